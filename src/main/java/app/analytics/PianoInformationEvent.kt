package app.analytics

import analytics.AnalyticsEvent

/**
 * Category is fixed; action and label pass through unchanged from the caller.
 */
class PianoInformationEvent(actionType: String, errorMsg: String) : AnalyticsEvent() {
    override fun getCategory() = category
    override fun getAction() = action
    override fun getLabel() = label

    private val category = "Piano Information"
    private val action = actionType
    private val label = errorMsg
}
