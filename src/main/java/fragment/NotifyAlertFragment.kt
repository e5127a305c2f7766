package fragment

import androidx.lifecycle.ViewModelProvider
import app.analytics.OnboardingPushEvent
import app.ui.model.OnboardingAlertPlanUIModel
import com.daltavel.scmpapp.onboarding.view.activity.OnboardingActivity
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType
import com.daltavel.scmpapp.onboarding.viewmodel.NotifyAlertViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import listener.AlertPlanChangeEvent

/**
 * The notification alert page: the reader picks an alert plan, then goes on to choose news. The
 * tapped plan becomes the selected one of TopicSubscriptionManager's plans; Next takes clicks
 * while the chosen plan is complete, and tracks it.
 */
class NotifyAlertFragment : OnboardingPageFragment() {

    private val viewModel: NotifyAlertViewModel by lazy { ViewModelProvider(this)[NotifyAlertViewModel::class.java] }

    /** Whether the chosen plan is complete; the alert list sets it and the Next button follows it. */
    private val pushAlertPlanRelay = BehaviorRelay.createDefault(false)

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(OnboardingPageType.NOTIFY_ALERT)
            .pushAlertPlanRelay(pushAlertPlanRelay)
            .positiveButtonEnabledRelay(pushAlertPlanRelay)
            .alertPlanOnSelectedChangeEvent(object : AlertPlanChangeEvent {
                override fun onAlertPlanChanged(alertPlanItem: OnboardingAlertPlanUIModel) =
                    viewModel.selectAlertType(alertPlanItem.type)
            })
            .keepPostedClickListener {
                viewModel.updateNotifyStatus(OnboardingPushEvent.OnboardingPushAction.ENABLE)
                onboardingActivity?.checkShowPageCondition(OnboardingActivity.PageType.ChooseNews)
            }
            .skipListener { onboardingActivity?.checkShowPageCondition(OnboardingActivity.PageType.ChooseNews) }
}
