package tracker

import analytics.AnalyticsEvent
import app.analytics.TrackerManager

/**
 * Onboarding analytics events, sent through [TrackerManager] to Google Analytics.
 */
private const val ONBOARDING_CATEGORY = "Onboarding"

/** Reports the end of the first launch, when onboarding hands over to home. */
object FirstLaunchTracker {
    fun trackFirstLaunch(trackerManager: TrackerManager) =
        trackerManager.trackEvent(OnboardingAction("first launch"))
}

/** The reader's marketing opt-in choice at the end of onboarding, as "true" or "false". */
class OptInState(optIn: Boolean?) : AnalyticsEvent() {
    override val category: String = ONBOARDING_CATEGORY
    override val action: String = "opt in"
    override val label: String = (optIn ?: false).toString()
}

/** Screen events of the onboarding screen. */
sealed class ScreenEvent(override val action: String) : AnalyticsEvent() {
    override val category: String = ONBOARDING_CATEGORY

    class Open : ScreenEvent("screen open")
}

internal class OnboardingAction(override val action: String, override val label: String? = null) : AnalyticsEvent() {
    override val category: String = ONBOARDING_CATEGORY
}

object TrackerActions {
    /** [isOnboarding] marks a screen event sent from the onboarding flow. */
    fun trackScreen(trackerManager: TrackerManager, event: ScreenEvent, isOnboarding: Boolean) =
        trackerManager.trackEvent(if (isOnboarding) OnboardingAction(event.action, "onboarding") else event)

    fun trackEvent(trackerManager: TrackerManager, event: AnalyticsEvent) = trackerManager.trackEvent(event)
}

fun TrackerManager.trackWelcomePage() = trackEvent(OnboardingAction("welcome page", "impression"))

/** The reader taps to redeem a free trial campaign; [errorMessage] is the reason it did not go through. */
fun TrackerManager.trackFreeTrialRedemption(campaignId: String?, isSuccess: Boolean, errorMessage: String? = null, eventLabel: String? = null) =
    trackEvent(OnboardingAction("free trial redemption/$campaignId", listOfNotNull(eventLabel, if (isSuccess) "success" else errorMessage).joinToString("/")))

/** The outcome of a free trial redemption. */
fun TrackerManager.trackFreeTrialRedemptionResult(campaignId: String?, isSuccess: Boolean, errorMessage: String? = null, eventLabel: String? = null) =
    trackEvent(OnboardingAction("free trial redemption result/$campaignId", listOfNotNull(eventLabel, if (isSuccess) "success" else errorMessage).joinToString("/")))
