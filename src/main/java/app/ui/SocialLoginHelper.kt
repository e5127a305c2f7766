/*
 * Finishes a third-party login. prepareLoginData checks the email and wraps the login details in
 * an Observable, and loginSocialAccount consumes that stream, calls accountStore.loginWithData and
 * reacts to each DataLoadState. Both write to the view model's loadingState, and the success path
 * also sets navigation, publishes the login status and sends analytics. The subscription is added
 * to viewModel.disposeBag, so it is disposed together with the view model's other subscriptions.
 * toErrorType separately turns a failure message into a snackbar type.
 */
package app.ui

import app.analytics.AuthEvent
import app.analytics.LoginEvent
import app.analytics.NewsletterEvent
import app.analytics.NewsletterEvent.NewsletterLocation
import app.analytics.SocialEvent
import app.analytics.paramValue
import app.analytics.trackFaEvent
import app.analytics.trackLoginResult
import app.api.model.LoginType
import app.api.model.SCMPProfile
import com.apollographql.apollo.api.internal.Optional
import app.config.LoginScreen
import app.date.newThreadToUi
import io.reactivex.rxkotlin.addTo
import logging.Logger
import app.model2.SnackBarContent
import mf.AccountManager
import mf.AccountManager.LoginStatus
import app.deeplink.IntentFactory
import app.remoteconfig.LoginRepository.ThirdPartyLoginData
import io.reactivex.Observable as Observable2
import social.SocialAuthType as SocialType
import state.DataLoadState
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.viewmodel.AccountViewModel
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * isSocialConnect picks between linking a social account (only notifySocialConnected on success)
 * and a full sign-in that stores the session, tracks analytics and navigates; fragment is used
 * only to open home for returning users.
 */
fun Observable2<ThirdPartyLoginData>.loginSocialAccount(
    loginType: LoginType,
    viewModel: AccountViewModel,
    isSocialConnect: Boolean,
    showLoadingBar: Boolean = false,
    onSuccess: () -> Unit = {},
    fragment: RxFragment? = null
) {
    Logger.debug("[scmp-login-fb] Step 4. Try to login SCMP account with the token and email.")
    this
        .flatMap { data ->
            var loginData = data
            // Prefer the email of the stored user profile when there is one.
            if (viewModel.accountStore.hasUserProfile()) {
                // If a profile exists but its email is null, the email from data is kept;
                // otherwise, for example, a data email of "" is replaced by the stored one.
                viewModel.accountStore.userProfile?.email?.let { email ->
                    loginData = loginData.copy(email = email)
                }
            }
            viewModel.accountStore.loginWithData(loginData, isSocialConnect).newThreadToUi()
        }
        .subscribe { result ->
            when (result) {
                is DataLoadState.Loading -> {
                    // The bar is raised only on request, but it is lowered on every failure and on
                    // every non-connect success.
                    if (showLoadingBar) {
                        viewModel.loadingState.value = true
                    }
                }
                is DataLoadState.Success -> {
                    // A null profile makes both isFirstTimeRegister checks below false, so the
                    // user is handled as a returning user.
                    val profile = result.data as SCMPProfile?
                    Logger.debug("[scmp-login-third-party] Signed in to SCMP account with $loginType connection.")
                    with(viewModel.accountStore) {
                        // In connect mode only the notification runs; onSuccess and the
                        // loadingState reset in the else branch are not reached.
                        if (isSocialConnect) {
                            notifySocialConnected()
                        } else {
                            // Session tokens, the stored profile and the web view cookies for the
                            // current endpoint are all written from the same profile, in this
                            // order.
                            saveSessionTokens(profile)
                            saveUserProfile(profile, true, "Login Succeed - Social")
                            syncWebViewCookies(app.userPreferences.getEndpoint(), profile)

                            with(viewModel.trackerManager) {
                                // Subscriptions are synced after every non-connect sign-in,
                                // whether the user is new or returning.
                                viewModel.topicSubscriptionManager.subscriptionSync.sync()
                                viewModel.firebaseRemoteLogManager.trackLoginSucceeded(
                                    profile?.isFirstTimeRegister == true,
                                    screenSource()
                                )
                                // New registrants are sent to the preferences screen; everyone
                                // else is marked signed in and sent home.
                                if (profile?.isFirstTimeRegister == true) {
                                    track(
                                        AuthEvent.RegisterEvent(
                                            mapSocialProvider(loginType),
                                            mapLoginRequestType()
                                        )
                                    )
                                    trackFaEvent(
                                        LoginEvent.LoginResultEvent(
                                            true,
                                            true,
                                            screenSource()
                                        )
                                    )
                                    trackLoginResult(
                                        screenSource(),
                                        true,
                                        true
                                    )
                                    // The view event is sent only when the registration
                                    // subscription list exists; null ids are dropped, and an empty
                                    // list is still tracked.
                                    firebaseManager.newsletters?.registration_subscriptions?.mapNotNull { it.newsletter_entityId }
                                        ?.let { newsletterIds ->
                                            track(
                                                NewsletterEvent.NewsletterViewEvent(
                                                    NewsletterLocation.SOCIAL_REGISTER,
                                                    newsletterIds
                                                )
                                            )
                                        }
                                    viewModel.navigation.value = LoginScreen.UPDATE_PREFERENCES
                                } else {
                                    loginStatusSubject.accept(LoginStatus(AccountManager.LoginState.SIGNED_IN))
                                    // Optional.fromNullable turns a null profile into an absent
                                    // value instead of passing null on.
                                    userProfileOutput.accept(Optional.fromNullable(userProfile))
                                    // Home opens only when a fragment with an attached activity
                                    // was given; otherwise no navigation happens here.
                                    fragment?.activity?.let { IntentFactory.openHome(it) }
                                }
                            }
                            // Runs for new and returning users alike, after the tracking calls and
                            // before the loading bar is lowered.
                            onSuccess()
                            viewModel.loadingState.value = false
                        }
                    }
                }
                is DataLoadState.Failed -> {
                    Logger.error("[scmp-login-third-party] Failed to sign in SCMP account with $loginType connection.")
                    viewModel.loadingState.value = false
                    with(viewModel) {
                        // The error is handed to the view model first, so its handling does not
                        // depend on the connect or login tracking that follows.
                        handDataLoadFailure(result.error)
                        if (isSocialConnect) {
                            // Only Facebook and Google map to a social type; connect failures for
                            // any other login type send no connect event.
                            when (loginType) {
                                LoginType.FACEBOOK -> SocialType.FACEBOOK
                                LoginType.GOOGLE -> SocialType.GOOGLE
                                else -> null
                            }?.let {
                                trackerManager.track(
                                    SocialEvent.SocialConnectEvent.SocialConnectResultEvent(
                                        it,
                                        false
                                    )
                                )
                            }
                        } else {
                            with(trackerManager) {
                                // Failed sign-ins report both flags as false, because no new
                                // account was created.
                                trackFaEvent(
                                    LoginEvent.LoginResultEvent(
                                        false,
                                        false,
                                        screenSource()
                                    )
                                )
                                trackLoginResult(
                                    screenSource(),
                                    false,
                                    false
                                )
                                firebaseRemoteLogManager.trackLoginFailed(
                                    false,
                                    screenSource()
                                )
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }.addTo(viewModel.disposeBag)
}

/**
 * The checks run in order and the first match wins, so a network message never reaches the
 * activation check.
 */
fun AccountViewModel.toErrorType(
    fragment: RxFragment,
    msg: String,
    email: String?
) = when {
    // This is an exact comparison: a network message with extra text falls through to the later
    // cases.
    msg == "NetworkStateException.NetworkNotFoundException" -> SnackbarMessageType.NETWORK_ERROR
    // apply writes the message and action onto the same RESEND_ACTIVATION value that is returned.
    msg.contains(fragment.getString(R.string.activate_account_alert_message_segment)) -> SnackbarMessageType.RESEND_ACTIVATION.apply {
        message = msg
        // With a null email, the action does nothing when it is invoked.
        action = { email?.let(this@toErrorType::checkEmailExists) }
    }
    else -> SnackbarMessageType.GENERAL.apply {
        message = msg
    }
}

/**
 * A blank email, such as "" or "  ", stops the flow unless forceLogin is true; with forceLogin the
 * blank email is sent on to loginSocialAccount.
 */
fun AccountViewModel.prepareLoginData(
    fragment: RxFragment,
    loginType: LoginType,
    token: String? = null,
    accessToken: String,
    userId: String,
    email: String,
    forceLogin: Boolean
): Observable2<ThirdPartyLoginData> {
    // No email : Request user to input email.
    if (email.isBlank() && !forceLogin) {
        Logger.debug("[scmp-login-fb] Step 3a. Failed to get the email. Prompt a email input dialog.")
        // We need email to complete the social login flow. We popup a dialog to ask the user to input their email address.
        snackBarContent.value = SnackBarContent(fragment.getString(R.string.login_fb_request_email_msg))
        loadingState.value = false
        // The empty Observable completes without emitting, so a loginSocialAccount chained on it
        // never starts a login.
        return Observable2.empty()
    }

    Logger.debug("[scmp-login-fb] Step 3b. User email is retrieved.")
    // A single emission carrying the given email, which loginSocialAccount may still replace with
    // the stored profile's email.
    return Observable2.just(
        ThirdPartyLoginData(
            loginType,
            token,
            accessToken,
            userId,
            email = email
        )
    )
}
