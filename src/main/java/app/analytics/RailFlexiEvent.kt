/*
 * Rail flexi impression and click FaEvents with fixed names. With @JvmOverloads, the impression
 * event can also be built without arguments, and it then sends a new empty Bundle.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class RailFlexiEvent(private val params: Bundle): FaEvent() {
    override val rawParams get() = params

    class RailFlexiImpressionEvent @JvmOverloads constructor(eventParams: Bundle = Bundle())
        : RailFlexiEvent(eventParams) {
        override val name = "rail_flexi_imp"
    }

    class RailFlexiClickEvent(eventParams: Bundle) : RailFlexiEvent(eventParams) {
        override val name = "rail_flexi_click"
    }
}
