/*
 * Maps a local push action onto the fixed "Local push" category, using the action's display string
 * as name, the optional tag as label and the optional time.
 */
package app.analytics

import analytics.AnalyticsEvent

class LocalPushEvent(action: LocalPushAction, tag: String? = null, time:Long? = null) : AnalyticsEvent() {

    enum class LocalPushAction(val value:String) {
        SETUP("Setup"),
        CANCEL("Cancel"),
        PRESENTED("Local push presented"),
        CLICK("Click"),
    }

    override val category = "Local push"
    override val name = action.value
    override val label = tag
    override val time: Long? = time
}
