/*
 * Sealed FaEvent family for recirculation widget clicks and impressions. Each subclass only fixes
 * the event name, and both pass their required caller-built Bundle straight through as rawParams.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class RecirculationWidgetEvent(private val params: Bundle) : FaEvent() {

    override val rawParams: Bundle get() = params

    class RecirculationWidgetClickEvent(eventParams:Bundle) : RecirculationWidgetEvent(eventParams) {
        private val eventName = "recirculation_widget_click"
        override val name = eventName
    }
    class RecirculationWidgetImpressionEvent(eventParams:Bundle) : RecirculationWidgetEvent(eventParams) {
        private val eventName = "recirculation_widget_imp"
        override val name = eventName
    }
}
