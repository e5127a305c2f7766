package app.analytics

import analytics.AnalyticsEvent

class PromotionCoronavirusEvent(action: CoronavirusAction) : AnalyticsEvent() {
    enum class CoronavirusAction(val value: String) {
        CLICK_ENABLE("Click/Enable"),
        CLICK_CLOSE("Click/Cross-Button"),
        ADD_MY_NEWS("Add to My News"),
        SUBSCRIBED_PUSH("Subscribed push/Done")
    }

    override fun getCategory() = category
    override fun getAction() = action
    override fun getLabel() = label

    /**
     * The trailing space is part of the category string sent.
     */
    private val category = "Promotion-coronavirus "
    private val action = action.value
    /**
     * The label repeats the action text, e.g. "Click/Enable" for both.
     */
    private val label = action.value

}
