/*
 * Events for the onboarding login screen. The base uses the enum text as the action, and its label
 * is null. The two nested subclasses prefix the action with a campaign path. Only the campaign
 * variant replaces the label, with a fixed offer text.
 */
package app.analytics

import analytics.AnalyticsEvent

open class OnboardingLoginEvent(private val actType: OnboardingLoginAction): AnalyticsEvent() {

    enum class OnboardingLoginAction(val value: String) {
        IMPRESSION("impression"),
        DO_IT_LATER("do it later"),
        ALREADY_SUBSCRIBED("already subscribed")
    }

    class CampaignLoginEvent(private val actType: OnboardingLoginAction): OnboardingLoginEvent(actType) {
        /**
         * For example, DO_IT_LATER gives "withCampaign/do it later".
         */
        override val action: String
            get() = "withCampaign/${actType.value}"
        override val label: String
            get() = "3 month free access"
    }

    class NoCampaignLoginEvent(private val actType: OnboardingLoginAction): OnboardingLoginEvent(actType) {
        override val action: String
            get() = "withoutCampaign/${actType.value}"
    }

    override val action: String
        get() = actType.value

    /**
     * This is a stored null, which NoCampaignLoginEvent inherits unchanged.
     */
    override val label: String? = null

    override val category: String
        get() = "Onboarding login"
}
