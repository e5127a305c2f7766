/*
 * Builds the settings screen as a Litho tree with two parts: a header whose title acts as a back
 * button, and a recycler section fed by the view model's menu items, the stored profile and
 * whether any subscription products exist. Taps on profile rows and menu items reach callbacks
 * that record analytics and then open screens through IntentFactory, open web pages, clear the
 * cache or ask for a logout. initDataBinding watches login state, refreshes the profile and
 * subscriptions, and pushes each new profile into the section through loginStateHandler, which the
 * section hands back once it is created. openProfileOnLogin carries a bind-account request across
 * a login: it is set when binding is tapped while signed out, and the next login-state event uses
 * it and clears it. rootLayout is looked up in onViewCreated, and until then the view and snackbar
 * attachment see null.
 */
package com.daltavel.scmpapp.menu.view.fragment

import analytics.AnalyticsTracker.SubscriptionFunnelEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import app.remoteconfig.FirebaseRemoteLogManager
import app.remoteconfig.observeLoginState
import com.apollographql.apollo.api.internal.Optional
import androidx.appcompat.app.AlertDialog
import app.analytics.SubscriptionBindAccountEvent
import app.analytics.MyAccountEpaperEvent
import app.analytics.trackSettingClick
import app.analytics.SubscriptionBindEvent
import app.analytics.MyAccountBaseEvent
import app.analytics.LinkSubscriptionEvent
import app.analytics.trackBindAccountEvent
import app.analytics.trackSubscribeClick
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.google.android.ump.UserMessagingPlatform
import com.daltavel.scmpapp.R as AppR
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ToastMessage
import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.menu.view.lithography.section.SettingSection
import com.daltavel.scmpapp.menu.viewmodel.SettingViewModel
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.lithography.component.SettingHeader
import com.daltavel.scmpapp.view.lithography.event.LoginStateChangeEvent
import analytics2.SubscriptionEvents
import app.ui.ActivityUtils
import app.ui.AppComponentProvider
import app.ui.DimensionUtils
import app.ui.bindSnackbarMessages
import rx.applySchedulers
import io.reactivex.rxkotlin.addTo
import app.sheets.BaseFragment
import app.config.LoginScreen
import app.deeplink.IntentFactory
import mf.AccountManager
import app.remoteconfig.PianoManager2 as PianoManager
import app.article.listener.SettingHeaderListener
import app.article.listener.SectionCallback
import app.article.listener.UserProfileListener
import app.api.model.SCMPProfile as UserProfile
import app.ui.model.PaywallType as PlanType
import app.settings.SettingMenuItem
import state.DataLoadState
import app.analytics.logEvent
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as ConnectivityEvent
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Settings fragment on SettingViewModel. Its layout, fragment_setting, must contain
 * fragment_setting_root, which is the container that receives the Litho view and the snackbars.
 */
@Suppress("TooManyFunctions")
class SettingFragment : BaseFragment<SettingViewModel>(R.layout.fragment_setting) {

    /**
     * Lazy, so the application's instance is read only on first use, which is when initDataBinding
     * finds a signed-in user id.
     */
    private val pianoManager: PianoManager by lazy { SCMPApplication.instance.pianoManager }
    /**
     * Set by the section's creation callback. It stays null until SettingSection exists, so any
     * profile dispatch made before then is dropped by the safe call.
     */
    private var loginStateHandler: EventHandler<LoginStateChangeEvent>? = null
    /**
     * Non-null while a logout dialog is showing, which stops showLogoutDialog from building a
     * second one. The dismiss listener clears it.
     */
    private var logoutDialog: AlertDialog? = null
    /**
     * True from a bind-account tap made while signed out until the next login-state event or
     * stream error. If that event is SIGNED_IN, account binding starts on the activity.
     */
    private var openProfileOnLogin = false
    /**
     * A getter rather than a stored value, so every access reads the view model's settingConfig
     * anew.
     */
    private val accountManager: AccountManager get() = viewModel.settingConfig
    /**
     * Lazy lookup from the app component. It is used to record the screen opening and manual
     * logouts.
     */
    private val pushNotificationManager: FirebaseRemoteLogManager by lazy { SCMPApplication.appComponent.firebaseRemoteLogManager() }
    /**
     * Holds the Litho tree and the snackbar messages. It is null until onViewCreated finds it, and
     * every use goes through a safe call.
     */
    private var rootLayout: ViewGroup? = null

    companion object {}

    /**
     * Builds the whole component tree once and attaches it to rootLayout. Content is updated
     * afterwards only through loginStateHandler events, not by rebuilding the tree.
     */
    override fun initView() {
        super.initView()
        // The status bar is made transparent so the header can draw beneath it. Its height is then
        // used as the header's top offset.
        activity?.let {
            ActivityUtils.setStatusBarTransparent(it, true)
        }

        val c = ComponentContext(context)
        val sectionContext = SectionContext(context)
        // Falls back to 0 when there is no activity. For example, a bar height of 63 moves the
        // header content down by 63, so the title does not sit under the status bar.
        val statusBarOffset = activity?.let { ActivityUtils.getStatusBarHeight(it) } ?: 0

        val settingHeader = SettingHeader.create(c)
            .topOffset(statusBarOffset)
            .backgroundColorRes(AppR.color.midnight_blue)
            .textColorRes(AppR.color.pure_white)
            .fontRes(AppR.font.roboto_regular)
            .title(R.string.setting_title)
            .listener(object : SettingHeaderListener {
                // A tap on the title behaves like the system back button of the hosting activity.
                override fun onTitleClick() {
                    activity?.onBackPressed()
                }
            })
            .build()

        // Pull-to-refresh is disabled, and flexGrow lets the list fill the space the Column leaves
        // below the header.
        val component = RecyclerCollectionComponent.create(c)
            .disablePTR(true)
            .backgroundRes(AppR.color.midnight_blue)
            .flexGrow(1f)
            .section(
                SettingSection.create(sectionContext)
                    .defaultUserProfile(accountManager.userProfile)
                    .uiModels(viewModel.menuItems)
                    .isPaywallAvailable(viewModel.subscriptionManager.availableProducts.isNotEmpty())
                    .createSectionCallback(object : SectionCallback {
                        override fun onSectionCreated(context: SectionContext) {
                            // Keeps the section's login-state handler so that initDataBinding and
                            // refreshUserProfile can push profile changes into the already-built
                            // section.
                            loginStateHandler = SettingSection.onLoginStateChanged(context)
                        }
                    })
                    .userProfileListener(object : UserProfileListener {
                        // The navigation callbacks share one shape: record the click, build the
                        // intent from the activity, and launch it only if IntentFactory returned
                        // non-null and the activity is still attached.
                        override fun onGetConnectedClick() {
                            analyticsTracker.trackSettingClick("get_connected")
                            activity?.let {
                                IntentFactory.createGetConnectedIntent(it, null)?.let { intent ->
                                    activity?.let {
                                        IntentFactory.launch(it, intent)
                                    }
                                }
                            }
                        }

                        override fun onReadingHistoryClick() {
                            analyticsTracker.trackSettingClick("reading_history")
                            activity?.let {
                                IntentFactory.createReadingHistoryIntent(it)?.let { intent ->
                                    activity?.let {
                                        IntentFactory.launch(it, intent)
                                    }
                                }
                            }
                        }

                        override fun onNotificationsClick() {
                            analyticsTracker.trackSettingClick("notifications")

                            activity?.let {
                                IntentFactory.createNotificationSettingIntent(it)?.let { intent ->
                                    activity?.let {
                                        IntentFactory.launch(it, intent)
                                    }
                                }
                            }
                        }

                        override fun onManageSubscriptionClick() {
                            // When the subscription manager returns no URL, the tap does nothing.
                            viewModel.subscriptionManager.getManageSubscriptionUrl()?.let { address ->
                                context?.let {
                                    IntentFactory.openUrl(it, address)
                                }
                            }
                        }

                        // Opens a fixed external page. requireContext needs the fragment to be
                        // attached when the tap arrives, whereas the other callbacks skip quietly
                        // when detached.
                        override fun onEpaperClick() {
                            IntentFactory.openUrl(
                                requireContext(),
                                "https://register.publisher.example/circulation/epaper/web/publisher/v2/package.php"
                            )
                            // The click event is recorded after the page has been asked to open.
                            analyticsTracker.track(
                                MyAccountEpaperEvent(MyAccountEpaperEvent.EpaperAction.CLICK)
                            )
                        }

                        override fun onProfileShown() {
                            // Records the subscription impression with an empty Bundle as its
                            // parameters.
                            analyticsTracker.trackEvent(MyAccountBaseEvent.SubscriptionImpressionEvent(Bundle()))
                        }

                        // A single impression is recorded three times: as a SubscriptionBindEvent,
                        // as a bind-account impression event, and as a funnel log. The last two
                        // are built from the same region code, acknowledged flag, BIND action and
                        // MY_ACCOUNT source.
                        override fun onBindAccountImpression() {
                            analyticsTracker.track(
                                SubscriptionBindEvent(
                                    SubscriptionBindEvent.BindAction.NOT_BOUND_YET_IMPRESSION,
                                    category = SubscriptionBindEvent.BindMethod.PROFILE
                                )
                            )
                            analyticsTracker.trackBindAccountEvent(
                                SubscriptionBindAccountEvent.BindAccountImpEvent(
                                    SubscriptionEvents.buildSubscriberEvent(
                                        viewModel.subscriptionManager.getRegionCode(),
                                        SubscriptionBindAccountEvent.BindAction.BIND,
                                        viewModel.subscriptionManager.isAcknowledged(),
                                        SubscriptionBindAccountEvent.SubscriptionSource.MY_ACCOUNT
                                    )
                                )
                            )

                            // Rebuilds the same subscriber payload as above and logs it as the
                            // SUBS_BIND_ACCOUNT_IMP funnel step.
                            analyticsTracker.logEvent(
                                SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_IMP,
                                SubscriptionEvents.buildSubscriberEvent(
                                    viewModel.subscriptionManager.getRegionCode(),
                                    SubscriptionBindAccountEvent.BindAction.BIND,
                                    viewModel.subscriptionManager.isAcknowledged(),
                                    SubscriptionBindAccountEvent.SubscriptionSource.MY_ACCOUNT
                                )
                            )
                        }

                        // Same shape as the other navigation callbacks, recorded as bookmarks.
                        override fun onBookmarksClick() {
                            analyticsTracker.trackSettingClick("bookmarks")

                            activity?.let {
                                IntentFactory.createBookmarkIntent(it)?.let { intent ->
                                    activity?.let {
                                        IntentFactory.launch(it, intent)
                                    }
                                }
                            }
                        }

                        // Opens the Google Play subscription management page. Nothing happens when
                        // the fragment has no context.
                        override fun onGooglePlaySubscriptionClick() {
                            context?.let {
                                IntentFactory.openUrl(
                                    it,
                                    "https://play.google.com/store/account/subscriptions"
                                )
                            }
                        }

                        // Records the click in three trackers with the same subscriber payload as
                        // the impression, then chooses between logging in first and binding
                        // directly.
                        override fun onBindAccountClick() {
                            analyticsTracker.track(LinkSubscriptionEvent(
                                LinkSubscriptionEvent.LinkAction.CLICK_SUBSCRIPTION
                            ))

                            analyticsTracker.trackBindAccountEvent(
                                SubscriptionBindAccountEvent.BindAccountClickEvent(
                                    SubscriptionEvents.buildSubscriberEvent(
                                        viewModel.subscriptionManager.getRegionCode(),
                                        SubscriptionBindAccountEvent.BindAction.BIND,
                                        viewModel.subscriptionManager.isAcknowledged(),
                                        SubscriptionBindAccountEvent.SubscriptionSource.MY_ACCOUNT
                                    )
                                )
                            )

                            analyticsTracker.logEvent(
                                SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_CLICK,
                                SubscriptionEvents.buildSubscriberEvent(
                                    viewModel.subscriptionManager.getRegionCode(),
                                    SubscriptionBindAccountEvent.BindAction.BIND,
                                    viewModel.subscriptionManager.isAcknowledged(),
                                    SubscriptionBindAccountEvent.SubscriptionSource.MY_ACCOUNT
                                )
                            )

                            // A null profile counts as signed out. The login screen is opened and
                            // the flag is set, so the SIGNED_IN event later seen by
                            // initDataBinding starts binding with the PROFILE method.
                            if (accountManager.userProfile == null) {
                                openLogin()
                                openProfileOnLogin = true
                            } else {
                                (activity as? BaseActivity)?.directBinding(
                                    SubscriptionBindEvent.BindMethod.PROFILE
                                )
                            }
                        }

                        // Records the click twice, then opens the paywall that matches the user's
                        // current plan.
                        override fun onSubscribeClick() {
                            analyticsTracker.trackEvent(MyAccountBaseEvent.SubscriptionClickEvent(Bundle()))
                            analyticsTracker.trackSubscribeClick()
                            // Existing plus subscribers get PLUS_FULL_PAGE. Everyone else,
                            // including users with no subscription, gets MULTI_PLAN_FULL_PAGE.
                            val planType =
                                if (viewModel.subscriptionManager.plusSubscriber) PlanType.PLUS_FULL_PAGE else PlanType.MULTI_PLAN_FULL_PAGE

                            activity?.let {
                                IntentFactory.createPaywallIntent(it, planType)?.let { intent ->
                                    activity?.let {
                                        IntentFactory.launch(it, intent)
                                    }
                                }
                            }
                        }

                        // Only records the ePaper row's impression. The click is handled by
                        // onEpaperClick.
                        override fun onEpaperImpression() {
                            analyticsTracker.track(
                                MyAccountEpaperEvent(MyAccountEpaperEvent.EpaperAction.IMPRESSION)
                            )
                        }

                        // A helper inside the anonymous listener, not an override. It clears any
                        // pending login callback and then opens the LOGIN screen with the MENU
                        // request type. It does nothing without an activity.
                        fun openLogin() {
                            activity?.let {
                                accountManager.setPendingLoginCallback(null)
                                IntentFactory.launch(
                                    it,
                                    IntentFactory.createAccountIntent(
                                        it,
                                        LoginScreen.LOGIN,
                                        AccountManager.LoginRequestType.MENU
                                    )
                                )
                            }
                        }
                    })
                    .listener { e ->
                        var intent: Intent? = null
                        // Three items (CONTACT_US, PRIVACY_POLICY and TERM_N_CONDITION) only
                        // assign intent, which is launched after the when. All other items act
                        // inside their own branch and leave intent null.
                        when (e) {
                            SettingMenuItem.CONTACT_US -> {
                                // The Timber.d lines in this when are debug logs. They do not
                                // replace the analytics calls, and some items have no analytics
                                // call at all.
                                Timber.d("[setting] CONTACT US is clicked.")
                                analyticsTracker.trackSettingClick("contact_us")
                                intent = activity?.let {
                                    // Builds a page intent for a fixed page id. A null activity
                                    // leaves intent null, so nothing is launched.
                                    IntentFactory.createPageIntent(
                                        it,
                                        "b580e1d5-6698-42df-a1c2-1f7bdb2a0a04"
                                    )
                                }
                            }

                            SettingMenuItem.FAQS -> {
                                Timber.d("[setting] FAQS is clicked.")
                                // This item is recorded under the analytics label help_center, and
                                // its help page opens in an in-app web view.
                                analyticsTracker.trackSettingClick("help_center")
                                activity?.let {
                                    IntentFactory.launch(
                                        it,
                                        IntentFactory.createWebViewIntent(
                                            it,
                                            "https://help.publisher.example"
                                        )
                                    )
                                }
                            }

                            // No click event is recorded here. The page opens through openUrl
                            // rather than an in-app page intent.
                            SettingMenuItem.POLICIES_N_STANDARD -> {
                                Timber.d("[setting] POLICIES N STANDARD is clicked.")
                                activity?.let {
                                    IntentFactory.openUrl(
                                        it,
                                        "https://www.publisher.example/policies-and-standards"
                                    )
                                }
                            }

                            SettingMenuItem.PRIVACY_POLICY -> {
                                Timber.d("[setting] PP is clicked.")
                                intent = activity?.let {
                                    IntentFactory.createPageIntent(
                                        it,
                                        "d1c18b93-cb6c-48a2-bf84-7c2acb96d4cc"
                                    )
                                }
                            }

                            SettingMenuItem.TERM_N_CONDITION -> {
                                Timber.d("[setting] TNC is clicked.")
                                intent = activity?.let {
                                    IntentFactory.createPageIntent(
                                        it,
                                        "c18b91b9-6e24-45dc-ba05-974848666e4b"
                                    )
                                }
                            }
                            SettingMenuItem.VIDEO_SETTING -> {
                                Timber.d("[setting] Video Setting is clicked.")
                                activity?.let {
                                    // Unlike the other factory calls, this intent is passed
                                    // straight to launch without a null check.
                                    IntentFactory.launch(it, IntentFactory.createVideoSettingIntent(it))
                                }
                            }

                            // Clears the cache on the schedulers set by applySchedulers. Only a
                            // successful finish posts the CACHE_CLEARED message, and the
                            // subscription joins disposeBag with the fragment's other streams.
                            SettingMenuItem.CLEAR_CACHE -> {
                                Timber.d("[setting] Clear Caches.")
                                analyticsTracker.trackSettingClick("clear_the_cache")
                                viewModel.cacheManager.clearCache()
                                    .applySchedulers()
                                    .subscribe {
                                        snackbarManager.postMessageType(ToastMessage.CACHE_CLEARED)
                                    }
                                    .addTo(disposeBag)
                            }

                            // Only shows the confirmation dialog. The logout itself happens in the
                            // dialog's positive button.
                            SettingMenuItem.LOG_OUT -> {
                                Timber.d("[setting] Log out.")
                                analyticsTracker.trackSettingClick("log_out")
                                showLogoutDialog()
                            }

                            SettingMenuItem.SIGN_IN -> {
                                // When the user is already logged in, this item does nothing.
                                // Otherwise it takes the same steps as openLogin.
                                if (!accountManager.isLoggedIn()) {
                                    activity?.let {
                                        accountManager.setPendingLoginCallback(null)
                                        IntentFactory.launch(
                                            it,
                                            IntentFactory.createAccountIntent(
                                                it,
                                                LoginScreen.LOGIN,
                                                AccountManager.LoginRequestType.MENU
                                            )
                                        )
                                    }
                                }
                            }
                            // Logs the current privacy-options requirement status, then shows the
                            // consent privacy-options form from the UserMessagingPlatform library.
                            // This branch records no click event.
                            SettingMenuItem.MANAGE_CONSENT -> {
                                Timber.d("[setting] Manage Consent Setting is clicked.")
                                Timber.d(
                                    "[setting][requestConsentInfoAndShow]" +
                                        " privacyOptionsRequirementStatus. - ${
                                            UserMessagingPlatform.getConsentInformation(requireContext())
                                                .privacyOptionsRequirementStatus
                                        }"
                                )

                                // The callback receives a form error or null. Errors are only
                                // logged, and the user stays on the settings screen either way.
                                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) {
                                    if (it != null) {
                                        Timber.d(
                                            "[setting][requestConsentInfoAndShow]" +
                                                " Consent forms error - ${it.errorCode}, ${it.message}"
                                        )
                                    }
                                }
                            }
                            else -> {
                                // do nothing
                            }
                        }
                        // Launches the intent set by the page branches above, if there is one and
                        // the activity is still attached.
                        intent?.let { target ->
                            activity?.let {
                                IntentFactory.launch(it, target)
                            }
                        }
                    }
            )
            .build()

        // Stacks the header above the list. The list's flexGrow makes it take the remaining
        // height.
        val rootComponent = Column.create(c)
            .child(settingHeader)
            .child(component)
            .build()

        // If rootLayout is still null, the tree is built but never attached.
        rootLayout?.addView(LithoView.create(c, rootComponent))

        // Records that the settings screen was opened, each time initView runs.
        pushNotificationManager.trackSubscriptionStatusOpenSetting()
    }

    /**
     * Asks for a refresh of every purchase state and the profile. It then subscribes to login
     * changes, loads subscriptions for the current user, and attaches the snackbar messages to
     * rootLayout.
     */
    override fun initDataBinding() {
        super.initDataBinding()
        viewModel.subscriptionManager.refreshPurchaseStateAll()
        refreshUserProfile()
        // The debounce keeps only the last event of a quick burst. For example, events at 0 ms and
        // 300 ms give a single delivery of the 300 ms event at about 800 ms.
        accountManager.observeLoginState()
            .debounce(500, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe({ changeEvent ->
                if (changeEvent.state == AccountManager.LoginState.NOT_SIGNED_IN) {
                    // The logout snackbar is shown only when both the layout and the activity are
                    // still there.
                    rootLayout?.let {
                        activity?.let { activity ->
                            val message = ToastMessage.LOGOUT
                            // A blank message from the change event keeps LOGOUT's default text,
                            // and a non-blank one replaces it.
                            if (changeEvent.message.isNotBlank()) {
                                message.setMessage(changeEvent.message)
                            }
                            ActivityUtils.showSnackbar(activity, message, it, snackbarManager, analyticsTracker)
                        }
                    }
                    // The subscribed flag is reset before the status update below, so listeners never
                    // see a signed-out user who is still subscribed.
                    viewModel.settingStore.setSubscribed(false)
                }
                // Runs for every login state. Subscriptions are updated first, then the section
                // receives the manager's current profile, which can be null after a logout.
                viewModel.subscriptionManager.onSubscriptionsUpdated()
                loginStateHandler?.dispatchEvent(LoginStateChangeEvent(accountManager.userProfile))
                // After a sign-in, the profile is fetched again and the ePaper state is checked.
                // If a bind request was waiting, binding starts on the activity.
                if (changeEvent.state == AccountManager.LoginState.SIGNED_IN) {
                    refreshUserProfile()
                    viewModel.checkEPaper()
                    if (openProfileOnLogin) {
                        activity?.let {
                            (it as? BaseActivity)?.directBinding(SubscriptionBindEvent.BindMethod.PROFILE)
                        }
                    }
                }
                // Cleared after every event and on error, so a bind request applies to the first
                // login event that follows it, whether or not that event is a sign-in.
                openProfileOnLogin = false
            }, {
                openProfileOnLogin = false
            })
            .addTo(disposeBag)

        // Fetch Piano subscriptions to retrieve the subscription of the logged in user.
        accountManager.userProfile?.uid?.let {
            // Runs only when the stored profile has a uid. The returned subscriptions are saved on
            // the account manager, and failures are only logged.
            pianoManager.listSubscriptions(it)
                .applySchedulers()
                .subscribe({ subscriptions ->
                    accountManager.saveUserSubscriptions(subscriptions)
                }, { error ->
                    Timber.e(error)
                })
                .addTo(disposeBag)
        }
        // Snackbar messages are shown inside rootLayout and come from the shared snackbarManager
        // and analyticsTracker.
        bindSnackbarMessages(
            rootLayout,
            snackbarManager,
            analyticsTracker,
            true
        )
    }

    /**
     * Finds the root container before handing control to the base class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootLayout = view.findViewById(R.id.fragment_setting_root)
        // Other members access rootLayout with ?., so their calls do nothing until it is assigned,
        // here before the set-up that super runs.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Network changes have no effect on this screen.
     */
    override fun onNetworkStateChanged(connectivity: ConnectivityEvent) {
    }

    private fun showLogoutDialog() {
        // Returns when the fragment has no context. The dialog cannot be cancelled, so it closes
        // only through one of its two buttons.
        val context = context ?: return

        if (logoutDialog == null) {
            val alertDialog = AlertDialog.Builder(
                context
            )
                .setCancelable(false)
                .setMessage(R.string.setting_logout_prompt_msg)
                .setPositiveButton(
                    R.string.setting_logout_prompt_positive_label
                ) { _, _ ->
                    pushNotificationManager.trackManualLogout()
                    // The manual logout is recorded before the account manager logs out.
                    accountManager.logout()
                }
                .setNegativeButton(
                    android.R.string.cancel
                ) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener {
                    // Each way of closing the dialog ends here, and clearing the field lets a
                    // later tap build a new dialog.
                    logoutDialog = null
                }
                .create()

            // The styling waits for the show event because the AlertDialog's message view and
            // buttons are available only once it is shown.
            alertDialog.setOnShowListener {
                alertDialog.findViewById<TextView>(android.R.id.message)?.apply {
                    // Sets the message size from a resource dimension, converted to a float for
                    // textSize.
                    textSize = DimensionUtils.getDimension(
                        context,
                        AppR.dimen.setting_logout_prompt_msg_font_size
                    )
                        .toFloat()
                }

                // Both buttons use the same label size resource but different colours. The
                // positive button is navy blue.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
                    textSize = DimensionUtils.getDimension(
                        context,
                        AppR.dimen.setting_logout_prompt_btn_label_size
                    ).toFloat()
                    setTextColor(
                        DimensionUtils.getColor(context, AppR.color.navy_blue)
                    )
                }

                // The cancel button uses the same size as the positive button and the marigold
                // colour.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
                    textSize = DimensionUtils.getDimension(
                        context,
                        AppR.dimen.setting_logout_prompt_btn_label_size
                    ).toFloat()
                    setTextColor(
                        DimensionUtils.getColor(context, AppR.color.marigold)
                    )
                }
            }
            // The field is set after show, so the dismiss listener can clear it later.
            alertDialog.show()
            logoutDialog = alertDialog
        }
    }

    /**
     * Does nothing without a stored profile. Otherwise it requests an updated profile from the
     * social source and handles only Success results. Any other DataLoadState is ignored.
     */
    private fun refreshUserProfile() {
        accountManager.let { manager ->
            manager.userProfile?.let { currentProfile ->
                manager.updateUserProfileFromSocialObservable(currentProfile).applySchedulers().let { stream ->
                    stream.subscribe { result ->
                        if (result is DataLoadState.Success<*>) {
                            // The data is cast to UserProfile so it can be saved and sent to the
                            // profile observers.
                            val userProfile = (result as DataLoadState.Success<UserProfile>).data

                            // The profile is saved before observers are notified, so the manager
                            // already holds the new value when they read it.
                            manager.saveUserProfile(userProfile)
                            manager.notifyUserProfileUpdated(
                                userProfile,
                                logMessage = "Setting page - User profile should be updated"
                            )

                            // The section receives the manager's stored profile, which is read
                            // after the save above.
                            loginStateHandler?.dispatchEvent(
                                LoginStateChangeEvent(
                                    accountManager.userProfile
                                )
                            )
                        }
                    }.addTo(disposeBag)
                }
            }
        }
    }
}

/** Hands [profile] to the profile's observers; [logMessage] says why. */
private fun AccountManager.notifyUserProfileUpdated(profile: UserProfile?, logMessage: String) {
    // Writes the reason to the debug log, then wraps the profile in an Optional so that a null
    // profile reaches observers as an absent value.
    Timber.d(logMessage)
    userProfileOutput.accept(Optional.fromNullable(profile))
}
