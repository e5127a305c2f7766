/*
 * Runs a multi-step login and registration screen drawn with Litho, where initView reads the
 * launch bundle, sets analytics parameters and builds an AccountPage component whose callbacks
 * return the event handlers used to switch pages, load node data and enable buttons. User actions
 * come back through the AccountPageClickListener overrides, which call the view model, send
 * analytics events and change pages by dispatching AccountPageChangeEvent. pageStack records the
 * visited pages so the host activity and onOkClick can tell which page is showing. initDataBinding
 * connects view-model LiveData and Rx streams to the page, and a SIGNED_IN login status saves the
 * profile and finishes the activity with RESULT_OK. The handlers stay null until Litho creates the
 * section and layout, so the null-safe dispatches made before then are dropped.
 */
package com.daltavel.scmpapp.login.view.fragment

import app.config.LoginScreen
import app.analytics.LoginEvent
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
import listener.SwitchChangedListener
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.login.view.activity.AccountActivity
import com.daltavel.scmpapp.login.view.activity.AccountDialogActivity
import com.daltavel.scmpapp.login.view.lithographic.event.AccountPageChangeEvent
import com.daltavel.scmpapp.login.view.lithographic.section.AccountPage
import com.daltavel.scmpapp.view.lithography.event.EnableClickEvent
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent
import com.daltavel.scmpapp.view.lithography.section.NodesSection
import com.daltavel.scmpapp.viewmodel.AccountViewModel
import app.article.listener.CreateLayoutCallback as CreateLayoutCallBack
import app.article.listener.CreateSectionCallBack
import app.article.listener.InputValidator
import app.article.listener.Validation as ValidationResult
import app.api.model.LoginType as LoginMethod
import io.reactivex.rxkotlin.addTo
import java.util.Stack
import listener.AccountPageClickListener
import mf.AccountManager
import app.remoteconfig.PianoManager2 as PianoManager
import app.remoteconfig.BillingManager as SubscriptionManager
import app.model2.SnackBarContent as AccountAlert
import app.deeplink.IntentFactory.createAccountIntent
import app.deeplink.IntentFactory.createMainIntent
import app.deeplink.IntentFactory.createPageIntent as createNodeIntent
import app.deeplink.IntentFactory.launch as launchIntent
import app.deeplink.IntentFactory.launchForResult as launchIntentForResult
import com.apollographql.apollo.api.internal.Optional
import io.reactivex.schedulers.Schedulers
import io.piano.android.api.anon.model.TermConversion
import rx.applySchedulers
import analytics2.SubscriptionEvents as BindAccountParams
import timber.log.Timber
import app.analytics.SubscriptionBindEvent as BindAccountEvent
import app.analytics.LoginCheckInboxClickEvent as CheckInboxClickEvent
import app.analytics.LoginCheckInboxImpressionEvent as CheckInboxImpressionEvent
import app.analytics.LoginConfirmEmailClickEvent as ConfirmEmailClickEvent
import app.analytics.LoginConfirmEmailImpressionEvent as ConfirmEmailImpressionEvent
import app.analytics.LoginEnterPasswordClickEvent as EnterPasswordClickEvent
import app.analytics.LoginEnterPasswordImpEvent as EnterPasswordImpressionEvent
import app.analytics.LoginInputEmailClickEvent as InputEmailClickEvent
import app.analytics.LoginEmailInputImpressionEvent as InputEmailImpressionEvent
import app.analytics.LoginDialogEvent
import app.analytics.trackBindAccountEvent
import app.analytics.LoginForgotPasswordResetLinkEvent as ResetLinkClickEvent
import app.analytics.LoginForgotPasswordResetLinkImpEvent as ResetLinkImpressionEvent
import app.analytics.SubscriptionBindAccountEvent as SubscriptionBindEvent
import app.analytics.applyParams as addFALoginParams
import app.analytics.clearParams as clearFALoginParams
import app.analytics.campaignBundle as loginTrackingParams
import app.analytics.trackFaEvent as sendEvent
import app.analytics.loginTypeLabel
import app.analytics.entryPointLabel
import app.analytics.trackSubscriptionBind
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import app.ui.handleGoogleSignInResult
import app.ui.isValidEmail
import app.ui.startGoogleSignIn
import app.ui.signInWithFacebook
import app.ui.bindSnackbarMessages
import app.remoteconfig.SnackbarHelper
import app.model2.RemoteNewsLetterDetail
import app.ui.ActivityUtils

/**
 * Passed to AccountPage as its click listener, so every listener override below is called from the
 * Litho page.
 */
class AccountFragment : BaseFragment<AccountViewModel>(R.layout.fragment_account), AccountPageClickListener {

    /**
     * Assigned at the end of initView, and the lazy EditText lookups below read it, so those
     * fields must not be read before initView has run.
     */
    private lateinit var lithoView: LithoView
    /**
     * Found in onViewCreated; it holds the page LithoView and is the anchor for snackbar messages,
     * and it is null if the layout has no view with that id.
     */
    private var containerView: ViewGroup? = null
    /**
     * Re-reads analyticsTracker on each access instead of caching it.
     */
    private val trackerManager get() = analyticsTracker
    private val accountManager get() = viewModel.accountManager
    /**
     * Set from onCreateSection; until then node updates from tncItems are dropped by the null-safe
     * dispatch.
     */
    private var nodesDataHandler: EventHandler<NodesDataChangeEvent>? = null
    /**
     * Set from onCreateLayout; goToPageWithStack and showPage rely on it to switch the visible
     * page.
     */
    private var pageChangeHandler: EventHandler<AccountPageChangeEvent>? = null
    private var enableClickHandler: EventHandler<EnableClickEvent>? = null
    /**
     * Container that the loading overlay is added to and removed from by onLoadingChanged.
     */
    private var loadingView: FrameLayout? = null
    /**
     * Updated by the switch listener built in initView and passed to createAccount on register.
     */
    private var agreementChecked: Boolean = false
    /**
     * Holds each page at most once, because pushPageToStack clears the stack when a page repeats;
     * it is also exposed through currentPageStack.
     */
    val pageStack = Stack<LoginScreen>()

    /**
     * Kotlin lazy caches the first result, null included, so if no view with this tag exists on
     * first access the property stays null for the fragment's lifetime.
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

    /**
     * Created once from the view model's loadingOverlay, then moved into and out of loadingView as
     * loading state changes.
     */
    private val accountLithoView: LithoView by lazy {
        viewModel.loadingOverlay.createView(context)
    }

    private val pianoManager: PianoManager by lazy {
        SCMPApplication.appComponent.pianoManager
    }

    private val subscriptionManager: SubscriptionManager by lazy {
        SCMPApplication.appComponent.getBillingManager()
    }

    /**
     * The success message falls back to an empty string when the fragment has no context;
     * isNoAccount is true from the resend path and false from the reset button.
     */
    private fun sendResetPasswordEmail(username: String, isNoAccount: Boolean) {
        snackbarManager.hideMessage()
        viewModel.resetPassword(username, context?.getString(R.string.account_reset_pwd_default_success_msg)
            ?: "", isNoAccount)
    }

    /**
     * Builds click parameters from the billing region code, the acknowledgement flag and the
     * in-app purchase source; BIND comes from email or social login on the bind page, NOT_BIND
     * from skip.
     */
    private fun bindSubscriptionAccount(status: SubscriptionBindEvent.BindAction) {
        val subsBindingStatus = BindAccountParams
        val subsBindingInfo = subsBindingStatus.clickParams(subscriptionManager.getRegionCode(), status, subscriptionManager.isAcknowledged(), SubscriptionBindEvent.SubscriptionSource.IN_APP_PURCHASE)
        trackerManager.trackBindAccountEvent(SubscriptionBindEvent.BindAccountClickEvent(subsBindingInfo))
    }

    private fun trackEmailInputClick() {
        val trackParams = trackerManager.loginTrackingParams()
        trackerManager.sendEvent(InputEmailClickEvent(trackParams))
    }

    /**
     * The eight login-popup page types share one impression event; pages not listed, such as
     * REGISTRATION, BIND_ACCOUNT_LOGIN or UPDATE_PREFERENCES, send no impression.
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
                trackerManager.sendEvent(LoginEvent.LoginPopupImpressionEvent(trackerManager.loginTrackingParams()))
            }
            LoginScreen.EMAIL_INPUT_PAGE -> {
                trackerManager.sendEvent(InputEmailImpressionEvent(trackerManager.loginTrackingParams()))
            }
            LoginScreen.PASSWORD_INPUT_PAGE -> {
                trackerManager.sendEvent(EnterPasswordImpressionEvent(trackerManager.loginTrackingParams()))
            }
            LoginScreen.CONFIRM_EMAIL -> {
                trackerManager.sendEvent(ConfirmEmailImpressionEvent(trackerManager.loginTrackingParams()))
            }
            LoginScreen.ACTIVATION -> {
                trackerManager.sendEvent(CheckInboxImpressionEvent(trackerManager.loginTrackingParams()))
            }
            LoginScreen.RESET_PASSWORD -> {
                trackerManager.sendEvent(ResetLinkImpressionEvent(trackerManager.loginTrackingParams()))
            }
            else -> {
            }
        }
    }

    /**
     * Returning to a page already in the stack clears all history instead of popping back to it,
     * for example [LOGIN, EMAIL_INPUT_PAGE, PASSWORD_INPUT_PAGE] then LOGIN leaves [LOGIN].
     */
    private fun pushPageToStack(pageType: LoginScreen) {
        if (pageStack.contains(pageType))
            pageStack.clear()

        pageStack.push(pageType)
        Timber.d("Account Page Stack: $pageStack")
    }

    /**
     * Reassigning layoutParams makes the view request a new layout; nothing happens while the
     * fragment has no view.
     */
    private fun setContainerHeight(height: Int) {
        view?.apply {
            val params = this.layoutParams
            params.height = height
            this.layoutParams = params
        }
    }

    /**
     * Only an AccountActivity host gets enableBack set, so a dialog host's back handling is
     * untouched; after that the order is hide snackbar, push to stack, send impression, then
     * switch the page.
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
                activity?.enableBack = true
            LoginScreen.ACTIVATION,
            LoginScreen.RESET_PASSWORD ->
                activity?.enableBack = false
            // Entering this page also starts the preferences update and blocks back navigation.
            LoginScreen.UPDATE_PREFERENCES -> {
                viewModel.updateUserPreferences()
                activity?.enableBack = false
            }
            else ->
                activity?.enableBack = true
        }
        snackbarManager.hideMessage()
        pushPageToStack(pageType)
        trackPageImpression(pageType)
        // If the layout has not been created yet, the stack and analytics still change but the
        // visible page does not; a null name is sent as an empty string.
        pageChangeHandler?.dispatchEvent(AccountPageChangeEvent(pageType, customName ?: ""))
    }

    /**
     * A View can have only one parent, and adding one that already has a parent throws, so the
     * overlay is detached from any current parent before it is added.
     */
    private fun onLoadingChanged(boolean: Boolean) {
        viewModel.loadingOverlay

        if (boolean) {
            (accountLithoView.parent as? ViewGroup)?.removeView(accountLithoView)
            loadingView?.addView(accountLithoView)
        } else {
            loadingView?.removeView(accountLithoView)
        }
    }

    /**
     * The event carries the inverse flag, so while a login is in progress (true) the login button
     * is disabled.
     */
    private fun updateLoginButtonEnabled(b: Boolean) {
        enableClickHandler?.dispatchEvent(EnableClickEvent(EnableClickEvent.ClickEventType.LOGIN_BTN_CLICK, !b))
    }

    /**
     * Target of the view model's navigation LiveData.
     */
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

    /**
     * Null or blank messages are ignored, and a message is shown only while both containerView and
     * the activity exist.
     */
    private fun handleAccountRequest(result: AccountAlert) {
        val userInfo = result.message
        if (!userInfo.isNullOrBlank()) {
            val params = result.extra
            val email = params["email"] as? String

            containerView?.let { container ->
                activity?.let { activity ->
                    snackbarManager.displayMessage(container, SpannableStringBuilder(userInfo), actionType = SnackbarHelper.ActionType.CLOSE)
                }
            }
        }
    }

    /**
     * Any page type other than FACEBOOK_LOGIN starts Google sign-in.
     */
    private fun refreshAfterSocialLogin(pageType: LoginScreen) {
        snackbarManager.hideMessage()
        if (pageType == LoginScreen.FACEBOOK_LOGIN) viewModel.signInWithFacebook(this) else viewModel.startGoogleSignIn(this, true)
    }

    /**
     * CONFIRM_EMAIL sends a passwordless sign-up; on EMAIL_INPUT_PAGE a valid email starts
     * passwordless login and any other input moves to PASSWORD_INPUT_PAGE, with the click tracked
     * in both branches.
     */
    override fun onEmailSubmit(email: String, pageType: LoginScreen) {
        snackbarManager.hideMessage()

        when (pageType) {
            LoginScreen.CONFIRM_EMAIL -> {
                trackerManager.sendEvent(ConfirmEmailClickEvent(trackerManager.loginTrackingParams()))
                viewModel.passwordless(email, isSignUp = true)
            }
            LoginScreen.EMAIL_INPUT_PAGE -> {
                if (email.isValidEmail()) {
                    viewModel.passwordless(email)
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

    /**
     * Nothing is launched when createNodeIntent returns null or the fragment is detached.
     */
    override fun onTermsClick(tncID: String) {
        activity?.apply {
            createNodeIntent(this, tncID)?.let { intent ->
                launchIntent(this, intent)
            }
        }
    }

    /**
     * Reads the current field text and the agreement switch at click time, logs email and
     * agreement, and passes email, password, username and agreement to createAccount.
     */
    override fun onRegisterClick() {
        snackbarManager.hideMessage()
        val emailInput = emailWidget?.text.toString()
        val pwdInput = passwordWidget?.text.toString()
        val confirmPwdInput = confirmPwdWidget?.text.toString()
        Timber.d("[app-register] emailInput: $emailInput, isAgreementChecked: $agreementChecked")
        viewModel.createAccount(emailInput, pwdInput, usernameWidget?.text.toString(), agreementChecked)
    }

    /**
     * Starts the sign-in before sending the click event; a successful result arrives through
     * loginStatusSubject in initDataBinding.
     */
    override fun onPasswordSubmit(email: String, password: String) {
        snackbarManager.hideMessage()
        viewModel.signIn(email, password)
        trackerManager.sendEvent(EnterPasswordClickEvent(trackerManager.loginTrackingParams()))
    }

    /**
     * Emits CANCELED on loginStatusSubject before finishing, so other subscribers see the
     * cancellation; the SIGNED_IN filter in initDataBinding ignores it.
     */
    override fun onSkipClick() {
        trackerManager.trackSubscriptionBind(BindAccountEvent(BindAccountEvent.BindAction.DO_IT_LATER))
        bindSubscriptionAccount(SubscriptionBindEvent.BindAction.NOT_BIND)
        accountManager.loginStatusSubject.accept(AccountManager.LoginStatus(AccountManager.LoginState.CANCELED))
        activity?.finish()
    }

    override fun onNewsletterSubmit(isNewsletterSelected: Boolean, selectedNewsletters: List<RemoteNewsLetterDetail>) {
        viewModel.updateTermsAndEmailSubscription(isNewsletterSelected, selectedNewsletters)
    }

    /**
     * The method parameter is added to the shared login parameters before the click event is
     * built, so this event and later ones carry it; the email page is prefilled with the saved
     * username.
     */
    override fun onEmailLoginClick(pageType: LoginScreen) {
        trackerManager.apply {
            addFALoginParams {
                put("method", loginTypeLabel(LoginMethod.EMAIL))
            }
            sendEvent(LoginEvent.LoginPopupClickEvent(loginTrackingParams()))
        }

        goToPageWithStack(LoginScreen.EMAIL_INPUT_PAGE, viewModel.savedUsername)

        if (pageType == LoginScreen.BIND_ACCOUNT_LOGIN) {
            bindSubscriptionAccount(SubscriptionBindEvent.BindAction.BIND)
        }
    }

    /**
     * The top of the stack is read before clearing, so the click event matches the page the OK
     * button was on; clearing leaves LOGIN as the only entry.
     */
    override fun onOkClick() {
        when (pageStack.lastOrNull()) {
            LoginScreen.ACTIVATION -> {
                trackerManager.sendEvent(CheckInboxClickEvent(trackerManager.loginTrackingParams()))
            }
            LoginScreen.RESET_PASSWORD -> {
                trackerManager.sendEvent(ResetLinkClickEvent(trackerManager.loginTrackingParams()))
            }
            else -> {
            }
        }
        pageStack.clear()
        goToPageWithStack(LoginScreen.LOGIN)
    }

    /**
     * An invalid email posts an error to snackBarContent, which handleAccountRequest shows, and no
     * reset request is sent.
     */
    override fun onResetPasswordClick(email: String) {
        if (!email.isValidEmail()) {
            viewModel.snackBarContent.value = AccountAlert(context?.getString(R.string.account_reset_pwd_invalid_email))
            return
        }
        sendResetPasswordEmail(email, isNoAccount = false)
    }

    /**
     * Called by the resend action on the reset-password page, so the request is marked as having
     * no account.
     */
    override fun onResetPasswordEmail(email: String) {
        sendResetPasswordEmail(email, isNoAccount = true)
    }

    /**
     * snackBarContent and loadingState are observed with the fragment as owner, while the later
     * LiveData use viewLifecycleOwner.
     */
    override fun initDataBinding() {
        super.initDataBinding()

        viewModel.snackBarContent.observe(this) { handleAccountRequest(it) }
        // distinctUntilChanged drops repeated states, so only a move into CONNECTED hides the
        // current message.
        viewModel.connectivityState
            .distinctUntilChanged()
            .filter(
                ConnectivityPredicate.hasState(
                    NetworkInfo.State.CONNECTED
                )
            )
            .applySchedulers()
            .subscribe {
                snackbarManager.hideMessage()
            }.addTo(viewModel.disposeBag)

        // doOnNext runs after observeOn(Schedulers.io()), so the Piano calls inside it run on an
        // io thread before the subscribe block runs.
        viewModel.accountManager
            .loginStatusSubject
            .observeOn(Schedulers.io())
            .filter { it.state == AccountManager.LoginState.SIGNED_IN }
            .doOnNext {
                if (context != null) {
                    val member = accountManager.userProfile?.userTokenForPiano
                    member?.let {
                        pianoManager.syncPianoUserToken(it)
                        // Any failure while fetching subscriptions or emitting the profile is
                        // swallowed, so refreshPurchaseStateAll still runs and the stream does not
                        // end with an error.
                        try {
                            accountManager.userProfile?.apply {
                                // Keeps only TermConversion entries from the fetched list, and
                                // stores null when the fetch returns null.
                                userSubscriptionOutsideApp = pianoManager.fetchSubscriptionList(member)?.filterIsInstance<TermConversion>()
                                trackerManager.refreshUserProperties()
                            }
                            accountManager.userProfileOutput.accept(Optional.fromNullable(accountManager.userProfile))
                        } catch (e: Throwable) {
                            // do nothing
                        }
                        subscriptionManager.refreshPurchaseStateAll()
                    }
                }
            }.applySchedulers().subscribe {
                // Saves the profile, refreshes purchase state again, and finishes with RESULT_OK
                // and an empty intent so the caller can react to the login.
                accountManager.saveUserProfile(accountManager.userProfile, trackLoginMessage = "Login Succeed - Login page")
                subscriptionManager.refreshPurchaseStateAll()
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }.addTo(viewModel.disposeBag)

        // The nodes are dispatched 500 ms after each emission and are dropped if nodesDataHandler
        // is still null by then.
        viewModel.tncItems.observe(this) { nodes ->
            Handler().postDelayed(
                {
                    nodesDataHandler?.dispatchEvent(NodesDataChangeEvent(nodes))
                }, 500
            )
        }
        // Called after the tncItems observer is registered.
        viewModel.loadTNC()
        viewModel.loadingState.observe(this) { onLoadingChanged(it) }
        viewModel.loginInProgress.observe(viewLifecycleOwner) { updateLoginButtonEnabled(it) }
        viewModel.navigation.observe(viewLifecycleOwner, Observer { acceptPageType(it) })
        viewModel.termsAndPreferencesUpdated.observe(viewLifecycleOwner) { finishActivity() }

        bindSnackbarMessages(containerView, snackbarManager, trackerManager, true)
    }

    /**
     * Only an AccountActivity or AccountDialogActivity host injects the fragment; any other host
     * leaves it uninjected.
     */
    override fun initInjection() {
        super.initInjection()

        (activity as? AccountActivity)?.lifecycleComponent?.inject(this)
        (activity as? AccountDialogActivity)?.lifecycleComponent?.inject(this)
    }

    override fun initView() {
        super.initView()

        // A missing bundle or key falls back to LOGIN here, MENU for the request type and an empty
        // source name.
        val accountPageType = activity?.intent?.getBundleExtra("intent_bundle")?.getSerializable("account_page_type") as? LoginScreen
            ?: LoginScreen.LOGIN
        viewModel.accountManager.setLoginRequestType(activity?.intent?.getBundleExtra("intent_bundle")?.getSerializable("account_login_request_type") as? AccountManager.LoginRequestType
            ?: AccountManager.LoginRequestType.MENU)
        viewModel.accountManager.setSourceName(activity?.intent?.getBundleExtra("intent_bundle")?.getString("account_login_req_type_suffix") ?: "")
        // An explicit trigger point in the bundle takes priority over the label derived from the
        // request type.
        val triggerPoint = activity?.intent?.getBundleExtra("intent_bundle")?.getString("login_trigger_point") ?: entryPointLabel(viewModel.accountManager.getLoginRequestType())
        trackerManager.addFALoginParams {
            put("trigger_point", triggerPoint)
        }

        // PLUS and PLUS_HOME requests both tag later login events with the plus product.
        if (viewModel.accountManager.getLoginRequestType() == AccountManager.LoginRequestType.PLUS || viewModel.accountManager.getLoginRequestType() == AccountManager.LoginRequestType.PLUS_HOME) {
            trackerManager.addFALoginParams {
                put("product", "plus")
            }
        }

        // A launch straight to a social page starts that sign-in 300 ms later, through
        // refreshAfterSocialLogin.
        if (accountPageType == LoginScreen.FACEBOOK_LOGIN || accountPageType == LoginScreen.GOOGLE_LOGIN) {
            Handler().postDelayed(
                {
                    refreshAfterSocialLogin(accountPageType)
                }, 300
            )
        }

        // The bind page sends two impression events, one bind-action event and one built from
        // billing state.
        if (accountPageType == LoginScreen.BIND_ACCOUNT_LOGIN) {
            trackerManager.trackSubscriptionBind(BindAccountEvent(BindAccountEvent.BindAction.IMPRESSION))
            val status = BindAccountParams
            val subsBindingInfo = status.impressionParams(subscriptionManager.getRegionCode(), subscriptionManager.isAcknowledged(), SubscriptionBindEvent.SubscriptionSource.IN_APP_PURCHASE)
            trackerManager.trackBindAccountEvent(SubscriptionBindEvent.BindAccountImpEvent(subsBindingInfo))
        }

        // The launch page is the first stack entry, so back navigation has a starting point.
        pushPageToStack(accountPageType)

        val isActivityDialog = getActivity() is AccountDialogActivity
        // The up button is shown for a dialog host or for the bind page.
        val isNeedBackButton = isActivityDialog || accountPageType == LoginScreen.BIND_ACCOUNT_LOGIN

        activity?.let {
            (it as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(isNeedBackButton)
        }

        if (isActivityDialog) {
            // Resolves to 0 when the fragment has no context.
            val dialogHeight = context?.resources?.getDimensionPixelOffset(R.dimen.account_dialog_height) ?: 0
            setContainerHeight(dialogHeight)
        }

        val c = ComponentContext(context)
        // Only a full-screen host offsets the page by the action bar margin; the dialog gets 0.
        val lithoViewBuilder = AccountPage.create(c)
            .pageTopOffset(if (!isActivityDialog && activity != null) ActivityUtils.getActionBarTopMargin(activity!!) else 0)
            .initPageType(accountPageType)
            .initUsername(viewModel.savedUsername)
            .initPassword("")
            .sectionContext(SectionContext(context))
            .newsLetterDetails(viewModel.remoteConfigManager.newsletters?.registration_subscriptions ?: listOf())
            .createSectionCallBack(object : CreateSectionCallBack {
                // Captures the section's data-loaded handler so tncItems can feed NodesSection
                // later.
                override fun onCreateSection(c: SectionContext) {
                    nodesDataHandler = NodesSection.onDataLoaded(c)
                }
            }).createLayoutCallBack(object : CreateLayoutCallBack {
                // Captures the layout's event handlers once Litho builds the layout; the
                // register-succeed handler goes to the view model.
                override fun onCreateLayout(c: ComponentContext) {
                    pageChangeHandler = AccountPage.onPageChangeEvent(c)
                    viewModel.handler = AccountPage.onRegisterSucceedEvent(c)
                    enableClickHandler = AccountPage.onEnableClickEvent(c)
                }
            })
            .accountPageClickListener(this)
            .emailInputValidator(object : InputValidator {
                // Reads the field when validation runs; an empty or missing field fails, and the
                // error message is null only when valid.
                override fun validate(): ValidationResult {
                    val email = emailWidget?.text?.toString() ?: ""
                    val isValid = email.isValidEmail()
                    return ValidationResult(isValid, email, if (isValid) null else context?.getString(R.string.account_invalid_email_msg))
                }
            })
            .confirmPasswordValidator(object : InputValidator {
                // A mismatch, for example "abc1" against "abd1", clears the password field and
                // returns the retype error with no value.
                override fun validate(): ValidationResult {
                    val confirmPwd = confirmPwdWidget?.text.toString()
                    val pwd = passwordWidget?.text.toString()

                    return if (confirmPwd == pwd) {
                        ValidationResult(true, confirmPwd, null)
                    } else {
                        passwordWidget?.setText(null)
                        ValidationResult(false,  null, context?.getString(R.string.account_invalid_retyped_pwd_msg))
                    }
                }
            })
            .onSwitchChangedEvent(object : SwitchChangedListener {
                // Stores the switch state so onRegisterClick can send it.
                override fun onSwitchChanged(view: Any?, isChecked: Boolean) {
                    agreementChecked = isChecked
                }
            })

        // The page is wrapped in a Column and added to containerView, which is why containerView
        // must be found before initView.
        lithoView = LithoView.create(c, Column.create(c).child(lithoViewBuilder).build()).also {
            containerView?.addView(it)
        }

        // The launch page gets an impression directly, because it is not opened through
        // goToPageWithStack.
        trackPageImpression(accountPageType)
    }

    override fun onCloseDialog() {
        trackerManager.track(LoginDialogEvent(LoginDialogEvent.Action.CLICK_CLOSE))
        (activity as? AccountDialogActivity)?.finishWithAnimation()
    }

    /**
     * When offline, only the network error message is posted and nothing is tracked; a null method
     * starts no sign-in but still sends the click event without a method parameter.
     */
    override fun onSocialLoginClick(c: LoginMethod?, pageType: LoginScreen) {
        snackbarManager.hideMessage()

        if (viewModel.networkConnectivityMonitor.isConnected()) {
            when (c) {
                LoginMethod.GOOGLE -> viewModel.startGoogleSignIn(this, true)
                LoginMethod.FACEBOOK -> viewModel.signInWithFacebook(this)
                else -> {
                }
            }

            trackerManager.apply {
                if (c != null) {
                    addFALoginParams {
                        put("method", loginTypeLabel(c))
                    }
                }
                sendEvent(LoginEvent.LoginPopupClickEvent(loginTrackingParams()))
            }

            if (pageType == LoginScreen.BIND_ACCOUNT_LOGIN) {
                bindSubscriptionAccount(SubscriptionBindEvent.BindAction.BIND)
            }
        } else {
            snackbarManager.postMessageType(SnackbarMessageType.NETWORK_ERROR)
        }
    }

    /**
     * Activation pages check whether the email exists, reset-password pages resend the reset
     * email, and other page types do nothing.
     */
    override fun onResendActivationEmail(pageType: LoginScreen, email: String) {
        if (pageType == LoginScreen.ACTIVATION) {
            viewModel.checkEmailExists(email)
        } else if (pageType == LoginScreen.RESET_PASSWORD) {
            onResetPasswordEmail(email)
        }
    }

    /**
     * Unlike goToPageWithStack, this leaves pageStack, the snackbar and enableBack on
     * AccountActivity unchanged; REGISTRATION and FACEBOOK_LOGIN get an empty email, and it always
     * returns true.
     */
    override fun showPage(pageType: LoginScreen): Boolean {
        if (pageType == LoginScreen.UPDATE_PREFERENCES) {
            viewModel.updateUserPreferences()
            (activity as? AccountActivity)?.enableBack = false
        }

        val email = if (pageType != LoginScreen.REGISTRATION && pageType != LoginScreen.FACEBOOK_LOGIN)
            viewModel.savedUsername
        else
            ""

        trackPageImpression(pageType)
        pageChangeHandler?.dispatchEvent(AccountPageChangeEvent(pageType, email))
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to callbackManager first; only request code 20000 is also read as a
        // Google sign-in Task.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20000) {
            GoogleSignIn.getSignedInAccountFromIntent(data)?.let {
                viewModel.handleGoogleSignInResult(this@AccountFragment, it, viewModel.isAuthScreenFlow)
            }
        }
    }

    /**
     * Clears the shared login parameters and the page stack so a new login screen starts from
     * scratch.
     */
    override fun onDestroy() {
        trackerManager.clearFALoginParams()

        pageStack.clear()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Found before super runs initView, which adds the page to containerView.
        containerView = view.findViewById<ViewGroup>(R.id.fragment_account_root)
        loadingView = view.findViewById(R.id.loadingView)
        super.onViewCreated(view, savedInstanceState)

        // When restored from saved state inside the dialog host, the main screen is relaunched and
        // the dialog's task is finished.
        if (savedInstanceState != null) {
            activity?.apply {
                (this as? AccountDialogActivity)?.let {
                    launchIntent(this, createMainIntent(it))
                    it.finishAffinity()
                }
            }
        }
    }

    /**
     * Starts the account screen with the PROMOTION request type for a result; its result reaches
     * onActivityResult, where only callbackManager handles code 30000.
     */
    fun onOpenAccountPage(pageType: LoginScreen) {
        context?.let {
            launchIntentForResult(this, createAccountIntent(it, pageType, AccountManager.LoginRequestType.PROMOTION), 30000)
        }
    }

    override fun onEnableClick() {
        trackerManager.track(LoginDialogEvent(LoginDialogEvent.Action.CLICK_ENABLE))
    }

    /**
     * Registration page gets the back button enabled and no prefilled name.
     */
    override fun onCreateAccountClick() {
        goToPageWithStack(LoginScreen.REGISTRATION)
    }

    /**
     * Prefills the login page with the saved username.
     */
    override fun onSignInClick() {
        goToPageWithStack(LoginScreen.LOGIN, customName = viewModel.savedUsername)
    }

    /**
     * Returns the live stack rather than a copy, so changes made by callers alter the fragment's
     * history.
     */
    fun currentPageStack(): Stack<LoginScreen> {
        return pageStack
    }

    /**
     * Opens a fixed node id, and does nothing if no intent can be built for it.
     */
    override fun onPrivacyClick() {
        activity?.apply {
            createNodeIntent(this, "d1c18b93-cb6c-48a2-bf84-7c2acb96d4cc")?.let {
                launchIntent(this, it)
            }
        }
    }

    /**
     * Left empty; connectivity is handled by the connectivityState stream in initDataBinding.
     */
    override fun onNetworkStateChanged(connectivity: Connectivity) {
    }
}
