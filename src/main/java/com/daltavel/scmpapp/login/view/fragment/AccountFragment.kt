package com.daltavel.scmpapp.login.view.fragment

import app.config.LoginScreen
import analytics.FAEvent
import android.app.Activity
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.sheets.BaseFragment
import callback.SwitchChangedListener
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ToastMessage
import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.login.view.activity.AccountActivity
import com.daltavel.scmpapp.login.view.activity.AccountDialogActivity
import com.daltavel.scmpapp.login.view.lithographic.event.AccountPageChangeEvent
import com.daltavel.scmpapp.login.view.lithographic.section.AccountPage
import com.daltavel.scmpapp.view.lithography.event.EnableClickEvent
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent
import com.daltavel.scmpapp.view.lithography.section.NodesSection
import com.daltavel.scmpapp.viewmodel.AccountViewModel
import component.CreateLayoutCallBack
import component.CreateSectionCallBack
import app.article.listener.InputValidator
import component.ValidationResult
import app.api.model.LoginMethod
import io.reactivex.rxkotlin.addTo
import java.util.Stack
import listener.AccountPageClickListener
import mf.AccountManager
import app.remoteconfig.PianoManager2 as PianoManager
import manager.SubscriptionManager
import model.AccountAlert
import navigation.createAccountIntent
import navigation.createMainIntent
import navigation.createNodeIntent
import navigation.launchIntent
import navigation.launchIntentForResult
import optional.toOptional
import rxutil.applyIoScheduler
import rxutil.applySchedulers
import subscription.BindAccountParams
import timber.log.Timber
import tracking.BindAccountEvent
import tracking.CheckInboxClickEvent
import tracking.CheckInboxImpressionEvent
import tracking.ConfirmEmailClickEvent
import tracking.ConfirmEmailImpressionEvent
import tracking.EnterPasswordClickEvent
import tracking.EnterPasswordImpressionEvent
import tracking.InputEmailClickEvent
import tracking.InputEmailImpressionEvent
import tracking.LoginDialogEvent
import tracking.LoginPopupEvent
import tracking.ResetLinkClickEvent
import tracking.ResetLinkImpressionEvent
import tracking.SubscriptionBindEvent
import tracking.addFALoginParams
import tracking.clearFALoginParams
import tracking.loginTrackingParams
import tracking.sendEvent
import tracking.sendFAEvent
import tracking.setFAUserProperty
import tracking.toTrackingName
import tracking.toTriggerPoint
import util.bindSnackbar
import util.createAccountAlertPopup
import util.handleGoogleSignInResult
import util.isPasswordMatched
import util.isValidEmail
import util.localizedString
import util.loginWithFacebook
import util.loginWithGoogle
import util.setupBackButton
import util.showAccountAlert
import util.toolbarOffset

class AccountFragment : BaseFragment<AccountViewModel>(R.layout.fragment_account), AccountPageClickListener {

    private lateinit var lithoView: LithoView
    private var nodesDataHandler: EventHandler<NodesDataChangeEvent>? = null
    private var pageChangeHandler: EventHandler<AccountPageChangeEvent>? = null
    private var enableClickHandler: EventHandler<EnableClickEvent>? = null
    private var loadingView: FrameLayout? = null
    private var agreementChecked: Boolean = false
    val pageStack = Stack<LoginScreen>()

    /**
     * The lookup runs once, on first access. A null found before the Litho tree exists stays
     * cached, and lithoView must be set by initViews first.
     */
    private val emailWidget: EditText? by lazy {
        lithoView.findViewWithTag<EditText>("et_email")
    }

    private val usernameWidget: EditText? by lazy {
        lithoView.findViewWithTag<EditText>("et_username")
    }

    private val passwordWidget: EditText? by lazy {
        lithoView.findViewWithTag<EditText>("et_password")
    }

    private val confirmPwdWidget: EditText? by lazy {
        lithoView.findViewWithTag<EditText>("et_confirm_password")
    }

    private val accountLithoView: LithoView by lazy {
        viewModel.loadingComponent.createView(context)
    }

    private val pianoManager: PianoManager by lazy {
        SCMPApplication.appComponent.pianoManager
    }

    private val subscriptionManager: SubscriptionManager by lazy {
        SCMPApplication.appComponent.subscriptionManager
    }

    private fun sendResetPasswordEmail(username: String, isNoAccount: Boolean) {
        snackbarManager.dismiss()
        // With no context, the success message is an empty string.
        viewModel.resetPassword(username, context?.localizedString(R.string.account_reset_pwd_default_success_msg)
            ?: "", isNoAccount)
    }

    private fun bindSubscriptionAccount(status: SubscriptionBindEvent.Status) {
        val subsBindingStatus = BindAccountParams
        val subsBindingInfo = subsBindingStatus.click(subscriptionManager.currentPlan, status, subscriptionManager.subscriberId, SubscriptionBindEvent.Platform.IN_APP_PURCHASE)
        trackerManager.sendEvent(SubscriptionBindEvent.Click(subsBindingInfo))
        trackerManager.sendFAEvent(FAEvent.Subscription.SUBS_BIND_ACCOUNT_CLICK, subsBindingInfo)
    }

    private fun trackEmailInputClick() {
        val trackParams = trackerManager.loginTrackingParams()
        trackerManager.sendEvent(InputEmailClickEvent(trackParams))
        trackerManager.sendFAEvent(FAEvent.Login.LOGIN_INPUT_EMAIL_CLICK, trackParams)
    }

    /**
     * The listed login entry pages share one popup impression. Page types not listed, such as
     * REGISTRATION, send no impression.
     */
    private fun trackPageImpression(pageType: LoginScreen) {
        when (pageType) {
            LoginScreen.LOGIN,
            LoginScreen.FACEBOOK_LOGIN,
            LoginScreen.GOOGLE_LOGIN,
            LoginScreen.SUBSCRIPTION_FORCE_LOGIN,
            LoginScreen.PERSONALIZATION_LOGIN,
            LoginScreen.MY_NEWS_ADD_BUTTON_LOGIN,
            LoginScreen.CORONAVIRUS,
            LoginScreen.PLUS_PAYWALL ->  {
                trackerManager.sendEvent(LoginPopupEvent.Impression(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_POPUP_IMP, trackerManager.loginTrackingParams())
            }
            LoginScreen.EMAIL_INPUT_PAGE -> {
                trackerManager.sendEvent(InputEmailImpressionEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_INPUT_EMAIL_IMP, trackerManager.loginTrackingParams())
            }
            LoginScreen.PASSWORD_INPUT_PAGE -> {
                trackerManager.sendEvent(EnterPasswordImpressionEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_ENTER_YOUR_PASSWORD_IMP, trackerManager.loginTrackingParams())
            }
            LoginScreen.CONFIRM_EMAIL -> {
                trackerManager.sendEvent(ConfirmEmailImpressionEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_CONFIRM_EMAIL_IMP, trackerManager.loginTrackingParams())
            }
            LoginScreen.ACTIVATION -> {
                trackerManager.sendEvent(CheckInboxImpressionEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_CHECK_YOUR_INBOX_IMP, trackerManager.loginTrackingParams())
            }
            LoginScreen.RESET_PASSWORD -> {
                trackerManager.sendEvent(ResetLinkImpressionEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_FORGOT_PASSWORD_RESET_LINK_IMP, trackerManager.loginTrackingParams())
            }
            else -> {
            }
        }
    }

    /**
     * When the page is already on the stack, the whole history is dropped first, so going back to
     * an earlier page leaves it as the only entry. Example: [LOGIN, EMAIL_INPUT_PAGE,
     * PASSWORD_INPUT_PAGE] plus EMAIL_INPUT_PAGE becomes [EMAIL_INPUT_PAGE].
     */
    private fun pushPageToStack(pageType: LoginScreen) {
        if (pageStack.contains(pageType))
            pageStack.clear()

        pageStack.push(pageType)
        Timber.d("Account Page Stack: $pageStack")
    }

    private fun setContainerHeight(height: Int) {
        view?.apply {
            val params = this.layoutParams
            // The params are assigned back so the view is laid out again with the new height.
            params.height = height
            this.layoutParams = params
        }
    }

    /**
     * The back state is set and the snackbar dismissed before the page is pushed, tracked and
     * dispatched. Until onCreateLayout has set pageChangeHandler, only the stack and tracking
     * change.
     */
    private fun goToPageWithStack(pageType: LoginScreen, customName: String? = null) {
        val activity = activity as? AccountActivity
        when (pageType) {
            LoginScreen.REGISTRATION,
            LoginScreen.LOGIN,
            LoginScreen.PASSWORD_INPUT_PAGE,
            LoginScreen.EMAIL_INPUT_PAGE,
            LoginScreen.BIND_ACCOUNT_LOGIN,
            LoginScreen.CONFIRM_EMAIL ->
                activity?.setEnableBack(true)
            LoginScreen.ACTIVATION,
            LoginScreen.RESET_PASSWORD ->
                activity?.setEnableBack(false)
            LoginScreen.UPDATE_PREFERENCES -> {
                viewModel.startUpdatePreferences()
                activity?.setEnableBack(false)
            }
            else ->
                activity?.setEnableBack(true)
        }
        snackbarManager.dismiss()
        pushPageToStack(pageType)
        trackPageImpression(pageType)
        // A null customName is sent as an empty string.
        pageChangeHandler?.dispatchEvent(AccountPageChangeEvent(pageType, customName ?: ""))
    }

    private fun onLoadingChanged(boolean: Boolean) {
        viewModel.loadingComponent

        if (boolean) {
            (accountLithoView.parent as? ViewGroup)?.removeView(accountLithoView)
            loadingView?.addView(accountLithoView)
        } else {
            loadingView?.removeView(accountLithoView)
        }
    }

    private fun updateLoginButtonEnabled(b: Boolean) {
        // The flag is inverted, so clicks are off while login runs: isLoginInProgress true
        // dispatches false for the login button.
        enableClickHandler?.dispatchEvent(EnableClickEvent(EnableClickEvent.a.LOGIN_BTN_CLICK, !b))
    }

    private fun acceptPageType(t: LoginScreen) {
        goToPageWithStack(t)
    }

    /** Shows the given page, as the activity does when back returns to an earlier page. */
    fun handlePageTypeSelected(pageType: LoginScreen) {
        goToPageWithStack(pageType)
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun handleAccountRequest(result: AccountAlert) {
        val userInfo = result.message
        // Alerts with a null or blank message are ignored. The alert appears only while both the
        // container and the activity exist.
        if (!userInfo.isNullOrBlank()) {
            val params = result.params as androidx.collection.g<*, *>
            val email = params["email"] as? String

            containerView?.let { container ->
                activity?.let { activity ->
                    showAccountAlert(activity, createAccountAlertPopup(viewModel, this@AccountFragment, userInfo, email), container, snackbarManager, trackerManager)
                }
            }
        }
    }

    private fun refreshAfterSocialLogin() {
        snackbarManager.dismiss()
        viewModel.continueSocialLogin()
    }

    override fun onEmailContinueClick(email: String, pageType: LoginScreen) {
        snackbarManager.dismiss()

        when (pageType) {
            LoginScreen.CONFIRM_EMAIL -> {
                trackerManager.sendEvent(ConfirmEmailClickEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_CONFIRM_EMAIL_CLICK, trackerManager.loginTrackingParams())
                viewModel.sendConfirmEmail(email, true)
            }
            LoginScreen.EMAIL_INPUT_PAGE -> {
                // An input that is not a valid email skips the email check and goes straight to
                // the password page. The click is tracked either way.
                if (isValidEmail(email)) {
                    viewModel.checkEmail(email)
                    trackEmailInputClick()
                } else {
                    goToPageWithStack(LoginScreen.PASSWORD_INPUT_PAGE)
                    trackEmailInputClick()
                }
            }
            else -> {
                // no-op
            }
        }
    }

    override fun onTncClick(tncID: String) {
        activity?.apply {
            createNodeIntent(this, tncID)?.let { intent ->
                launchIntent(this, intent)
            }
        }
    }

    override fun onRegisterClick() {
        snackbarManager.dismiss()
        // A widget that is absent reads as the text "null", not as an empty string, because
        // toString is called on a null value.
        val emailInput = emailWidget?.text.toString()
        val pwdInput = passwordWidget?.text.toString()
        val confirmPwdInput = confirmPwdWidget?.text.toString()
        Timber.d("[app-register] emailInput: $emailInput, isAgreementChecked: $agreementChecked")
        viewModel.register(emailInput, pwdInput, confirmPwdInput, agreementChecked)
    }

    override fun onLoginClick(email: String, password: String) {
        snackbarManager.dismiss()
        viewModel.login(email, password)
        trackerManager.sendEvent(EnterPasswordClickEvent(trackerManager.loginTrackingParams()))
        trackerManager.sendFAEvent(FAEvent.Login.LOGIN_ENTER_YOUR_PASSWORD_CLICK, trackerManager.loginTrackingParams())
    }

    /**
     * Tracking and the skip event both happen before the activity finishes.
     */
    override fun onDoItLaterClick() {
        trackerManager.sendCustomEvent(BindAccountEvent(BindAccountEvent.Action.DO_IT_LATER))
        bindSubscriptionAccount(SubscriptionBindEvent.Status.NOT_BIND)
        accountManager.skipBindEvent.accept(Unit)
        activity?.finish()
    }

    override fun onNewsletterSubmit(isNewsletterSelected: Boolean, selectedNewsletters: List<String>) {
        viewModel.updateNewsletters(isNewsletterSelected, selectedNewsletters)
    }

    override fun onEmailLoginClick(pageType: LoginScreen) {
        trackerManager.apply {
            // The method is added before the click events are sent, so both of them carry it.
            addFALoginParams {
                put("method", LoginMethod.EMAIL.toTrackingName())
            }
            sendEvent(LoginPopupEvent.Click(loginTrackingParams()))
            sendFAEvent(FAEvent.Login.LOGIN_POPUP_CLICK, loginTrackingParams())
        }

        // The email page opens prefilled with the current username.
        goToPageWithStack(LoginScreen.EMAIL_INPUT_PAGE, viewModel.username)

        if (pageType == LoginScreen.BIND_ACCOUNT_LOGIN) {
            bindSubscriptionAccount(SubscriptionBindEvent.Status.BIND)
        }
    }

    override fun onBackToLoginClick() {
        // The click event depends on the page the user is leaving, and that page is the top of the
        // stack.
        when (pageStack.lastOrNull()) {
            LoginScreen.ACTIVATION -> {
                trackerManager.sendEvent(CheckInboxClickEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_CHECK_YOUR_INBOX_CLICK, trackerManager.loginTrackingParams())
            }
            LoginScreen.RESET_PASSWORD -> {
                trackerManager.sendEvent(ResetLinkClickEvent(trackerManager.loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_FORGOT_PASSWORD_RESET_LINK_CLICK, trackerManager.loginTrackingParams())
            }
            else -> {
            }
        }
        // The stack is cleared before navigating, so it holds only LOGIN afterwards. The page on
        // top is read above, before this clear.
        pageStack.clear()
        goToPageWithStack(LoginScreen.LOGIN)
    }

    override fun onForgotPasswordSubmit(email: String) {
        // An invalid email shows a toast and stops. The no-account path below sends the reset
        // without this check.
        if (!isValidEmail(email)) {
            val toastMessage = ToastMessage.GENERAL
            toastMessage.message = context?.localizedString(R.string.account_reset_pwd_invalid_email)
            viewModel.messageDispatcher.dispatch(toastMessage)
            return
        }
        sendResetPasswordEmail(email, isNoAccount = false)
    }

    override fun onResetPasswordNoAccount(email: String) {
        sendResetPasswordEmail(email, isNoAccount = true)
    }

    override fun initDataBinding() {
        super.initDataBinding()

        viewModel.accountAlert.observe(this) { handleAccountRequest(it) }
        viewModel.networkStateManager.connectivityChanges
            .H()
            .T(
                ConnectivityPredicate.hasState(
                    NetworkInfo.State.CONNECTED
                )
            )
            .applySchedulers()
            .A0 {
                // Regaining a connection dismisses any snackbar that is showing, such as a network
                // error.
                snackbarManager.dismiss()
            }.addTo(viewModel.disposeBag)

        viewModel.accountManager
            .loginStateChangeEvent
            .applyIoScheduler()
            .T { it.state == AccountManager.LoginState.SIGNED_IN }
            .O {
                // Nothing runs once the fragment has lost its context or when the current user has
                // no access token, so Piano and the subscription refresh are skipped in both
                // cases.
                if (context != null) {
                    val member = accountManager.currentUser?.accessToken
                    member?.let {
                        pianoManager.setUserToken(it)
                        // A failure while fetching or applying Piano access is ignored, so the
                        // subscription refresh below still runs.
                        try {
                            accountManager.currentUser?.apply {
                                updatePianoAccess(pianoManager.fetchAccess(member))
                                trackerManager.setFAUserProperty(userType)
                            }
                            accountManager.userRelay.accept(toOptional(accountManager.currentUser))
                        } catch (e: Throwable) {
                            // do nothing
                        }
                        subscriptionManager.refreshSubscription()
                    }
                }
            }.applySchedulers().A0 {
                // The caller gets RESULT_OK with an empty Intent, and the activity closes on any
                // sign-in seen here, whatever page is showing.
                accountManager.onLoginSucceed(accountManager.currentUser, subsLoginType = "Login Succeed - Login page")
                subscriptionManager.refreshSubscription()
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }.addTo(viewModel.disposeBag)

        // Each update is dispatched 500 ms later. If the section has not been created by then,
        // nodesDataHandler is still null and that update is dropped.
        viewModel.nodes.observe(this) { nodes ->
            Handler().postDelayed(
                {
                    nodesDataHandler?.dispatchEvent(NodesDataChangeEvent(nodes))
                }, 500
            )
        }
        viewModel.isLoading.observe(this) { onLoadingChanged(it) }
        viewModel.isLoginInProgress.observe(viewLifecycleOwner) { updateLoginButtonEnabled(it) }
        viewModel.pageType.observe(viewLifecycleOwner, Observer { acceptPageType(it) })
        viewModel.finishEvent.observe(viewLifecycleOwner) { finishActivity() }

        bindSnackbar(this, containerView, snackbarManager, trackerManager, subscribeSnackbarEvent)
    }

    override fun initInjection() {
        super.initInjection()

        (activity as? AccountActivity)?.lifecycleComponent?.inject(this)
        (activity as? AccountDialogActivity)?.lifecycleComponent?.inject(this)
    }

    override fun initViews() {
        super.initViews()

        // All launch options come from the "intent_bundle" extra. When it is missing, the page
        // defaults to LOGIN and the request type to MENU.
        val accountPageType = activity?.intent?.getBundleExtra("intent_bundle")?.getSerializable("account_page_type") as? LoginScreen
            ?: LoginScreen.LOGIN
        viewModel.accountManager.loginRequestType = activity?.intent?.getBundleExtra("intent_bundle")?.getSerializable("account_login_request_type") as? AccountManager.LoginRequestType
            ?: AccountManager.LoginRequestType.MENU
        viewModel.accountManager.loginRequestTypeSuffix = activity?.intent?.getBundleExtra("intent_bundle")?.getString("account_login_req_type_suffix") ?: ""
        // An explicit trigger point wins. Otherwise it is derived from the request type resolved
        // just above, so this line must run after that assignment.
        val triggerPoint = activity?.intent?.getBundleExtra("intent_bundle")?.getString("login_trigger_point") ?: viewModel.accountManager.loginRequestType.toTriggerPoint()
        trackerManager.addFALoginParams {
            put("trigger_point", triggerPoint)
        }

        // Both PLUS request types tag every later login event with product=plus.
        if (viewModel.accountManager.loginRequestType == AccountManager.LoginRequestType.PLUS || viewModel.accountManager.loginRequestType == AccountManager.LoginRequestType.PLUS_HOME) {
            trackerManager.addFALoginParams {
                put("product", "plus")
            }
        }

        // Social-login pages resume the pending social login after 300 ms.
        if (accountPageType == LoginScreen.FACEBOOK_LOGIN || accountPageType == LoginScreen.GOOGLE_LOGIN) {
            Handler().postDelayed(
                {
                    refreshAfterSocialLogin()
                }, 300
            )
        }

        if (accountPageType == LoginScreen.BIND_ACCOUNT_LOGIN) {
            trackerManager.sendCustomEvent(BindAccountEvent(BindAccountEvent.Action.IMPRESSION))
            val status = BindAccountParams
            val subsBindingInfo = status.impression(subscriptionManager.currentPlan, subscriptionManager.subscriberId, SubscriptionBindEvent.Platform.IN_APP_PURCHASE)
            trackerManager.sendEvent(SubscriptionBindEvent.Impression(subsBindingInfo))
            trackerManager.sendFAEvent(FAEvent.Subscription.SUBS_BIND_ACCOUNT_IMP, subsBindingInfo)
        }

        // The start page seeds the stack, so the first back or page change has a page to compare
        // against.
        pushPageToStack(accountPageType)

        val isActivityDialog = getActivity() is AccountDialogActivity
        val isNeedBackButton = isActivityDialog || accountPageType == LoginScreen.BIND_ACCOUNT_LOGIN

        activity?.let {
            setupBackButton(it, isNeedBackButton)
        }

        if (isActivityDialog) {
            // With no context the height falls back to 0.
            val dialogHeight = context?.resources?.getDimensionPixelOffset(R.dimen.account_dialog_height) ?: 0
            setContainerHeight(dialogHeight)
        }

        val c = ComponentContext(context)
        val lithoViewBuilder = AccountPage.create(c)
            .pageTopOffset(if (!isActivityDialog && activity != null) toolbarOffset(activity!!) else 0)
            .initPageType(accountPageType)
            .initUsername(viewModel.username)
            .initPassword("")
            .sectionContext(SectionContext(context))
            .newsLetterDetails(appConfig.newsletterConfig?.newsletters ?: listOf())
            .createSectionCallBack(object : CreateSectionCallBack {
                override fun onCreateSection(c: SectionContext) {
                    nodesDataHandler = NodesSection.onDataLoaded(c)
                }
            }).createLayoutCallBack(object : CreateLayoutCallBack {
                // These handlers exist only once the layout has been created. Until then, page
                // changes, register success and click enabling are not delivered.
                override fun onCreateLayout(c: ComponentContext) {
                    pageChangeHandler = AccountPage.onPageChangeEvent(c)
                    viewModel.setRegisterSucceedHandler(AccountPage.onRegisterSucceedEvent(c))
                    enableClickHandler = AccountPage.onEnableClickEvent(c)
                }
            })
            .accountPageClickListener(this)
            .emailInputValidator(object : InputValidator {
                override fun validate(): ValidationResult {
                    // A missing email widget is validated as an empty string.
                    val email = emailWidget?.text?.toString() ?: ""
                    val isValid = isValidEmail(email)
                    return ValidationResult(isValid, email, if (isValid) null else context?.localizedString(R.string.account_invalid_email_msg))
                }
            })
            .confirmPasswordValidator(object : InputValidator {
                override fun validate(): ValidationResult {
                    // As above, a missing widget compares as "null". On a mismatch the password
                    // field is cleared too, and no value is returned.
                    val confirmPwd = confirmPwdWidget?.text.toString()
                    val pwd = passwordWidget?.text.toString()

                    return if (isPasswordMatched(confirmPwd, pwd)) {
                        ValidationResult(true, confirmPwd, null)
                    } else {
                        passwordWidget?.setText(null)
                        ValidationResult(false,  null, context?.localizedString(R.string.account_invalid_retyped_pwd_msg))
                    }
                }
            })
            .onSwitchChangedEvent(object : SwitchChangedListener {
                override fun onSwitchChanged(view: Any?, isChecked: Boolean) {
                    agreementChecked = isChecked
                }
            })

        lithoView = LithoView.create(c, Column.create(c).child(lithoViewBuilder).build()).also {
            containerView?.addView(it)
        }

        trackPageImpression(accountPageType)
    }

    override fun onCloseClick() {
        trackerManager.sendCustomEvent(LoginDialogEvent(LoginDialogEvent.Action.CLICK_CLOSE))
        (activity as? AccountDialogActivity)?.finishWithAnimation()
    }

    override fun onSocialLoginClick(c: LoginMethod?, pageType: LoginScreen) {
        snackbarManager.dismiss()

        // Offline, only the network error is shown: no login starts and nothing is tracked.
        if (viewModel.networkStateManager.isConnected) {
            when (c) {
                LoginMethod.GOOGLE -> loginWithGoogle(viewModel, this)
                LoginMethod.FACEBOOK -> loginWithFacebook(viewModel, this)
                else -> {
                }
            }

            trackerManager.apply {
                // The method param is added only for a known method. The popup click is still sent
                // when c is null.
                if (c != null) {
                    addFALoginParams {
                        put("method", c.toTrackingName())
                    }
                }
                sendEvent(LoginPopupEvent.Click(loginTrackingParams()))
                trackerManager.sendFAEvent(FAEvent.Login.LOGIN_POPUP_CLICK, loginTrackingParams())
            }

            if (pageType == LoginScreen.BIND_ACCOUNT_LOGIN) {
                bindSubscriptionAccount(SubscriptionBindEvent.Status.BIND)
            }
        } else {
            snackbarManager.show(ToastMessage.NETWORK_ERROR)
        }
    }

    override fun onResendClick(pageType: LoginScreen, email: String) {
        // Other page types ignore resend.
        if (pageType == LoginScreen.ACTIVATION) {
            viewModel.resendActivationEmail(email)
        } else if (pageType == LoginScreen.RESET_PASSWORD) {
            onResetPasswordNoAccount(email)
        }
    }

    /**
     * Unlike goToPageWithStack, this changes neither the page stack nor the back state (apart from
     * UPDATE_PREFERENCES), and it always returns true.
     */
    fun changePage(pageType: LoginScreen): Boolean {
        if (pageType == LoginScreen.UPDATE_PREFERENCES) {
            viewModel.startUpdatePreferences()
            (activity as? AccountActivity)?.setEnableBack(false)
        }

        // Registration and Facebook login open with an empty email. Every other page is prefilled
        // with the current username.
        val email = if (pageType != LoginScreen.REGISTRATION && pageType != LoginScreen.FACEBOOK_LOGIN)
            viewModel.username
        else
            ""

        trackPageImpression(pageType)
        pageChangeHandler?.dispatchEvent(AccountPageChangeEvent(pageType, email))
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The callback manager sees every result first. Results with request code 20000 are then
        // also passed to Google sign-in handling.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20000) {
            GoogleSignIn.getSignedInAccountFromIntent(data)?.let {
                handleGoogleSignInResult(viewModel, this@AccountFragment, it, viewModel.googleSignInMode)
            }
        }
    }

    override fun onDestroy() {
        // The FA login params are cleared so that a later login flow does not inherit method,
        // trigger_point or product from this one.
        trackerManager.clearFALoginParams()

        pageStack.clear()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        containerView = view.findViewById<ViewGroup>(R.id.fragment_account_root)
        loadingView = view.findViewById(R.id.loadingView)

        // A dialog restored from saved state is not rebuilt. The app relaunches the main screen
        // and closes every activity in this task.
        if (savedInstanceState != null) {
            activity?.apply {
                (this as? AccountDialogActivity)?.let {
                    launchIntent(this, createMainIntent(it))
                    it.finishAffinity()
                }
            }
        }
    }

    override fun onOpenAccountPage(pageType: LoginScreen) {
        context?.let {
            launchIntentForResult(this, createAccountIntent(it, pageType, AccountManager.LoginRequestType.PROMOTION), 30000)
        }
    }

    override fun onEnableClick() {
        trackerManager.sendCustomEvent(LoginDialogEvent(LoginDialogEvent.Action.CLICK_ENABLE))
    }

    override fun onSignUpClick() {
        goToPageWithStack(LoginScreen.REGISTRATION)
    }

    override fun onSignInClick() {
        goToPageWithStack(LoginScreen.LOGIN, customName = viewModel.username)
    }

    /**
     * This returns the live stack rather than a copy, so changes made by a caller affect
     * navigation here.
     */
    fun currentPageStack(): Stack<LoginScreen> {
        return pageStack
    }

    override fun onPolicyClick() {
        activity?.apply {
            createNodeIntent(this, "d1c18b93-cb6c-48a2-bf84-7c2acb96d4cc")?.let {
                launchIntent(this, it)
            }
        }
    }

    fun onNetworkStateChanged(connectivity: Connectivity) {
    }
}
