package fragment

import com.daltavel.scmpapp.onboarding.view.activity.OnboardingActivity
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType

/**
 * The notification alert page: the reader picks an alert plan, then goes on to choose news.
 */
class NotifyAlertFragment : OnboardingPageFragment() {

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(OnboardingPageType.NOTIFY_ALERT)
            .skipListener { onboardingActivity?.checkShowPageCondition(OnboardingActivity.PageType.ChooseNews) }
}
