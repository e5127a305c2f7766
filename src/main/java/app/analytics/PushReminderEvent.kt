/*
 * Builds a push reminder analytics event named after a click or done action.
 */
package app.analytics

import analytics.AnalyticsEvent

class PushReminderEvent(
    action: ReminderAction,
    override val label: String? = null,
    doneTime: Int = 0,
) : AnalyticsEvent() {

    enum class ReminderAction(val value: String) {
        CLICK("Click"),
        DONE("Done")
    }

    override val category: String?
        get() = "Push reminder"

    override val name: String = action.value

    /**
     * doneTime counts only for DONE, so DONE with 30 gives duration 30, and CLICK always gives
     * null.
     */
    override val duration: Long? = if (action == ReminderAction.DONE) doneTime.toLong() else null

    companion object
}
