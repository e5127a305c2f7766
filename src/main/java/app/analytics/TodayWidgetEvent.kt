/*
 * Analytics event for the Today widget under the category "Today Widget", with its action text
 * taken from TodayWidgetAction.
 */
package app.analytics

import analytics.AnalyticsEvent

class TodayWidgetEvent(action: TodayWidgetAction, clickLabel: String? = null) : AnalyticsEvent() {
    override val category get() = _category
    override val action get() = _action
    override val label get() = _label
    private val _category = "Today Widget"
    private val _action = action.value
    /**
     * CLICK uses the caller's clickLabel, which may be null. ADD and REMOVE reuse their action
     * text as the label.
     */
    private val _label = if (action == TodayWidgetAction.CLICK) clickLabel else action.value

    enum class TodayWidgetAction(val value: String) {
        ADD("Add to Today Widget"),
        REMOVE("Remove Today Widget"),
        CLICK("Click")
    }

    companion object
}
