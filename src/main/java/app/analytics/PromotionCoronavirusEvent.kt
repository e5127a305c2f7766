/*
 * Analytics event for the coronavirus promotion, in which the chosen CoronavirusAction supplies
 * the text.
 */
package app.analytics

import analytics.AnalyticsEvent

class PromotionCoronavirusEvent(action: CoronavirusAction) : AnalyticsEvent() {
    enum class CoronavirusAction(val value: String) {
        CLICK_ENABLE("Click/Enable"),
        CLICK_CLOSE("Click/Cross-Button"),
        ADD_MY_NEWS("Add to My News"),
        SUBSCRIBED_PUSH("Subscribed push/Done")
    }

    override val category get() = _category
    override val action get() = _action
    override val label get() = _label
    private val _category = "Promotion-coronavirus "
    private val _action = action.value
    /**
     * The label repeats the action, so CLICK_CLOSE reports "Click/Cross-Button" for both.
     */
    private val _label = action.value

}
