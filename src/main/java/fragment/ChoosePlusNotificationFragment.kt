package fragment

import app.analytics.OnboardingPushEvent
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType

/**
 * The Plus notification page: keeping posted or skipping is tracked, and both end at home.
 */
class ChoosePlusNotificationFragment : OnboardingPageFragment() {

    private fun track(action: OnboardingPushEvent.OnboardingPushAction) =
        SCMPApplication.appComponent.trackerManager.trackEvent(OnboardingPushEvent(action, "plus"))

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(OnboardingPageType.CHOOSE_PLUS_NOTIFICATION)
            .keepPostedClickListener {
                track(OnboardingPushEvent.OnboardingPushAction.ENABLE)
                onboardingActivity?.goToHome()
            }
            .skipListener {
                track(OnboardingPushEvent.OnboardingPushAction.NOT_NOW)
                onboardingActivity?.goToHome()
            }
}
