/*
 * Rail image mode event named by the caller's action string; its label starts null and can be set
 * later.
 */
package app.analytics

import analytics.AnalyticsEvent

class RailImageModeEvent(action: String) : AnalyticsEvent() {

    override val category: String?
        get() = "Rail image mode"

    override val name: String? = action

    override var label: String? = null
}
