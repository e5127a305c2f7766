package fragment

import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType

/**
 * The free trial offer. Starting the trial goes through the in-app purchase check; skipping goes
 * home.
 */
class OnBoardingFreeTrialFragment : OnboardingPageFragment() {

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(OnboardingPageType.FREE_TRIAL)
            .onFreeTrail14DaysClick { onboardingActivity?.openIAPPageIfNeed() }
            .skipListener { onboardingActivity?.goToHome() }
}
