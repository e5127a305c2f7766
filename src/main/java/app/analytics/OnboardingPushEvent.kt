/*
 * An event for the push notification step of onboarding. The enum text is the action, under a
 * fixed category.
 */
package app.analytics

import analytics.AnalyticsEvent

class OnboardingPushEvent(private val actType: OnboardingPushAction, private val extraInfo: String? = null) :
    AnalyticsEvent() {
    enum class OnboardingPushAction(val value: String) {
        IMPRESSION("impression"),
        NOT_NOW("Not Now"),
        ENABLE("Enable"),
        COMPLETED("Completed");
    }

    override val category: String
        get() = "Onboarding push notification"

    override val action: String
        get() = actType.value

    /**
     * This is null unless extraInfo was passed at construction.
     */
    override val label: String?
        get() = extraInfo
}
