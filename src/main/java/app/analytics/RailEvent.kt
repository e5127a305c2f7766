/*
 * Rail FaEvent types covering the subsection pulldown click, the image mode click and a
 * customisation system event. Each has a fixed name and reports its constructor Bundle unchanged
 * as rawParams.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class RailEvent(private val params: Bundle): FaEvent() {
    override val rawParams get() = params

    class RailSubsectionPulldownClickEvent(eventParams: Bundle): RailEvent(eventParams) {
        override val name = "rail_subsection_pulldown_click"
    }

    class RailImageModeClickEvent(eventParams: Bundle): RailEvent(eventParams) {
        override val name = "rail_image_mode_click"
    }

    class RailCustomisationSystemEvent(eventParams: Bundle): RailEvent(eventParams) {
        override val name = "rail_customisation_sys"
    }
}
