/*
 * Drives the account screens: email sign-in, registration, passwordless entry, password reset,
 * social disconnect, terms and newsletter updates, and loading the terms content. Each action
 * subscribes to an Rx stream of DataLoadState, applies schedulers, and adds the subscription to
 * disposeBag. Subscribers turn Loading, Success and Failed into shared LiveData: loadingState for
 * the spinner, snackBarContent for messages, navigation for the next LoginScreen and tncItems for
 * the terms content. Failures with readable text go through handDataLoadFailure. loginInProgress
 * keeps signIn and passwordless from overlapping, and createAccount ends by calling signIn with
 * the new credentials.
 */
package com.daltavel.scmpapp.viewmodel

import app.api.model.GeneralAccountApiResponse
import app.api.model.LoginType
import app.api.model.SCMPProfile
import app.analytics.AuthEvent
import app.analytics.LoginEvent
import app.analytics.NewsletterEvent
import app.analytics.SocialEvent
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.article.model.ArticleElement
import io.reactivex.rxkotlin.addTo
import com.facebook.CallbackManager
import com.facebook.litho.EventHandler
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.datamodel.SocialConnectInfo
import com.daltavel.scmpapp.view.lithography.event.RegisterSucceedEvent
import api.mutation.MutationConfig
import api.mutation.QueryConfig
import app.errors.ErrorMessageExtractor
import app.error2.DisconnectFailedException
import app.error2.EmailValidationException
import app.articles.InformativePageQuery
import io.reactivex.Observable
import logging.Logger
import app.config.LoginScreen
import mf.AccountManager
import mapper.toUIModel
import app.model2.NewsLetterSource
import app.model2.NewsLetterSourceMetrics
import app.model2.RemoteNewsLetterDetail
import app.model2.SnackBarContent
import app.profile.terms.DeleteSocialAuthMutation
import app.profile.terms.UpdateUserProfileMutation
import com.jakewharton.rxrelay2.BehaviorRelay
import com.apollographql.apollo.api.internal.Optional
import response.ErrorResponse
import rx.applySchedulers
import social.SocialAuthType
import state.DataLoadState
import app.ui.model.ContentUIModel

open class AccountViewModel : BaseViewModel() {

    var isFlag = false

    /** Whether the Google sign-in in progress was started from the sign-in screens. */
    var isAuthScreenFlow = false

    /**
     * Receives a RegisterSucceedEvent with the login screen, email and password after
     * createAccount succeeds; when it is null the event is dropped, but the follow-up sign-in
     * still runs.
     */
    var handler: EventHandler<RegisterSucceedEvent>? = null

    /**
     * This and the dependencies below are looked up from the application components on first
     * access, not when the view model is built.
     */
    val loadingOverlay by lazy { SCMPApplication.appComponent.loadingOverlay() }

    private val userSettings by lazy { SCMPApplication.appComponent.userSettings() }

    /**
     * Queried by loadTNC for the terms page.
     */
    private val informativePageUseCase by lazy { SCMPApplication.dataComponent.informativePageQuery() }

    /**
     * Runs the delete mutation used by disconnectSocialConnection.
     */
    private val deleteSocialAuthUseCase by lazy { SCMPApplication.dataComponent.deleteSocialAuthUseCase() }

    private val composerFacade by lazy { SCMPApplication.appComponent.composerFacade() }

    /**
     * Used by updateTermsAndEmailSubscription to subscribe the profile email to newsletters.
     */
    val newslettersManager by lazy { SCMPApplication.appComponent.newslettersManager() }

    /**
     * Its subscriptionSync runs after a successful email sign-in and after the terms and
     * newsletter update completes.
     */
    val topicSubscriptionManager by lazy { SCMPApplication.appComponent.topicSubscriptionManager() }

    /**
     * Each new SnackBarContent replaces the last; because LiveData hands its latest value to an
     * observer that attaches again, onViewPaused overwrites it with empty content.
     */
    val snackBarContent = MutableLiveData<SnackBarContent>()

    /**
     * Set true on Loading and back to false on the end states each method handles; a state a
     * method ignores leaves it as it was.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Holds a one-item placeholder while loading, the parsed terms elements on success (possibly
     * empty) and null when the query failed.
     */
    val tncItems = MutableLiveData<List<ContentUIModel>?>()

    /**
     * Shared guard for signIn and passwordless: either returns at once while this reads true. It
     * is written with postValue, so the new value reaches the LiveData later on the main thread
     * rather than immediately.
     */
    val loginInProgress = MutableLiveData<Boolean>()

    /**
     * A behaviour relay replays the latest SocialConnectInfo to each new subscriber.
     */
    val socialConnectInfoRelay: BehaviorRelay<SocialConnectInfo> = BehaviorRelay.create<SocialConnectInfo>()

    /**
     * Exposes the relay only as an Observable, so observers cannot push values into it.
     */
    val socialConnectInfoObservable: Observable<SocialConnectInfo> = socialConnectInfoRelay

    /**
     * Next login screen for the UI; written with postValue by reset-password, passwordless and its
     * error-code routing.
     */
    val navigation = MutableLiveData<LoginScreen>()

    /**
     * Fires with Unit after a terms update whose response holds no errors and no violations.
     */
    val termsAndPreferencesUpdated = MutableLiveData<Unit>()

    val loginManager: LoginManager = LoginManager.getInstance()

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Reads the username that signIn stores when its request is subscribed.
     */
    val savedUsername
        get() = userSettings.userName

    /**
     * Runs when the observing lifecycle pauses and replaces any pending message with content
     * holding null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onViewPaused() {
        snackBarContent.value = SnackBarContent(null)
    }

    /**
     * Requests a password-reset mail; a null or blank email returns with no request and no state
     * change.
     */
    fun resetPassword(email: String?, defaultSuccessMsg: String, isFromLogin: Boolean) {
        if (email.isNullOrBlank()) return
        Logger.d("[scmp-reset-pwd] Reset password for $email")
        // The reset call may return null, in which case nothing is subscribed or added to
        // disposeBag.
        accountManager.resetPassword(email)?.applySchedulers()
            ?.subscribe { dataLoadState ->
                if (dataLoadState is DataLoadState.Loading) {
                    Logger.d("[scmp-reset-pwd] Sending reset password request...")
                    loadingState.value = true

                } else if (dataLoadState is DataLoadState.Success) {
                    Logger.d("[scmp-reset-pwd] Reset password request is sent for $email")
                    loadingState.value = false
                    if (isFromLogin) {
                        // Shown only when started from login; a Success without data, or without a
                        // message, falls back to defaultSuccessMsg. Otherwise the UI is sent to
                        // RESET_PASSWORD.
                        val data =
                            dataLoadState.data as GeneralAccountApiResponse?
                        snackBarContent.value = SnackBarContent(data?.message ?: defaultSuccessMsg)

                    } else {
                        navigation.postValue(LoginScreen.RESET_PASSWORD)
                    }

                } else if (dataLoadState is DataLoadState.Failed) {
                    Logger.e("[scmp-reset-pwd] Failed to send reset password request for $email. response: ${dataLoadState.error?.localizedMessage}")
                    // Shows the extracted error text, if any, before the spinner is cleared.
                    handDataLoadFailure(dataLoadState.error)
                    loadingState.value = false

                }
            }
            ?.let { disposable ->
                disposable.addTo(disposeBag)
            }


    }

    // Sign in - email
    fun signIn(username: String?, password: String?) {
        // Both credentials must be non-blank; otherwise the call does nothing and loginInProgress
        // is not touched.
        if (username.isNullOrBlank()) return
        if (password.isNullOrBlank()) return
        Logger.d("[scmp-login] Sign in for $username")

        // A call made while an earlier signIn or passwordless is running is ignored without
        // feedback.
        val isInProgress = loginInProgress.value ?: false
        if (isInProgress) {
            return
        }
        loginInProgress.postValue(true)
        // doOnSubscribe stores the username before the request runs, so savedUsername holds it
        // even if the sign-in then fails.
        accountManager.loginWithCredentials(username, password)
            .doOnSubscribe { userSettings.userName = username }
            .applySchedulers()
            .doOnNext {
                // doOnNext sees each state before the subscriber, so for a Success these refreshes
                // and the SIGNED_IN and profile broadcasts happen before the subscriber saves the
                // tokens and profile.
                if (it is DataLoadState.Success) {
                    trackerManager.refreshUserProperties()
                    trackerManager.refreshLoginStatus()
                    accountManager.loginStatusSubject.accept(
                        AccountManager.LoginStatus(AccountManager.LoginState.SIGNED_IN)
                    )
                    accountManager.userProfileOutput.accept(Optional.fromNullable(accountManager.userProfile))
                    topicSubscriptionManager.subscriptionSync.sync()
                }
            }
            .subscribe {
                if (it is DataLoadState.Loading) {
                    Logger.d("[scmp-login] Signing in ...")
                    loadingState.value = true
                } else if (it is DataLoadState.Success) {
                    Logger.d("[scmp-login] Signed in for $username. profile: ${it.data}")
                    val manager = accountManager
                    // Tokens are saved before the profile, and loadAssociatedAccounts takes its
                    // userId from manager.userProfile only after saveUserProfile has run.
                    manager.saveSessionTokens(it.data as SCMPProfile?)
                    manager.saveUserProfile(
                        it.data as SCMPProfile?,
                        true,
                        "Login Succeed - Email"
                    )
                    manager.loadAssociatedAccounts(manager.userProfile?.userId)
                    loadingState.value = false
                    // Clears the guard so another sign-in or passwordless call may start.
                    loginInProgress.postValue(false)
                } else if (it is DataLoadState.Failed) {
                    Logger.e("[scmp-login] Failed to sign in for $username. response: ${it.error?.localizedMessage}")
                    val metadata = ArrayMap<String, String>()
                    // The username goes into the snack bar extras under the key email.
                    username.takeIf { name -> !name.isNullOrBlank() }?.let { email ->
                        metadata["email"] = email
                    }
                    handDataLoadFailure(it.error, metadata)
                    loadingState.value = false
                    loginInProgress.postValue(false)
                    // A failed email sign-in is tracked with both flags false; the registration
                    // and passwordless paths pass true as the second flag.
                    trackerManager.trackAuthResult(
                        LoginEvent.LoginResultEvent(
                            false,
                            false,
                            trackerManager.screenSource()
                        )
                    )
                    trackerManager.logAuthResult(trackerManager.screenSource(), false, false)
                    firebaseRemoteLogManager.trackLoginFailed(false, trackerManager.screenSource())
                }
            }
            .let { disposable -> disposable.addTo(disposeBag) }
    }

    /**
     * Tracks the newsletter choice for the current login type, then sends the newsletter
     * subscription for the profile email and the terms opt-in in parallel.
     */
    fun updateTermsAndEmailSubscription(
        isOptIn: Boolean,
        selectedNewsletters: List<RemoteNewsLetterDetail>
    ) {
        // No tracking without a profile or login type. The when is an expression, so it must cover
        // every LoginType, and any new login type needs a mapping here.
        accountManager.userProfile?.loginType?.let { loginType ->
            //Track newsletter subscribe event - social
            trackerManager.trackEvent(
                NewsletterEvent.NewsletterSubscribeEvent(
                    NewsletterEvent.NewsletterLocation.SOCIAL_REGISTER,
                    when (loginType) {
                        LoginType.FACEBOOK -> NewsletterEvent.NewsletterLoginType.FACEBOOK
                        LoginType.GOOGLE -> NewsletterEvent.NewsletterLoginType.GOOGLE
                        LoginType.EMAIL -> NewsletterEvent.NewsletterLoginType.SCMP
                    },
                    selectedNewsletters.mapNotNull { it.newsletter_entityId }
                )
            )
        }
        // Newsletters without an entity id are dropped; for ids "a" and "b" plus one null, the
        // request carries "a,b".
        val subscriptionListIds =
            selectedNewsletters.mapNotNull { it.newsletter_entityId }.joinToString(separator = ",")

        // Without an email, neither the subscription nor the terms update is sent and the loading
        // state is never set.
        accountManager.userProfile?.email?.let { email ->
            Observable.merge(
                newslettersManager.subscribe(
                    email,
                    subscriptionListIds,
                    NewsLetterSource(metrics = NewsLetterSourceMetrics())
                ),
                updateTermsAndPreferences(isOptIn)
            )
                .applySchedulers()
                .doOnSubscribe { loadingState.value = true }
                .doOnComplete {
                    // Runs only after both merged streams complete, so SIGNED_IN, the profile and
                    // the topic sync follow both requests.
                    accountManager.loginStatusSubject.accept(
                        AccountManager.LoginStatus(AccountManager.LoginState.SIGNED_IN)
                    )
                    accountManager.userProfileOutput.accept(Optional.fromNullable(accountManager.userProfile))
                    topicSubscriptionManager.subscriptionSync.sync()
                    loadingState.value = false
                }
                .subscribe()
                .let { disposable -> disposable.addTo(disposeBag) }
        }
    }

    /**
     * Passes every state through unchanged and only adds side effects: a clean Success fires
     * termsAndPreferencesUpdated and a Failed goes to handDataLoadFailure.
     */
    private fun updateTermsAndPreferences(isOptIn: Boolean) =
        accountManager.updateTermsAndPreferences(isOptIn)
            .applySchedulers()
            .flatMap {
                if (it is DataLoadState.Success) {
                    val data = (it.data as UpdateUserProfileMutation.Data?)?.updateProfileTermsAndPreferences()
                    Logger.d("[updateTermsAndPreferences] data = $data")
                    // With no data at all, both checks see null and pass, so a Success without a
                    // payload also fires the event.
                    if (data?.errors.isNullOrEmpty() && data?.violations.isNullOrEmpty()) {
                        termsAndPreferencesUpdated.postValue(Unit)
                    }
                } else if (it is DataLoadState.Failed) {
                    handDataLoadFailure(it.error)
                }

                Observable.just(it)
            }


    /**
     * Sends the current profile through the social profile update and stores the returned profile
     * and tokens; with no profile, or a null stream, nothing happens.
     */
    fun updateUserPreferences() {
        //Get current login user
        accountManager.userProfile?.let { profile ->
            accountManager.updateUserProfileFromSocialObservable(profile)
                ?.applySchedulers()
                ?.subscribe {

                    if (it is DataLoadState.Loading) {
                        loadingState.value = true
                    } else if (it is DataLoadState.Success) {
                        loadingState.value = false
                        val response = it.data as SCMPProfile?
                        accountManager.saveSessionTokens(response)
                        accountManager.saveUserProfile(
                            response,
                            trackLoginMessage = "Updated user preference - User profile should be updated"
                        )
                        accountManager.loadAssociatedAccounts(accountManager.userProfile?.userId)

                    } else {
                        // Any state other than Loading and Success only clears the spinner; no
                        // message is shown.
                        loadingState.value = false
                    }
                }?.let { disposable -> disposable.addTo(disposeBag) }
        }
    }

    // Register account
    fun createAccount(
        email: String?,
        password: String?,
        name: String?,
        isNewsletter: Boolean
    ) {
        // Email, password and name must all be non-blank, or the call returns without a request.
        if (email.isNullOrBlank()) return
        if (password.isNullOrBlank()) return
        if (name.isNullOrBlank()) return
        Logger.d("[scmp-register] Register for $email")
        val manager = accountManager
        manager.register(email, password, name, isNewsletter)
            .applySchedulers()
            .subscribe {
                if (it is DataLoadState.Loading) {
                    Logger.d("[scmp-register] Creating account.")
                    loadingState.value = true
                } else if (it is DataLoadState.Success) {
                    Logger.d("[scmp-register] New account created for $email.")
                    handler?.dispatchEvent(
                        RegisterSucceedEvent(
                            LoginScreen.LOGIN,
                            email,
                            password
                        )
                    )

                    trackerManager.trackEvent(
                        AuthEvent.RegisterEvent(
                            AuthEvent.AuthAction.SCMP_ACCOUNT,
                            manager.mapLoginRequestType()
                        )
                    )
                    trackerManager.trackAuthResult(
                        LoginEvent.LoginResultEvent(true, true, trackerManager.screenSource())
                    )
                    trackerManager.logAuthResult(trackerManager.screenSource(), true, true)
                    firebaseRemoteLogManager.trackLoginSucceeded(true, trackerManager.screenSource())
                    // Logs in with the same credentials; loadingState stays true here and signIn's
                    // own states clear it. If loginInProgress already reads true, signIn returns
                    // and no sign-in happens.
                    signIn(email, password)
                } else if (it is DataLoadState.Failed) {
                    Logger.e("[scmp-register] Failed to create an account for $email. response: ${it.error?.localizedMessage}")
                    handDataLoadFailure(it.error)

                    loadingState.value = false
                    trackerManager.trackAuthResult(
                        LoginEvent.LoginResultEvent(false, true, trackerManager.screenSource())
                    )
                    trackerManager.logAuthResult(trackerManager.screenSource(), false, true)
                    firebaseRemoteLogManager.trackLoginFailed(true, trackerManager.screenSource())
                }
            }
            .let { disposable -> disposable.addTo(disposeBag) }
    }

    /**
     * Removes one social link on the server and, only once the server confirms it, clears it from
     * the stored profile and announces the disconnect.
     */
    fun disconnectSocialConnection(socialAuthType: SocialAuthType, socialAuthId: String) {
        val deleteSocialAuthMutationConfig =
            MutationConfig.DeleteSocialAuthMutationConfig(socialAuthId)
        // The flatMap turns an unconfirmed Success into Failed before schedulers are applied, so
        // the subscriber sees Success only for a confirmed deletion; Loading and Failed pass
        // through as they are.
        deleteSocialAuthUseCase.execute(deleteSocialAuthMutationConfig)
            .flatMap {
                if (it is DataLoadState.Success) {
                    // An answer without deleteSocialAuth, as a refused mutation gives, fails too.
                    (it.data as DeleteSocialAuthMutation.Data?)?.deleteSocialAuth?.let { result ->
                        val deletedId = result.entity?.entityId
                        val errors = result.errors
                        // The deletion only counts when the response confirms this id without errors
                        if (deletedId.isNullOrBlank() || deletedId != socialAuthId || !errors.isNullOrEmpty()) {
                            // For socialAuthId "a", a response naming "b", a blank id, or any
                            // error entry ends up here.
                            Observable.just(DataLoadState.Failed(DisconnectFailedException()))
                        } else {
                            Observable.just(it)
                        }
                    } ?: Observable.just(DataLoadState.Failed(DisconnectFailedException()))
                } else {
                    Observable.just(it)
                }
            }
            .applySchedulers()
            .subscribe {
                if (it is DataLoadState.Loading) {
                    loadingState.value = true
                } else if (it is DataLoadState.Success) {
                    loadingState.value = false
                    val manager = accountManager
                    // The stored profile is replaced by the result of clearSocialAuth for this
                    // provider; with no profile, null is passed.
                    manager.saveUserProfile(
                        manager.userProfile?.clearSocialAuth(socialAuthType),
                        trackLoginMessage = "Disconnect with social account"
                    )
                    // Relay subscribers receive this provider with null fields, and late
                    // subscribers get the same value until the next push.
                    socialConnectInfoRelay.accept(
                        SocialConnectInfo(
                            socialAuthType,
                            null,
                            null
                        )
                    )
                    trackerManager.trackEvent(
                        SocialEvent.SocialConnectEvent.DisconnectResultEvent(
                            socialAuthType,
                            true
                        )
                    )
                } else if (it is DataLoadState.Failed) {
                    handDataLoadFailure(it.error)
                    loadingState.value = false
                    trackerManager.trackEvent(
                        SocialEvent.SocialConnectEvent.DisconnectResultEvent(
                            socialAuthType,
                            false
                        )
                    )
                }
            }
            .let { disposable -> disposable.addTo(disposeBag) }
    }

    /**
     * Shows the extracted error text, copying any extras into the SnackBarContent; a null or blank
     * message shows nothing and the extras are dropped. It sets snackBarContent with value, which
     * LiveData allows only on the main thread.
     */
    fun handDataLoadFailure(
        throwable: Throwable?,
        extras: ArrayMap<String, String>? = null
    ) {

        val errorMessage = ErrorMessageExtractor.extractMessage(throwable).takeIf { !it.isNullOrBlank() }
        if (errorMessage != null) {
            val errorMsg =
                SnackBarContent(errorMessage)
            extras?.let {
                for (extra in it.entries) {
                    errorMsg.extra[extra.key] = extra.value
                }
            }
            snackBarContent.value = errorMsg
        }

    }

    // Load TNC
    fun loadTNC() {
        val contentId = "c18b91b9-6e24-45dc-ba05-974848666e4b"
        informativePageUseCase.query(QueryConfig.InformativePageQueryConfig(contentId))
            .applySchedulers()
            .subscribe {
                if (it is DataLoadState.Loading) {
                    // While loading, the list holds a single placeholder heading with no text.
                    tncItems.value = listOf(ContentUIModel(type = "h1"))
                    Logger.d("[view-model][fetch-data] Loading TNC content...")
                } else if (it is DataLoadState.Success) {
                    Logger.d("[view-model][fetch-data] TNC loaded.")

                    val models = ArrayList<ContentUIModel>()

                    (it.data as InformativePageQuery.Data?)?.page()?.let { informativePage ->
                        val body = informativePage.body()
                        // The body is serialised back to JSON and parsed as a list of
                        // ArticleElement; any parsing exception gives null, which leads to an
                        // empty list rather than a failure.
                        val gson = Gson()
                        val listType = object : TypeToken<List<ArticleElement>>() {}.type
                        val articleElements: List<ArticleElement>? =
                            try {
                                gson.fromJson(gson.toJson(body), listType)
                            } catch (e: Exception) {
                                null
                            }

                        articleElements?.map { element ->
                            element.toUIModel()
                        }?.forEach { model ->
                            models.add(model)
                        }
                    }

                    // Posts the list even when empty: a missing page, an empty body and a parse
                    // error all end here.
                    tncItems.postValue(models)
                } else if (it is DataLoadState.Failed) {
                    Logger.d("[view-model][fetch-data] Error is found when loading TNC. ${it.error?.message}")
                    // Null marks a failed load, as distinct from the empty list of a Success.
                    tncItems.postValue(null)
                }
            }
            .let { disposable ->
                disposable.addTo(disposeBag)
            }


    }

    // Passwordless
    fun passwordless(email: String, isSignUp: Boolean = false) {
        // Shares loginInProgress with signIn, so it returns at once while either is running; every
        // later state except Loading clears the guard again.
        val isInProgress = loginInProgress.value ?: false
        if (isInProgress) {
            return
        }
        loginInProgress.postValue(true)

        val manager = accountManager
        // optout is the inverse of isSignUp: a sign-up opts in, any other call opts out.
        manager.subscribeNewsletter(email, optout = !isSignUp)
            .applySchedulers()
            .subscribe {
                if (it is DataLoadState.Loading) {
                    loadingState.value = true
                } else if (it is DataLoadState.Success) {
                    if (isSignUp) {
                        navigation.postValue(LoginScreen.ACTIVATION)
                        trackerManager.trackEvent(
                            AuthEvent.RegisterEvent(
                                AuthEvent.AuthAction.SCMP_ACCOUNT,
                                manager.mapLoginRequestType()
                            )
                        )
                        trackerManager.trackAuthResult(
                            LoginEvent.LoginResultEvent(
                                true,
                                true,
                                trackerManager.screenSource()
                            )
                        )
                        trackerManager.logAuthResult(trackerManager.screenSource(), true, true)
                        firebaseRemoteLogManager.trackLoginSucceeded(true, trackerManager.screenSource())
                    } else {
                        // On a Success that is not a sign-up, the data is read as an
                        // ErrorResponse; only code 724 acts, firing the resend-activation request
                        // without waiting on it and moving to ACTIVATION. Any other code, or no
                        // data, leaves the screen unchanged.
                        val errorResponse = it.data as ErrorResponse?
                        errorResponse?.code?.let { code ->
                            if (code.toInt() == 724) {
                                manager.resendActivation(email)?.applySchedulers()?.subscribe()?.addTo(disposeBag)
                                navigation.postValue(LoginScreen.ACTIVATION)
                            }
                        }
                    }
                    loadingState.value = false


                } else if (it is DataLoadState.Failed) {

                    loadingState.value = false

                    val checkMemberExistError = it.error as? EmailValidationException
                    val errorCode = checkMemberExistError?.code
                    Logger.d("[passwordless] checkMemberExist = $errorCode")
                    // Each listed code moves to a screen without a message; for example 718 goes
                    // to the Facebook page, and 728 and 720 share the generic one. A failure that
                    // is not an EmailValidationException has a null code and takes the else
                    // branch, which tracks it and shows its message.
                    when (errorCode) {
                        723 -> {
                            navigation.postValue(LoginScreen.PASSWORD_INPUT_PAGE)
                        }
                        729 -> {
                            navigation.postValue(LoginScreen.CONFIRM_EMAIL)
                        }
                        718 -> {
                            navigation.postValue(LoginScreen.SOCIAL_LOGIN_PAGE_FACEBOOK)
                        }
                        717 -> {
                            navigation.postValue(LoginScreen.SOCIAL_LOGIN_PAGE_GOOGLE)
                        }
                        728, 720 -> {
                            navigation.postValue(LoginScreen.SOCIAL_LOGIN_PAGE)
                        }
                        else -> {
                            trackerManager.trackAuthResult(
                                LoginEvent.LoginResultEvent(
                                    false,
                                    true,
                                    trackerManager.screenSource()
                                )
                            )
                            trackerManager.logAuthResult(trackerManager.screenSource(), false, true)
                            firebaseRemoteLogManager.trackLoginFailed(true, trackerManager.screenSource())
                            handDataLoadFailure(it.error)
                        }
                    }
                } else if (it is DataLoadState.Completed) {
                    // Completed only clears the spinner; the guard below is cleared for it as
                    // well.
                    loadingState.value = false
                }
                // This runs for every emitted state except Loading.
                if (it !is DataLoadState.Loading) loginInProgress.postValue(false)
            }
            .let { disposable -> disposable.addTo(disposeBag) }
    }

    /**
     * For a non-blank email, sends the resend-activation request and shows the server message, or
     * an empty one when none comes back; a null stream means nothing happens.
     */
    fun checkEmailExists(email: String?) {
        if (email.isNullOrBlank()) return
        accountManager.resendActivation(email)
            ?.applySchedulers()?.subscribe {
                if (it is DataLoadState.Loading) {
                    loadingState.value = true
                } else if (it is DataLoadState.Success) {
                    val data = it.data as GeneralAccountApiResponse?
                    snackBarContent.value = SnackBarContent(data?.message ?: "")
                    loadingState.value = false
                } else if (it is DataLoadState.Failed) {
                    handDataLoadFailure(it.error)
                    loadingState.value = false
                }
            }
            ?.let { disposable -> disposable.addTo(disposeBag) }



    }

}
