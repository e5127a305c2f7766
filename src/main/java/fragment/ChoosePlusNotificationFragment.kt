package fragment

import app.analytics.OnboardingPushEvent
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The Plus notification page: keeping posted or skipping is tracked, and both end at home.
 */
class ChoosePlusNotificationFragment : OnboardingPageFragment() {

    /** Whether any Plus alert is on; the page shows its alert list only with this relay. */
    private val pushAlertRelay = BehaviorRelay.createDefault(false)

    private fun track(action: OnboardingPushEvent.OnboardingPushAction) =
        SCMPApplication.appComponent.trackerManager.trackEvent(OnboardingPushEvent(action, "plus"))

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(OnboardingPageType.CHOOSE_PLUS_NOTIFICATION)
            .pushAlertRelay(pushAlertRelay)
            .keepPostedClickListener {
                track(OnboardingPushEvent.OnboardingPushAction.ENABLE)
                onboardingActivity?.goToHome()
            }
            .skipListener {
                track(OnboardingPushEvent.OnboardingPushAction.NOT_NOW)
                onboardingActivity?.goToHome()
            }
}
