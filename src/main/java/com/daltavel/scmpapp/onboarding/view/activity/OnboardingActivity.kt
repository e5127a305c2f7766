/*
 * Picks one onboarding page at a time and shows it in the activity's root container, starting from
 * the "landing_page_type" intent extra. initFragment maps that extra to a PageType, and
 * checkShowPageCondition either shows a fragment or branches on login, campaign state and
 * subscription. A lifecycle-bound observer on the campaign state starts campaign registration once
 * a sign-in campaign becomes available. The registration result and the other exit paths leave
 * through disableFirstLaunch, and they either open the home page or hand a promo dialog type back
 * to the caller. Before leaving, saveMyNews submits any pending personalization edits.
 */
package com.daltavel.scmpapp.onboarding.view.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ScreenSource
import com.daltavel.scmpapp.common.global.PurchaseResult as PromoResult
import com.daltavel.scmpapp.onboarding.R
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType
import com.daltavel.scmpapp.view.activity.BaseActivity
import state.DataLoadState
import app.ui.ActivityUtils
import app.ui.AppComponentProvider
import fragment.ChooseNewsFragment
import fragment.ChoosePlusNotificationFragment
import fragment.NotifyAlertFragment
import fragment.OnBoardingFreeTrialFragment
import fragment.OnboardingLoginFragment
import io.piano.android.api.anon.model.TermConversion
import app.config.EntryPoint as LandingPageFrom
import app.config.PromptType as LandingPageType
import mf.AccountManager as AccountManager2
import app.remoteconfig.CampaignManager
import manager.CampaignState
import app.deeplink.IntentFactory
import app.settings.ToggleSettings as AppInitial
import tracker.FirstLaunchTracker
import tracker.OptInState
import tracker.trackFreeTrialRedemption
import tracker.trackFreeTrialRedemptionResult
import tracker.trackWelcomePage
import tracker.ScreenEvent
import tracker.TrackerActions
import app.date.AppContextUtils
import app.date.ObservableHelper
import logging.Logger

class OnboardingActivity : BaseActivity(R.layout.activity_onboarding) {

    /**
     * A missing intent, a missing extra or a value of another type falls back to WELCOME.
     * initFragment routes WELCOME to NotifyAlert, and initLayoutView tracks it as a welcome page.
     */
    private val landingPageType: LandingPageType by lazy {
        intent?.getSerializableExtra("landing_page_type") as? LandingPageType ?: LandingPageType.WELCOME
    }
    /**
     * This value decides whether goToHomepageWithPromoDialog opens the home page itself or returns
     * the promo type to the activity that started this one.
     */
    val landingPageFrom: LandingPageFrom by lazy {
        intent?.getSerializableExtra("landing_page_from") as? LandingPageFrom ?: LandingPageFrom.ONBOARDING
    }
    private val appInitial: AppInitial by lazy {
        SCMPApplication
                .appComponent
                .toggleSettings
    }
    private val personalizationManager by lazy {
        SCMPApplication.appComponent.personalizationManager()
    }
    private val campaignManager: CampaignManager by lazy {
        SCMPApplication.appComponent.campaignManager()
    }
    /**
     * When this is false, saveMyNews submits nothing.
     */
    var saveMyNewsState = true

    private fun checkIfShowNotifyAlert(): Boolean {
        val isPNEnable = with(AppContextUtils) { areNotificationsEnabled() }
        val isPlusEnable = pushNoticeManager.isPlusNotificationEnabled()
        val isFeatureEnable = pushNoticeManager.isFeatureNotificationEnabled()
        // This reduces to !isPNEnable || (!isPlusEnable && !isFeatureEnable). With system
        // notifications off, the alert shows. With them on, it shows only when both plus and
        // feature notifications are off. For example, on/off/on gives false.
        return (!isPNEnable || !isPlusEnable) && (!isPNEnable || !isFeatureEnable)
    }

    /**
     * Logged-in users skip the login page: their pending news picks are saved and home opens.
     * Other users get the expired-login page without a campaign.
     */
    private fun goToNormalOnBoardingFlow() {
        if (accountManager.isLoggedIn()) {
            saveMyNews()
            goToHome()
        } else {
            replaceFragment(OnboardingLoginFragment(OnboardingPageType.EXPIRED_LOGIN, AccountManager2.LoginRequestType.ONBOARD_WITHOUT_CAMPAIGN), "OnboardingLoginFragment")
        }
    }

    /**
     * replace removes whatever fragment is in the root container, so at most one onboarding page
     * is attached. The commit runs asynchronously, not before this method returns.
     */
    private fun replaceFragment(fragment: Fragment, name: String) {
        supportFragmentManager.beginTransaction().
                replace(R.id.activity_onboarding_root ,fragment,name).commit()
    }

    /**
     * CAMPAIGN_NOT_AVAILABLE, PENDING and subscribed users all take the normal flow. Any other
     * campaign state with no subscription shows the free-trial login page tied to the campaign.
     */
    private fun useAccessStateToRelevantPage() {
        val state = campaignManager.campaignState.value
        if (state == CampaignState.CAMPAIGN_NOT_AVAILABLE || state == CampaignState.PENDING) {
            goToNormalOnBoardingFlow()
        } else {
            if (billingManager.isSubscribed()) {
                goToNormalOnBoardingFlow()
            } else {
                replaceFragment(OnboardingLoginFragment(OnboardingPageType.FREE_TRIAL, AccountManager2.LoginRequestType.ONBOARD_WITH_CAMPAIGN), "OnboardingLoginFragment")
            }
        }
    }

    /**
     * This uses the same checks as useAccessStateToRelevantPage, but the non-campaign and
     * subscribed cases save news and go home without checking login. Only unsubscribed users in
     * another campaign state see the login page with the given pageType.
     */
    private fun userAlreadyInstallFreeTrailFlow(pageType: OnboardingPageType) {
        val state = campaignManager.campaignState.value
        if (state == CampaignState.CAMPAIGN_NOT_AVAILABLE || state == CampaignState.PENDING) {
            saveMyNews()
            goToHome()
        } else {
            if (billingManager.isSubscribed()) {
                saveMyNews()
                goToHome()
            } else {
                replaceFragment(OnboardingLoginFragment(pageType, AccountManager2.LoginRequestType.ONBOARD_WITH_CAMPAIGN), "OnboardingLoginFragment")
            }
        }
    }

    sealed class PageType {
        object NotifyAlert : PageType()
        object ChooseNews : PageType()
        object OnboardLogin : PageType()
        object PlusNotification : PageType()
        object FreeTrailLogin : PageType()
        object FreeTrail : PageType()
    }

    /**
     * Each branch shows a fragment, delegates to a flow method or leaves for home. NotifyAlert
     * recurses once into ChooseNews when no alert is needed.
     */
    fun checkShowPageCondition(startPoint: PageType) {
        when (startPoint) {
            PageType.NotifyAlert -> {
                if (checkIfShowNotifyAlert()) {
                    replaceFragment(NotifyAlertFragment(), "NotifyAlertFragment")
                } else {
                    checkShowPageCondition(PageType.ChooseNews)
                }
            }

            PageType.ChooseNews -> {
                replaceFragment(ChooseNewsFragment(), "ChooseNewsFragment")
            }
            PageType.OnboardLogin -> {
                useAccessStateToRelevantPage()
            }
            PageType.PlusNotification -> {
                replaceFragment(ChoosePlusNotificationFragment(), "ChoosePlusNotificationFragment")
            }

            PageType.FreeTrailLogin -> {
                userAlreadyInstallFreeTrailFlow(OnboardingPageType.FREE_TRAIL_LOGIN)
            }

            PageType.FreeTrail -> {
                // The free-trial page needs both no subscription and a loaded campaign. If either
                // is missing, the user goes straight home.
                if (!billingManager.isSubscribed() && campaignManager.campaign != null) {
                    replaceFragment(OnBoardingFreeTrialFragment(), OnBoardingFreeTrialFragment::class.java.name)
                } else {
                    goToHome()
                }
            }
        }
    }

    private fun checkIfShowSelectMyNews(): Boolean {
        return !personalizationManager.hasEnoughPersonalization()
    }

    /**
     * The first launch is tracked only while appInitial.isVisible, but the first-launch flag is
     * cleared in every case. Each method here that leaves for home or returns a promo result calls
     * this first.
     */
    fun disableFirstLaunch() {
        if (appInitial.isVisible) {
            FirstLaunchTracker.trackFirstLaunch(_trackerManager)
        }
        appInitial.setFirstLaunch(false)
    }

    fun goToHome() {
        disableFirstLaunch()
        IntentFactory.openHomePage(this)
    }

    /**
     * For other entry points the promo type is returned with RESULT_OK under
     * "threeMonthsWallPromotionString" and the activity finishes, leaving the dialog to the
     * caller.
     */
    fun goToHomepageWithPromoDialog(promotionDialogType: String) {
        disableFirstLaunch()
        if (landingPageFrom == LandingPageFrom.ONBOARDING) {
            IntentFactory.openHomePageWithPromoDialog(this, promotionDialogType)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("threeMonthsWallPromotionString", promotionDialogType))
            finish()
        }
    }

    /**
     * No super call, so the back button never leaves onboarding. Users exit only through the home
     * and promo paths.
     */
    override fun onBackPressed() {
        //Do nothing
    }

    override fun initFragment() {
        super.initFragment()

        // Any landing type not listed, including WELCOME, starts at NotifyAlert.
        val startPoint: PageType = when (landingPageType) {
            LandingPageType.LOGIN_PROMO -> PageType.OnboardLogin
            LandingPageType.PLUS_PUSH_SUB -> PageType.PlusNotification
            LandingPageType.FREE_TRIAL_LOGIN -> PageType.FreeTrailLogin
            LandingPageType.FREE_TRAIL -> PageType.FreeTrail
            else -> PageType.NotifyAlert
        }

        checkShowPageCondition(startPoint)
    }

    override fun initDataBinding() {
        super.initDataBinding()
        // The observer is bound to this activity's lifecycle. It acts only on
        // CAMPAIGN_AVAILABLE_FOR_SIGNIN, and only for WELCOME or FREE_TRAIL landings.
        campaignManager.campaignStateEvent.observe(this) { state ->
            if (state == CampaignState.CAMPAIGN_AVAILABLE_FOR_SIGNIN) {
                if (landingPageType == LandingPageType.WELCOME || landingPageType == LandingPageType.FREE_TRAIL) {
                    if (!billingManager.isSubscribed()) {
                        registerCampaign()
                    } else {
                        // A subscriber cannot redeem the trial. They are sent home with the
                        // already-subscribed dialog, and both redemption events are tracked as
                        // failed with the reason "already purchased".
                        goToHomepageWithPromoDialog(PromoResult.FREE_TRAIL_ALREADY_SUBSCRIBED.name)
                        _trackerManager.trackFreeTrialRedemption(campaignManager.campaign?.id, false, "already purchased", "free trial redemption")
                        _trackerManager.trackFreeTrialRedemptionResult(campaignManager.campaign?.id, false, "already purchased", "free trial redemption")
                    }
                    // This runs in both branches, right after registration is started
                    // (asynchronously) or the home navigation is requested.
                    saveMyNews()
                }
            }
        }
    }

    fun saveMyNews() {
        Logger.d("[OnboardMyNews] saveMyNews called")
        // Nothing is saved for LOGIN_PROMO, for an empty edited list, or when saveMyNewsState is
        // false. Saving from onboarding tracks the pending item changes, then submits.
        if (landingPageType != LandingPageType.LOGIN_PROMO && personalizationManager.personalizationChangeSubject.value?.first?.personalization.orEmpty().isNotEmpty() && saveMyNewsState) {
            // The edits are only logged here. savePersonalization below does the actual
            // submission.
            personalizationManager.personalizationChangeSubject.value?.first?.personalization.orEmpty().forEach {
                Logger.d("[OnboardMyNews] edit item: $it")
            }
            personalizationManager.savePersonalization(isUserAction = false, screenSource = ScreenSource.ONBOARDING)
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        ActivityUtils.setupStatusBar(this, true)
        if (landingPageType == LandingPageType.WELCOME) {
            _trackerManager.trackWelcomePage()
        }
    }

    override fun onDestroy() {
        // The screen-open event and the current opt-in value are tracked before super.onDestroy.
        TrackerActions.trackScreen(_trackerManager, ScreenEvent.Open(), true)
        TrackerActions.trackEvent(
                _trackerManager,
                OptInState(
                        campaignManager.optIn.value
                )
        )
        super.onDestroy()
    }

    fun openIAPPageIfNeed() {
        disableFirstLaunch()
        goToHome()
    }

    fun registerCampaign() {
        // The registration result drives navigation. A Success acts only when it carries a
        // TermConversion with an expireDate; any other success does nothing. A Failed result
        // tracks the error message, which may be null, and then shows the SOMETHING_WRONG dialog.
        val disposable = ObservableHelper.applySchedulers(
                campaignManager.registerCampaign()
        ).subscribe { data ->
            if (data is DataLoadState.Success<*>) {
                if ((data.data as? TermConversion)?.userAccess?.expireDate != null) {
                    // A present expireDate counts as a granted trial: home opens with the all-set
                    // dialog, and the redemption is tracked as successful with the label "start
                    // reading".
                    goToHomepageWithPromoDialog(PromoResult.FREE_TRAIL_ALL_SET.name)
                    _trackerManager.trackFreeTrialRedemption(campaignManager.campaign?.id, true, eventLabel = "start reading")
                    _trackerManager.trackFreeTrialRedemptionResult(campaignManager.campaign?.id, true, eventLabel = "start reading")
                }
            } else if (data is DataLoadState.Failed) {
                _trackerManager.trackFreeTrialRedemption(campaignManager.campaign?.id, false, data.error?.message, "free trial redemption")
                _trackerManager.trackFreeTrialRedemptionResult(campaignManager.campaign?.id, false, data.error?.message, "free trial redemption")
                goToHomepageWithPromoDialog(PromoResult.SOMETHING_WRONG.name)
            }
        }
        // Both subscriptions made here go into disposeBag.
        disposeBag.add(disposable)

        // Once the user is logged in, send the opposite of the opt-in choice to the account
        val waitLoginDisposable = accountManager.userProfileOutput.filter { it.isPresent }.take(1).flatMap {
            accountManager.updateTermsAndPreferences(isOptin = campaignManager.optIn.value)
        }
        // The subscription has no handlers, so its results are not read here.
        val campaignDisposable = ObservableHelper.applySchedulers(waitLoginDisposable).subscribe()
        disposeBag.add(campaignDisposable)
    }
}
