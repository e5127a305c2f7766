/*
 * Runs an onboarding landing screen rendered with Litho, where the fragment acts as the click
 * listener and the alert-switch listener for the rendered page. initViews reads the page type and
 * login request type from the activity intent, builds the welcome and login-promo UI models and
 * hosts them in a scrolling LithoView. Clicks lead to email, Google or Facebook login, to terms
 * pages, or straight to the home screen. initDataBinding watches the account manager's login-state
 * stream, and once it reports signed in, syncs the Piano token, refreshes subscriptions, saves the
 * profile and opens home. Alert switches subscribe or unsubscribe topics and persist the result,
 * and onViewCreated first subscribes every alert item at once.
 */
package com.daltavel.scmpapp.view.fragment

import mf.AccountManager
import alerts.AlertSwitchChangedListener
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.lifecycle.Observer
import app.sheets.BaseViewModelFragment
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.VerticalScroll
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.datamodel.PromoItem
import com.daltavel.scmpapp.view.lithography.component.LandingPage
import com.daltavel.scmpapp.viewmodel.WelcomeViewModel
import disposables.disposeBy
import app.ui.appSettings
import app.ui.bindSnackbarMessages
import app.ui.createTermsView
import app.ui.getStatusBarHeight
import app.ui.handleGoogleSignInResult
import extensions.requestLogin
import app.ui.showNotificationAlertIfNeeded
import extensions.showSnackbarMessage
import extensions.showStatusBar
import app.ui.startGoogleSignIn
import app.ui.toErrorType
import landing.LandingPageListener
import app.config.LoginScreen
import app.config.PromptType
import app.ui.model.AlertUiModel
import app.ui.model.ItemUIModel
import app.ui.model.PaywallType
import app.deeplink.createHomeIntent
import navigation.createLandingPageIntent
import navigation.createLoginIntent
import app.deeplink.createPageIntent
import app.deeplink.finishAllWithTransition
import navigation.openIntent
import network.Connectivity
import optional.toOptional
import app.date.ioToUi
import app.model2.SnackBarContent
import app.analytics.trackTermConversions
import app.api.model.LoginType

class WelcomeFragment : BaseViewModelFragment<WelcomeViewModel>(R.layout.fragment_welcome), AlertSwitchChangedListener, LandingPageListener {

    companion object

    /**
     * Container that updateLithoViewVisibility adds welcomeLithoView to and removes it from; it
     * stays null until onViewCreated looks it up.
     */
    private var welcomeLayout: RelativeLayout? = null

    /**
     * Taken from the application singleton on first use and only touched by onContinueClicked.
     */
    private val loginManager by lazy {
        SCMPApplication
            .getInstance()
            .loginManager
    }

    /**
     * Used only inside the signed-in branch of the login-state stream, for token sync and fetching
     * subscriptions.
     */
    private val pianoManager by lazy {
        SCMPApplication
            .getInstance()
            .pianoManager
    }

    /**
     * Built once, on first read, by the view model's factory with the context of that moment;
     * later reads return the same view.
     */
    private val welcomeLithoViewLazy by lazy {
        viewModel.landingPageFactory.create(context)
    }

    /**
     * Holds the terms view added in initViews; it is hidden at once and made visible only by
     * fadeInTncContainer.
     */
    private var tncStringContainer: FrameLayout? = null

    private val welcomePromoItems = listOf(
        PromoItem(R.string.icon_alerts_menu, R.string.empty_string, "onboarding1_bell.json")
    )

    /**
     * All three login promo items share the same animation file and differ only in icon and label.
     */
    private val loginPromoItems = listOf(
        PromoItem(R.string.icon_bookmark, R.string.landing_page_login_promo_bookmark_name, animationJsonPath = "onboarding2_3circle.json"),
        PromoItem(R.string.icon_topic_follow, R.string.landing_page_login_promo_mynews_name, animationJsonPath = "onboarding2_3circle.json"),
        PromoItem(R.string.icon_comment, R.string.landing_page_login_promo_commenting_name, animationJsonPath = "onboarding2_3circle.json")
    )

    private var lithoView: LithoView? = null

    override fun onNetworkStateChanged(connectivity: Connectivity) {}

    /**
     * Opens the landing page as WELCOME in place of the current screen, then finishAffinity closes
     * the task's other activities; it does nothing if the fragment is detached.
     */
    private fun restartAsWelcome() {
        val activity = activity ?: return
        val context = context ?: return
        val restartWelcomeScreenIntent = createLandingPageIntent(context, PaywallType.WELCOME)
        openIntent(activity, restartWelcomeScreenIntent, replaceCurrent = true)
        activity.finishAffinity()
    }

    /**
     * Filter predicate for the login stream: only SIGNED_IN events pass through.
     */
    private fun testSignedIn(state: AccountManager.LoginStatus): Boolean {
        return state.state == AccountManager.LoginState.SIGNED_IN
    }

    /**
     * A null or blank errorType drops the event; a missing or non-String "email" extra becomes
     * null; nothing shows while contentView is null.
     */
    private fun acceptSnackbarEvent(snackBarContent: SnackBarContent) {
        val errorType = snackBarContent.errorType
        if (errorType.isNullOrBlank()) return

        val email = snackBarContent.extra["email"] as? String
        // Build a snackbar message
        contentView?.let {
            activity?.showSnackbarMessage(
                viewModel.toErrorType(this, errorType, email),
                it,
                settings,
                analytics
            )
        }
    }

    /**
     * The pending callback is set before the login screen opens, so whenever the account manager
     * runs it, every activity is finished with a transition. Email login uses LANDING by default,
     * and email input uses LANDING_2.
     */
    private fun startAccountLogin(loginScreen: LoginScreen, requestType: AccountManager.LoginRequestType = AccountManager.LoginRequestType.LANDING) {
        val activity = activity ?: return
        accountManager.setPendingLoginCallback {
            finishAllWithTransition(activity)
        }
        val loginScreenIntent = createLoginIntent(activity, loginScreen, requestType)
        openIntent(activity, loginScreenIntent)
    }

    /**
     * When visible, the view is first detached from any current parent, since addView throws if a
     * view already has a parent, and then added to welcomeLayout. When hidden, it is removed.
     * Reading welcomeLithoView creates the lazy view even in the hide branch.
     */
    private fun updateLithoViewVisibility(fragment: WelcomeFragment, visible: Boolean) {
        fragment.viewModel.landingPageFactory
        val view = fragment.welcomeLithoView
        if (visible) {
            if (view?.parent != null) {
                (view.parent as? ViewGroup)?.removeView(fragment.welcomeLithoView)
            }
            // Add
            (fragment.welcomeLayout ?: return).addView(fragment.welcomeLithoView)
        } else {
            val layout = fragment.welcomeLayout ?: return
            // Remove
            layout.removeView(fragment.welcomeLithoView)
        }
    }

    /**
     * Subscribes every alert item that casts to ItemUIModel (others are skipped) and saves once
     * after the loop, so alerts start subscribed before the user touches any switch.
     */
    private fun dispatchPendingAlerts() {
        val topicSubscriptionManager = viewModel.topicSubscriptionManager
        this@WelcomeFragment
            .viewModel
            .alertItems
            .map { it as? ItemUIModel }
            .forEach { alertItem -> alertItem?.let { topicSubscriptionManager.subscribeTopic(it.id, it.title) } }
        topicSubscriptionManager.saveSubscribedTopics()
    }

    /**
     * Opens home with a fade-in and an exit-right animation, then finishAffinity clears the task.
     */
    private fun launchHomeAndFinish() {
        val activity = activity ?: return
        val intent = createHomeIntent(activity)
        openIntent(activity, intent)
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.animation_exit_to_right)
        activity.finishAffinity()
    }

    private val welcomeLithoView: LithoView?
        get() {
            return welcomeLithoViewLazy
        }

    // Fragment lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        welcomeLayout = view.findViewById(R.id.fragment_welcome_layout)
        // The cast throws if fragment_welcome_root is missing from the layout, unlike the nullable
        // lookups around it.
        setRootView(view.findViewById<View>(R.id.fragment_welcome_root) as ViewGroup)
        tncStringContainer = view.findViewById(R.id.tnc_string_container)
        setViewModel(WelcomeViewModel())

        // Not kept across configuration changes, so the lazy LithoView is rebuilt with the new context.
        retainInstance = false

        dispatchPendingAlerts()
    }

    override fun initDataBinding() {
        super.initDataBinding()

        // The !! throws if this LiveData ever emits null.
        viewModel.toDoLoginStateChange.observe(this, Observer {
            acceptSnackbarEvent(it!!)
        })

        // Only SIGNED_IN events reach doOnNext. An early return or a caught exception there still
        // lets the event reach subscribe, so the profile is saved and home opens even when the
        // token is absent or the refresh failed. The subscription ends with the view model's
        // disposeBag.
        viewModel
            .accountManager
            .loginStateChangeEvent
            .ioToUi()
            .filter(this::testSignedIn)
            .doOnNext {
                if (context == null) return@doOnNext
                val userProfile = accountManager.userProfile
                // Without a Piano token, the sync and subscription refresh are skipped.
                val token = userProfile?.userTokenForPiano ?: return@doOnNext
                pianoManager.syncPianoUserToken(token)
                try {
                    val profile = accountManager.userProfile
                    profile?.let {
                        val subscriptionList = pianoManager.fetchSubscriptionList(token)
                        // Stores subscriptions fetched from Piano on the profile before
                        // conversions are tracked and before the profile is pushed to
                        // userProfileSubject.
                        it.userSubscriptionOutsideApp = subscriptionList

                        trackTermConversions(analytics, it.subscribedNewslettersLists)
                    }
                    // Notify interested people
                    accountManager.userProfileSubject.accept(accountManager.userProfile.toOptional())
                } catch (ex: Throwable) {
                    // Failures while refreshing the subscriptions are ignored
                }
            }
            .ioToUi()
            .subscribe {
                accountManager.saveUserProfileStatic(accountManager.userProfile, trackingSource = "Login Succeed - Onboarding")
                launchHomeAndFinish()
            }
            .disposeBy(viewModel.disposeBag)

        // true puts the LithoView into welcomeLayout and false takes it out.
        viewModel.toDoLoginStatus.observe(this, Observer {
            updateLithoViewVisibility(this, it)
        })

        bindSnackbarMessages(
            contentView,
            settings,
            analytics,
            accountSnackbar()
        )
    }

    override fun initViews() {
        super.initViews()
        // Retrieve parameters
        val lpType = activity?.intent?.getSerializableExtra("landing_page_type")
            .let { it as? PromptType ?: PromptType.WELCOME }
        val loginType = activity?.intent?.getSerializableExtra("account_login_request_type")
            .let { it as? AccountManager.LoginRequestType ?: AccountManager.LoginRequestType.LANDING }

        activity?.showStatusBar(false)

        if (lpType == PromptType.WELCOME) {
            viewModel.tracker.trackWelcome()
        }

        // Recorded on the view model's account manager before any login button can be pressed.
        viewModel.accountManager.loginRequestType = loginType

        viewModel.accountManager.sourceName = ""

        // Build the container of views to be rendered on the Litho view.
        val welcomePageUIModel = WelcomePageUIModel(
            viewModel.alertItems,
            welcomePromoItems,
            this
        )
        val loginPromoPageUIModel = LoginPromoPageUIModel(
            loginPromoItems
        )

        val componentContext = ComponentContext(context)
        // The scroll fills the viewport at full width. The LandingPage child is offset by the
        // status bar height, or by 0 if the activity is gone, and is told whether the user is
        // already signed in.
        val verticalScroll = VerticalScroll.create(componentContext)
            .verticalFadingEdgeEnabled(true)
            .widthPercent(100f)
            .fillViewport(true)
            .childComponent(
                LandingPage.create(componentContext)
                    .defaultPageType(lpType)
                    .pageTopOffset(activity?.getStatusBarHeight() ?: 0)
                    .welcomePageUIModel(welcomePageUIModel)
                    .loginPromoPageUIModel(loginPromoPageUIModel)
                    .landingPageClickListener(this)
                    .isSignedIn(accountManager.isSignedIn)
            )
            .build()

        // Create the LithoView that will host the Landing Page Litho Component.
        val lithoView = LithoView.create(componentContext, verticalScroll)
        // If contentView is null the view is still kept in lithoView but never shown.
        contentView?.addView(lithoView)
        this.lithoView = lithoView

        showNotificationAlertIfNeeded()

        // The second callback opens the privacy notice; the container is hidden right after, so
        // the terms stay invisible unless the login-promo fade runs.
        tncStringContainer?.addView(
            createTermsView(
                { clearTierDimension() },
                { openPrivacyNotice() },
                R.color.solid_black
            )
        )
        tncStringContainer?.visibility = View.GONE

        // Only LOGIN_PROMO pages reveal the terms; for example, the container appears after 1000
        // ms and then fades in over the next two seconds.
        if (lpType == PromptType.LOGIN_PROMO) showLoginPromoDelayed(1000)
    }

    /**
     * Checking a switch subscribes the topic and may show the notification alert; unchecking
     * unsubscribes. Either way the topics are saved immediately.
     */
    override fun onAlertSwitchChanged(alertItem: ItemUIModel, checked: Boolean) {
        viewModel.topicSubscriptionManager.also {
            if (checked) {
                it.subscribeTopic(alertItem.id, alertItem.title)
                showNotificationAlertIfNeeded()
            } else {
                it.unsubscribeTopic(alertItem.id, alertItem.title)
            }
            it.saveSubscribedTopics()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to callbackManager first, and only request code 20000 is parsed as a
        // Google sign-in result.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 20000) {

            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task != null) {
                viewModel.handleGoogleSignInResult(this, task, viewModel.tnc)
            }
        }
    }

    override fun onGoogleClicked() {
        settings.dismiss()
        loginWith(LoginType.GOOGLE)
    }

    override fun onFacebookClicked() {
        settings.dismiss()
        loginWith(LoginType.FACEBOOK)
    }

    /**
     * Login starts only while the network is active; other login types are ignored, and offline
     * taps show a network-error snackbar instead.
     */
    fun loginWith(loginType: LoginType) {
        settings.dismiss()
        if (viewModel.networkState.isActive()) {
            when (loginType) {
                LoginType.FACEBOOK -> viewModel.requestLogin(this)
                LoginType.GOOGLE -> viewModel.startGoogleSignIn(this)
                else -> {}
            }
        } else {
            settings.showSnackbar(SnackbarMessageType.NETWORK_ERROR)
        }
    }

    private fun showLoginPromoDelayed(delay: Long) {
        // Handler() binds to the calling thread's looper, so the fade runs on that thread after
        // delay ms.
        Handler().postDelayed({ fadeInTncContainer(this) }, delay)
    }

    /**
     * The container is made visible first, and only its first child, the terms view from
     * initViews, is animated. With a 1000 ms offset and 1000 ms duration, the fade ends about 2 s
     * after the call.
     */
    private fun fadeInTncContainer(fragment: WelcomeFragment) {
        val container = fragment.tncStringContainer.let { it ?: return }
        container.visibility = View.VISIBLE
        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            this.interpolator = AccelerateInterpolator()
            this.startOffset = 1000
            this.duration = 1000
        }

        container.children.firstOrNull()?.startAnimation(fadeInAnimation)
    }

    override fun onEmailClicked() {
        startAccountLogin(LoginScreen.LOGIN)
    }

    override fun onEmailInputClicked() {
        startAccountLogin(LoginScreen.EMAIL_INPUT_PAGE, AccountManager.LoginRequestType.LANDING_2)
    }

    override fun openPrivacyNotice() {
        val activity = activity ?: return
        // If createPageIntent returns null for this page id, nothing opens.
        createPageIntent(activity, "d1c18b93-cb6c-48a2-bf84-7c2acb96d4cc")
            ?.also {
                openIntent(activity, it)
            }
    }

    override fun openTnc(tncID: String) {
        val activity = activity ?: return
        val tnc = createPageIntent(activity, tncID)
        if (tnc != null) {
            openIntent(activity, tnc)
        }
    }

    /**
     * Finishes only this activity, whereas the home and restart paths call finishAffinity.
     */
    override fun closeWelcome() {
        activity?.finish()
    }

    override fun onContinueClicked() {
        loginManager.isVisible = false
        val prefs = appSettings()
        // When the app settings call for a restart, the landing page is reopened as WELCOME
        // instead of going home.
        if (prefs.isRestartRequired()) {
            restartAsWelcome()
        } else {
            launchHomeAndFinish()
        }
    }

    /**
     * Handed to LandingPage; because the listener is this fragment, switch changes come back to
     * onAlertSwitchChanged.
     */
    data class WelcomePageUIModel(
        val alertItems: List<AlertUiModel>,
        val promoItems: List<PromoItem>,
        val alertSwitchOnChangedEvent: AlertSwitchChangedListener
    )

    data class LoginPromoPageUIModel(
        val promoItems: List<PromoItem>
    )
}
