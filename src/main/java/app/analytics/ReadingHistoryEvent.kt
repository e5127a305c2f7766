package app.analytics

import analytics.AnalyticsEvent

class ReadingHistoryEvent(
        action: ReadingHistoryAction,
        private val label: String? = null)
    : AnalyticsEvent() {

    /**
     * The value, not the enum name, is sent as the action. For example, OPEN logs "Click/Open".
     */
    enum class ReadingHistoryAction(val value: String) {
        OPEN("Click/Open"),
        CLEAR("clear"),
        READ("read")
    }

    private val category = "Reading History"
    private val action = action.value

    override fun getCategory(): String? = category
    override fun getAction(): String? = action
    override fun getLabel(): String? = label
}
