/*
 * Analytics event with a fixed "Reading History" category. The action is taken from
 * ReadingHistoryAction, and the optional label defaults to null.
 */
package app.analytics

import analytics.AnalyticsEvent

class ReadingHistoryEvent(
        action: ReadingHistoryAction,
        private val _label: String? = null)
    : AnalyticsEvent() {

    enum class ReadingHistoryAction(val value: String) {
        OPEN("Click/Open"),
        CLEAR("clear"),
        READ("read")
    }

    private val _category = "Reading History"
    private val _action = action.value

    override val category: String? get() = _category
    override val action: String? get() = _action
    override val label: String? get() = _label
}
