/*
 * Builds a subscription-metering event: the label is the category followed by the MeteringAction
 * path, and the subtitle is the given action string.
 */
package app.analytics

import analytics.AnalyticsEvent

class Campaign(meteringAction: MeteringAction, value: Long? = null, action: String?) : AnalyticsEvent() {

    override val category: String = "Subscription Metering"
    override val label: String = category + meteringAction.value
    /**
     * Caps the count at 6, so 9 gives 6. Null and 4 pass through unchanged, because null is
     * compared as 0.
     */
    override val value2: Long? = if ((value ?: 0L) > 6L) 6L else value

    override val subtitle: String? = action

    enum class MeteringAction(val value: String) {
        MINIMIZE_IMPRESSION("/Minimize/Impression"),
        MINIMIZE_CLICK_SUBSCRIBE("/Minimize/Click Subscribe"),
        MINIMIZE_CLOSE("/Minimize/Close"),
        ENLARGE_IMPRESSION("/Enlarged/Impression"),
        ENLARGE_CLICK_SUBSCRIBE("/Enlarged/Click Subscribe"),
        ENLARGE_SIGN_IN("/Enlarged/Sign in")
    }

}
