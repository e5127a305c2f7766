package app.analytics

import analytics.AnalyticsEvent

class TodayWidgetEvent(action: TodayWidgetAction, clickLabel: String? = null) : AnalyticsEvent() {
    override fun getCategory() = category
    override fun getAction() = action
    override fun getLabel() = label

    private val category = "Today Widget"
    private val action = action.value
    /**
     * CLICK labels with clickLabel, which may be null. Other actions reuse the action text and
     * ignore clickLabel.
     */
    private val label = if (action == TodayWidgetAction.CLICK) clickLabel else action.value

    enum class TodayWidgetAction(val value: String) {
        ADD("Add to Today Widget"),
        REMOVE("Remove Today Widget"),
        CLICK("Click")
    }

    companion object
}
