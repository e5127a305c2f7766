/*
 * Keeps the signed-in user's profile in memory and in SecurityDataStore, and keeps the session
 * cookie and tokens held by ApiKeyProvider and the WebView cookie store in step with it. Login,
 * registration, password and newsletter calls pass straight through to the repositories and
 * queries. Logout, token refresh and session-expiry handling clear or update the profile, the
 * tokens and the tracking state. Token values pushed into ApiKeyProvider flow back through
 * setupTokenChangeTriggers into the profile, and saveUserProfile then stores the profile again.
 * The userProfile field is the shared state; userProfileSubject publishes it only from some paths,
 * and a pending login callback runs one second after each non-null save.
 */
package mf

import analytics.GaCustomDimension as CustomDimension
import analytics.FaUserProperty as UserProperty
import app.content.UserProfileMediator
import type.ProfileTermsAndPreferencesUpdateInput
import type.ProfileUserIdInput
import android.os.Handler
import android.webkit.CookieManager
import app.analytics.AuthEvent
import android.os.Bundle
import app.analytics.TrackerManager
import app.analytics.clearParams
import app.analytics.clearTierDimension
import app.analytics.createActionListener
import app.analytics.setDefaultDimensions
import app.analytics.trackLoginResult
import app.analytics.updateUserDimensions
import app.analytics.userLoginStatus
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.security.crypto.AESEncryption
import com.apollographql.apollo.api.internal.Optional
import app.remoteconfig.BillingManager
import app.remoteconfig.FirebaseRemoteLogManager
import app.remoteconfig.LoginPromotionManager
import app.remoteconfig.LoginRepository
import app.remoteconfig.RegistrationRepository
import io.piano.android.api.anon.model.TermConversion
import android.net.Uri
import app.error.TokenResponseException
import app.date.AppContextUtils
import app.date.ioToUi as applyIoSchedulers
import app.date.ioToUi
import app.settings.UserPreferences as AppSettings
import app.usecase.ProfileTermsUseCase
import app.error2.ProfileTermsError
import app.error2.SubscriberTierError
import state.DataLoadState
import io.piano.android.api.anon.model.ResourceDto
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kj.SocialAuthPlugin
import app.query.ForgetPasswordQuery
import app.query.LogoutQuery
import app.query.ResendActivationUseCase
import app.query.SubscriberTierQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.content2.TopicSubscriptionManager
import logging.Logger as LoggerHolder
import mapper.JsonParsing.getStringOrNull
import mapper.toNewsletterIds
import app.api.model.LoginType
import app.api.model.SCMPProfile
import app.api.model.TierResult as SubscriberTierResult
import org.json.JSONObject
import retrofit2.HttpException
import app.security.storage.SecurityDataStore
import apikey.ApiKeyProvider
import android.util.Base64
import app.profile.entity.Entity as UserEntities
import api.mutation.MutationConfig.ProfileTermsConfig
import api.mutation.QueryConfig
import app.query2.UserProfileQuery
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Property initializers run top to bottom, and userProfile reads the store while the object is
 * being built, so gson, securityBox and firebaseRemoteLog must already be usable by then.
 */
class AccountManager(
    private val securityBox: SecurityDataStore,
    private val userLoginHelper: LoginRepository,
    private val userRegisterHelper: RegistrationRepository
) {

    /**
     * Each collaborator below is fetched from the application's components on first use rather
     * than at construction. firebaseRemoteLog is first touched during construction, because the
     * userProfile initializer calls loadUserProfileFromSecurityBox.
     */
    private val firebaseRemoteLog: FirebaseRemoteLogManager by lazy { SCMPApplication.appComponent.firebaseRemoteLogManager() }
    private val trackerManager: TrackerManager by lazy { SCMPApplication.appComponent.trackerManager() }
    private val forgetPasswordQuery: ForgetPasswordQuery by lazy { SCMPApplication.dataComponent.forgetPasswordQuery() }
    private val logoutQuery: LogoutQuery by lazy { SCMPApplication.dataComponent.logoutQuery() }
    private val resendActivationUseCase: ResendActivationUseCase by lazy { SCMPApplication.dataComponent.resendActivationUseCase() }
    private val promotionManager: LoginPromotionManager by lazy { SCMPApplication.appComponent.loginPromotionManager }
    private val subscriptionStatusManager: BillingManager by lazy { SCMPApplication.appComponent.billingManager }
    private val userProfileMediator: UserProfileMediator by lazy { SCMPApplication.dataComponent.userProfileMediator() }
    private val profileTermsUseCase: ProfileTermsUseCase by lazy { SCMPApplication.dataComponent.profileTermsUseCase() }
    private val subscriberTierQuery: SubscriberTierQuery by lazy { SCMPApplication.dataComponent.subscriberTierQuery() }
    /**
     * Supplies the current time that shouldRefreshAccessToken compares against the token expiry.
     */
    val appSettings: AppSettings by lazy { SCMPApplication.appComponent.userPreferences }
    private val topicSubscriptionManager: TopicSubscriptionManager by lazy { SCMPApplication.appComponent.topicSubscriptionManager() }

    /**
     * Removes every cookie in the WebView store, not only session cookies, and flushes so the
     * removal is written to storage; logout calls it after the profile is cleared.
     */
    private fun clearWebCookies() {
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }
    }

    /**
     * Decides from the stored issue and expiry times whether refreshUserProfile must request a new
     * access token. No profile gives false, and a profile missing either time gives true.
     */
    private fun shouldRefreshAccessToken(): Boolean {
        val savedProfile = userProfile ?: return false
        val tokenInitialTimeInMillis = savedProfile.accessTokenIssuedAt
        val tokenExpiryTimeInMillis = savedProfile.accessTokenExpiresAt

        LoggerHolder.log("[refresh-access-token] tokenInitialTimeInMillis: $tokenInitialTimeInMillis, tokenExpiryTimeInMillis: $tokenExpiryTimeInMillis")

        if (tokenInitialTimeInMillis != null && tokenExpiryTimeInMillis != null) {
            LoggerHolder.log("[refresh-access-token] tokenExpiryTimeInMillis: $tokenExpiryTimeInMillis")

            // Example: issued at 1,000,000 ms and expiring at 4,600,000 ms gives a lifetime of
            // 3,600,000 and a threshold of 1,800,000. At 2,700,000 the diff is 1,900,000 and the
            // result is false; at 2,900,000 the diff is 1,700,000 and the result is true. abs
            // keeps the threshold positive even if the two times were stored in reverse.
            val diff = tokenExpiryTimeInMillis - appSettings.getCurrentTimeMillis()
            LoggerHolder.log("[refresh-access-token] timeDiff: $diff")

            // Refresh once less than half of the token's lifetime is left
            return diff <= abs(tokenExpiryTimeInMillis - tokenInitialTimeInMillis) / 2
        }

        // Without both timestamps the token's age cannot be judged, so a refresh is requested.
        return true
    }

    /**
     * Each value tags one ApiKeyProvider stream in setupTokenChangeTriggers and selects the
     * profile field that the new value is written into.
     */
    enum class TokenType {
        ACCESS_TOKEN,
        ACCESS_TOKEN_EXPIRE,
        REFRESH_TOKEN,
        PIANO_ACCESS_TOKEN,
        CSRF,
        SCMP_USER,
    }

    /**
     * Within this class only NOT_SIGNED_IN is sent, and only from logout; SIGNED_IN and CANCELED
     * are not emitted here.
     */
    enum class LoginState {
        SIGNED_IN, NOT_SIGNED_IN, CANCELED
    }

    data class LoginStatus(val state: LoginState, val message: String = "")

    /**
     * Set through setLoginRequestType or setUserAuthRequired's caller. It is never reset after a
     * login, so the last value set stays in use for later tracking.
     */
    enum class LoginRequestType {
        MENU, MY_NEWS, COMMENT, BOOKMARK,
        HISTORY, MY_NEWS_ADD_BUTTON, PROMOTION,
        TOPIC_ALERT, LANDING, LANDING_2,
        INAPP_PURCHASE, PIANO, SUBSCRIPTION,
        INTERNAL_WEBVIEW, NEWSLETTER_WIDGET_INLINE, ONBOARD_WITH_CAMPAIGN,
        ONBOARD_WITHOUT_CAMPAIGN, V6_CAMPAIGN_PROMO_BUTTON, CAMPAIGN_PAYWALL, CAMPAIGN_SUBSCRIBE_BUTTON, ANTI_CHURN, BIND_ACCOUNT, ARTICLE_INAPP_PURCHASE, PROFILE_INAPP_PURCHASE, INFO, PLUS, PLUS_HOME, PAYWALL_LOGIN_BUTTON, GAMES
    }

    /**
     * Must stay declared above userProfile, because loadUserProfileFromSecurityBox uses gson while
     * userProfile is being initialized.
     */
    private val gson: Gson = GsonBuilder().create()

    /**
     * Holds the token-change subscription. setupTokenChangeTriggers clears it first, so calling
     * that method again replaces the listeners instead of stacking them.
     */
    private val disposeBag = CompositeDisposable()

    /**
     * Cleared at the start of each addSubscriberTierProperty call, so only the latest tier request
     * stays subscribed.
     */
    private val subscriberTierDisposeBag = CompositeDisposable()

    /**
     * Holds the token from the most recent successful refresh. It starts as an empty string, and a
     * null token is also sent as an empty string.
     */
    private val refreshAccessTokenEvent: BehaviorRelay<String?> = BehaviorRelay.createDefault("")
    private val refreshAccessTokenEvents: Observable<String?> = refreshAccessTokenEvent

    /**
     * Exposed as loginStatusSubject. logout pushes NOT_SIGNED_IN into it whether the server call
     * succeeds or fails.
     */
    private val subjectLoginStatus = PublishRelay.create<LoginStatus>()

    /**
     * setUserAuthRequired stores the callback first and then pushes the request type here.
     */
    private val subjectUserAuthRequired = PublishRelay.create<LoginRequestType>()
    val userAuthRequiredEvents: Observable<LoginRequestType> = subjectUserAuthRequired

    private val subjectSocialConnected = PublishRelay.create<Unit>()
    val socialConnectedEvents: Observable<Unit> = subjectSocialConnected

    /**
     * loginRequestType and sourceName are read only when saveUserProfile records a fresh login.
     * They default to MENU and an empty string.
     */
    private var loginRequestType: LoginRequestType = LoginRequestType.MENU
    private var sourceName: String = ""

    /**
     * Loaded from the store while the object is built. The getter is renamed for the JVM because
     * the property's default getter getUserProfile would clash with the getUserProfile() function.
     * The setter is private, and only saveUserProfile assigns it.
     */
    var userProfile: SCMPProfile? = loadUserProfileFromSecurityBox()
        @JvmName("currentUserProfile") get
        private set

    /**
     * Seeded with the profile loaded above, so it must stay declared after userProfile. It is
     * published only by retrieveUserSubscription, logout, saveUserSubscriptions and
     * loadAssociatedAccounts; saveUserProfile changes userProfile without publishing here.
     */
    private val userProfileSubject: BehaviorRelay<Optional<SCMPProfile>> = BehaviorRelay.createDefault(Optional.fromNullable(userProfile))

    val accountEventRelay: PublishRelay<Any> = PublishRelay.create()

    /** Told when the user turns down signing in to link a store purchase. */
    val tokenChangeSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Set by setResourceDto and dropped to null on logout. hasResourceDto only reports whether one
     * is held.
     */
    private var resourceDto: ResourceDto? = null

    /**
     * Each holds the last request, so a new refresh or logout can dispose of the one still running
     * before it starts.
     */
    private var refreshDisposable: Disposable? = null
    private var logoutDisposable: Disposable? = null

    /**
     * Runs once, one second after the next non-null saveUserProfile, whatever caused that save,
     * and is then cleared. setUserAuthRequired and setPendingLoginCallback both replace any
     * callback already pending.
     */
    private var onLoginCallback: (() -> Unit)? = null

    /**
     * Restore session id from saved user profile if not existing
     */
    fun restoreSessionIdIfNecessary() {
        // Acts only when no cookie is held. It reads the profile from the store rather than from
        // the in-memory field, and it needs both sessionName and sessionValue.
        if (ApiKeyProvider.cookies.isBlank()) {
            val savedProfile = loadUserProfileFromSecurityBox()
                ?.takeIf { it.sessionValue != null && it.sessionName != null }
            if (savedProfile != null) {
                val secret = AESEncryption.encryptPayload(savedProfile.sessionValue!!)
                // Builds the same cookie as saveSessionTokens. The name is sessionName with an E
                // in front, and the value is the encrypted session value as URL-safe, unwrapped
                // Base64. If encryption returns null, the cookie becomes empty.
                ApiKeyProvider.cookies = if (secret != null) "E" + savedProfile.sessionName + "=" + Base64.encodeToString(secret.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) else ""
            }
            // Runs even when no usable profile was found, so the stored session id is then
            // overwritten with the still-blank cookie.
            securityBox.put("SCMPUserSessionId", ApiKeyProvider.cookies)
        }
    }

    val loginStatusSubject: PublishRelay<LoginStatus>
        get() = subjectLoginStatus
    val userProfileOutput: BehaviorRelay<Optional<SCMPProfile>>
        get() = userProfileSubject

    fun setPendingLoginCallback(callback: (() -> Unit)?) {
        onLoginCallback = callback
    }

    fun setResourceDto(resourceDto: ResourceDto?) {
        this.resourceDto = resourceDto
    }

    fun hasResourceDto(): Boolean {
        return resourceDto != null
    }

    /**
     * getUserProfile, profile, currentUser, isAvailableAccount, isLoggedIn and hasUserProfile all
     * read the same userProfile field, so they always agree.
     */
    fun getUserProfile(): SCMPProfile? {
        return if (userProfile == null) null else userProfile
    }

    fun hasUserProfile(): Boolean {
        return userProfile != null
    }

    val profile: SCMPProfile?
        get() = userProfile

    /** Whether someone is signed in. */
    val isAvailableAccount: Boolean
        get() = hasUserProfile()

    fun setLoginRequestType(loginRequestType: LoginRequestType) {
        this.loginRequestType = loginRequestType
    }

    fun setSourceName(value: String) {
        this.sourceName = value
    }

    fun notifySocialConnected() {
        subjectSocialConnected.accept(Unit)
    }

    /**
     * Needs a profile with a piano token; otherwise it does nothing. The fetch runs in an IO
     * coroutine and this method returns at once without saving. The relay gets the list when the
     * fetch ends, but the store gets it only on a later saveUserProfile.
     */
    private fun retrieveUserSubscription(userProfile: SCMPProfile?) {
        if (userProfile == null) return
        val pianoToken = userProfile.userTokenForPiano ?: return

        try {
            CoroutineScope(Dispatchers.IO).launch {
                // Only TermConversion items are kept; a null list from the fetch leaves the field
                // null.
                userProfile.userSubscriptionOutsideApp = SCMPApplication.appComponent.pianoManager.fetchSubscriptionList(pianoToken)?.filterIsInstance<TermConversion>()
                userProfileSubject.accept(Optional.fromNullable(userProfile))
                LoggerHolder.log("[retrieveUserSubscription] userSubscriptionOutsideApp = ${userProfile.userSubscriptionOutsideApp}")
            }
        } catch (e: Throwable) {
            LoggerHolder.log("[retrieveUserSubscription] error = $e")
        }
    }

    /**
     * Perform user profile update from social platform login
     */
    fun updateUserProfileFromSocialObservable(value: SCMPProfile?): Observable<DataLoadState<SCMPProfile>> {
        // A null profile yields an empty stream that completes without emitting.
        if (value == null) {
            return Observable.empty()
        }
        // switchMap drops work on an older state when a newer one arrives. Loading passes through,
        // and Success fills value in place and emits it. Every other state, failure included, ends
        // that inner stream with nothing emitted.
        return userProfileMediator.fetchUserProfile(null).switchMap<DataLoadState<SCMPProfile>> { state ->
            when (state) {
                is DataLoadState.Loading -> Observable.just<DataLoadState<SCMPProfile>>(DataLoadState.Loading())
                is DataLoadState.Success<*> -> {
                    // When the query returns no user, value keeps its fields unchanged and is
                    // still emitted as Success.
                    val user = (state.data as UserProfileQuery.Data?)?.user()
                    if (user != null) {
                        val username = user.username()
                        val uuid = user.uuid()
                        // For this fixed uuid nothing is emitted, so the subscriber sees neither a
                        // success nor an error. checkDeletedAccount compares against the same
                        // value.
                        if (uuid == "d366737b-6369-4f3e-b9fd-bbab8bec3d4e") {
                            return@switchMap Observable.empty<DataLoadState<SCMPProfile>>()
                        }
                        LoggerHolder.log("[user-profile-update] username: $username, oldUuid: ${value.uuid}, uuid: $uuid")
                        // The username is written to both username and name, and the profile's old
                        // uuid is replaced by the server's.
                        value.username = username
                        value.name = username
                        value.uuid = uuid

                        val profileEntities = user.profileEntities().entities()
                        if (profileEntities != null) {
                            for (entity in profileEntities) {
                                val userEntities = entity?.fragments()?.userEntities() ?: continue
                                when (userEntities) {
                                    is UserEntities.AsProfileMain -> {
                                        // The url comes from the first derivative of the photo
                                        // field, if that derivative is a Derivative. The same url
                                        // goes into all three picture sizes, but only when a
                                        // picture object already exists.
                                        val userPhotoUrl = (userEntities.fieldUserPhoto()?.derivatives?.firstOrNull() as? UserEntities.Derivative)?.url
                                        LoggerHolder.log("[user-profile-update] userPhotoUrl: $userPhotoUrl")
                                        value.userPicture = userPhotoUrl
                                        value.picture?.let { picture ->
                                            picture.size60x60 = userPhotoUrl
                                            picture.full = userPhotoUrl
                                            picture.size140x140 = userPhotoUrl
                                        }
                                    }
                                    is UserEntities.AsProfileProfile -> {
                                        val firstName = userEntities.fieldFirstName() ?: ""
                                        val lastName = userEntities.fieldLastName() ?: ""
                                        LoggerHolder.log("[user-profile-update] firstName: $firstName, lastName: $lastName")
                                        value.firstName = firstName
                                        value.lastName = lastName
                                        // Missing parts become empty strings, so a first name of
                                        // Ann with no last name gives the full name "Ann " with a
                                        // trailing space.
                                        value.fullName = "$firstName $lastName"
                                    }
                                    is UserEntities.AsProfileTermsAndPreferences -> {
                                        value.termsAndPreferencesProfileId = userEntities.profileId
                                        // Absent opt-in flags are stored as false rather than left
                                        // unchanged.
                                        value.isOptin = userEntities.fieldOptInScmp ?: false
                                        value.contentRelatedOptIn = userEntities.fieldContentRelatedOptIn ?: false
                                    }
                                }
                            }
                        }

                        // The newsletter list is always replaced from the server's subscriber
                        // data.
                        value.subscribedNewslettersLists = user.reverseUidSimplenewsSubscriber().toNewsletterIds()

                        val socialAuthEntities = user.socialAuthEntities().entities()
                        if (socialAuthEntities != null) {
                            for (entity in socialAuthEntities) {
                                val userEntities = entity?.fragments()?.userEntities() ?: continue
                                if (userEntities is UserEntities.AsSocialAuth) {
                                    val providerUserId = userEntities.providerUserId
                                    val pluginId = userEntities.pluginId
                                    val socialAuthId = userEntities.entityId
                                    LoggerHolder.log("[user-profile-update] providerUserId: $providerUserId, pluginId: $pluginId, socialAuthId: $socialAuthId, id: ${userEntities.id}")
                                    try {
                                        // additionalData is parsed as a JSON object. Only the
                                        // facebook and google plugin ids are used; each stores the
                                        // joined first and last name plus the entity id, and other
                                        // plugins leave the profile unchanged.
                                        val json = JSONObject(userEntities.additionalData)
                                        val firstName = getStringOrNull(json, "first_name") ?: ""
                                        val lastName = getStringOrNull(json, "last_name") ?: ""
                                        if (pluginId == SocialAuthPlugin.facebookPluginId) {
                                            value.facebookUserName = "$firstName $lastName"
                                            value.facebookAuthId = socialAuthId
                                        } else if (pluginId == SocialAuthPlugin.googlePluginId) {
                                            value.googleUserName = "$firstName $lastName"
                                            value.googleAuthId = socialAuthId
                                        }
                                        LoggerHolder.log("[user-profile-update] facebookUserName: ${value.facebookUserName}, googleUserName: ${value.googleUserName}")
                                    } catch (e: Throwable) {
                                        // Social auth data that cannot be parsed is skipped
                                    }
                                }
                            }
                        }
                    }
                    Observable.just<DataLoadState<SCMPProfile>>(DataLoadState.Success(value))
                }
                else -> Observable.empty<DataLoadState<SCMPProfile>>()
            }
        }
    }

    /**
     * Retrieve saved user profile from SecurityDataStore
     */
    fun loadUserProfileFromSecurityBox(key: String = "SCMPUserProfile"): SCMPProfile? {
        // A null stored string parses to null. Any exception while reading or parsing is logged
        // and reported to firebaseRemoteLog, and the method then returns null.
        try {
            val serializedProfile: String? = securityBox.getDynamicData(key)
            // The raw stored text is handed over before parsing, so it is recorded even when
            // parsing fails.
            firebaseRemoteLog.rawUserProfile = serializedProfile

            LoggerHolder.log("[refresh-access-token] loadUserProfileFromSecurityBox - serializedProfile length: ${serializedProfile?.length}")

            val type = object : TypeToken<SCMPProfile>() {}.type
            val savedUserProfile = gson.fromJson<SCMPProfile?>(serializedProfile, type)

            LoggerHolder.log("[refresh-access-token] loadUserProfileFromSecurityBox - savedUserProfile: $savedUserProfile")

            return savedUserProfile
        } catch (e: Throwable) {
            LoggerHolder.log("Security Box bugs " + e.localizedMessage)
            LoggerHolder.log("Security Box bugs " + e.stackTrace)
            LoggerHolder.log("Security Box bugs " + e.message)
            firebaseRemoteLog.trackUserProfileLoadFailed(e)
        }
        return null
    }

    /**
     * Save logged user profile on SecurityDataStore
     */
    fun saveUserProfile(
        profile: SCMPProfile?,
        resetTracker: Boolean = false,
        trackLoginMessage: String? = null
    ) {
        // A null profile removes the stored entry and clears the field. It does not publish to
        // userProfileSubject and does not run the login callback; logout publishes separately.
        if (profile == null) {
            firebaseRemoteLog.trackUserProfileRemovedFromSecurityBox(tag = trackLoginMessage)
            securityBox.put("SCMPUserProfile", null)
            userProfile = null
        } else {
            val serializedProfile = gson.toJson(profile)
            LoggerHolder.log("[user-profile][serializing] serializedUserProfile length: ${serializedProfile.length}")

            securityBox.put("SCMPUserProfile", serializedProfile)
            userProfile = profile

            // resetTracker marks a fresh login. It records the auth event with the provider from
            // the profile's loginType, the source mapped from the current loginRequestType and
            // sourceName, then updates the login result and user dimensions.
            if (resetTracker) {
                val tracker = trackerManager
                tracker.trackAuthEvent(AuthEvent.AuthLabeledEvent(mapSocialProvider(profile.loginType), mapLoginRequestType(), sourceName))
                tracker.trackLoginResult(Bundle(), true, false)
                tracker.updateUserDimensions(tracker.userLoginStatus(), true, false)
                firebaseRemoteLog.trackLoginSucceeded(false, Bundle())
            }

            // Handler() binds to the calling thread's Looper, so this save must run on a thread
            // that has one. The callback fires one second later and is cleared, so it runs at most
            // once per setting; saves caused by token changes also trigger it.
            Handler().postDelayed({
                onLoginCallback?.invoke()
                onLoginCallback = null
            }, 1000L)
        }
    }

    /**
     * Perform credential login
     */
    fun loginWithCredentials(username: String, password: String): Observable<DataLoadState<Any?>> {
        // Both login calls return the repository's stream unchanged; nothing is stored or tracked
        // here.
        return userLoginHelper.loginWithCredentials(LoginRepository.SCMPLoginData(username, password))
    }

    /**
     * Perform social platform login
     */
    fun loginWithData(loginData: LoginRepository.ThirdPartyLoginData, force: Boolean): Observable<DataLoadState<Any?>> {
        return userLoginHelper.loginWithThirdParty(loginData, force)
    }

    /**
     * Logouts current logged in user
     */
    fun logout() {
        // With no profile signed in, logout does nothing at all: no server call and no tracking
        // reset.
        if (!hasUserProfile()) return

        logoutDisposable?.dispose()
        // The server request runs in the background while the local data below is cleared at once,
        // so the user is signed out locally before the server answers. Both outcomes send
        // NOT_SIGNED_IN; on success the message is the returned string, or empty.
        logoutDisposable = logoutQuery.query(null).ioToUi().subscribe {
            when (it) {
                is DataLoadState.Success<*> -> {
                    firebaseRemoteLog.trackSubscriptionStatusAppLaunch()
                    subjectLoginStatus.accept(LoginStatus(LoginState.NOT_SIGNED_IN, (it.data as String?) ?: ""))
                }
                is DataLoadState.Failed -> {
                    LoggerHolder.log("[scmp-logout] Logged out for ${userProfile?.name}, message: ${it.error?.localizedMessage}")
                    firebaseRemoteLog.trackLogoutApiFailed(it.error)
                    subjectLoginStatus.accept(LoginStatus(LoginState.NOT_SIGNED_IN, ""))
                }
                else -> Unit
            }
        }

        // Tokens and the cookie are blanked before the profile is removed.
        // setupTokenChangeTriggers filters out the blank values pushed into ApiKeyProvider, so
        // they are not written back into a profile.
        saveSessionTokens(null)
        saveUserProfile(null, trackLoginMessage = "Clear user data for logout")
        clearWebCookies()
        // saveUserProfile(null) does not publish, so the now-null profile is sent here as an
        // absent Optional.
        userProfileSubject.accept(Optional.fromNullable(userProfile))

        resourceDto = null

        // Reset tracking
        trackerManager.clearTrackedEvents()
        trackerManager.clearTierDimension()
        trackerManager.setDefaultDimensions()
        trackerManager.resetAppsFlyer()
        trackerManager.clearParams()
        // Also empties the cached topic subscriptions.
        topicSubscriptionManager.cache.clear()
    }

    /**
     * Refreshes the access token when needed, otherwise retrieves the user subscription
     */
    fun refreshUserProfile(forceRefresh: Boolean = false) {
        LoggerHolder.log("[refresh-access-token] userProfile: $userProfile")

        // With no profile there is nothing to refresh, and nothing is logged out.
        val profile = userProfile ?: return

        val shouldRefreshAccessToken = shouldRefreshAccessToken()
        LoggerHolder.log("[refresh-access-token] isForceRefresh: $forceRefresh, shouldRefreshAccessToken = $shouldRefreshAccessToken")

        // When the refresh is neither forced nor due, only the subscription is fetched and the
        // profile is saved again, which also fires any pending login callback.
        if (!forceRefresh && !shouldRefreshAccessToken) {
            retrieveUserSubscription(profile)
            saveUserProfile(
                profile = profile,
                trackLoginMessage = "Save user profile when !isForceRefresh && !shouldRefreshAccessToken > retrieve subscription")
            return
        }

        // A profile without an access token is left as it is, even when the refresh is forced. Any
        // refresh still running is disposed of first, so only one result is applied.
        val oldAccessToken = profile.scmpAccessToken ?: return
        refreshDisposable?.dispose()
        refreshDisposable = userLoginHelper.refreshExpiredToken(oldAccessToken).ioToUi().subscribe { state ->
            when (state) {
                is DataLoadState.Success<*> -> {
                    val newAccessToken = state.data as String?
                    LoggerHolder.log("[refresh-access-token] newAccessToken received")

                    firebaseRemoteLog.oldAccessToken = profile.scmpAccessToken

                    // The profile is changed in place, saved, and then announced through
                    // refreshAccessTokenEvent. A null token from the server is stored as null in
                    // the profile but announced as an empty string.
                    profile.scmpAccessToken = newAccessToken
                    retrieveUserSubscription(profile)

                    saveUserProfile(
                        profile = profile,
                        trackLoginMessage = "Save user profile when the AT should be refreshed"
                    )

                    firebaseRemoteLog.trackRefreshTokenUpdated()

                    refreshAccessTokenEvent.accept(newAccessToken ?: "")
                }
                is DataLoadState.Failed -> {
                    LoggerHolder.log("[refresh-access-token] fail to refresh access token")

                    trackerManager.createActionListener("account/v2/jwt-refresh-token")?.invoke(oldAccessToken)

                    // Only a TokenResponseException is tracked and can cause a logout; any other
                    // failure leaves the user signed in with the old token. Status 499 is the one
                    // status that keeps the user signed in.
                    val apiErrorResult = state.error as? TokenResponseException

                    apiErrorResult?.let {
                        firebaseRemoteLog.trackAccessTokenRefreshFailed(it)

                        if (it.statusCode != 499) {
                            this@AccountManager.logout()
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Perform user registration for newsletter
     */
    fun subscribeNewsletter(email: String, newsletterId: String = "", optin: Boolean = false, optout: Boolean = false): Observable<DataLoadState<Any?>> {
        // optout is inverted before it is passed on, so optout false sends true in that position.
        return userRegisterHelper.registerPasswordless(RegistrationRepository.SCMPPasswordlessData(email, newsletterId, optin, !optout))
    }

    /**
     * Perform user registration
     */
    fun register(email: String?, password: String?, username: String?, isOptIn: Boolean): Observable<DataLoadState<Any?>> {
        // Any null argument gives an empty stream that completes at once. The password is passed
        // twice.
        if (email != null && password != null && username != null) {
            return userRegisterHelper.registerWithEmail(RegistrationRepository.SCMPRegistrationData(email, password, password, isOptIn))
        }
        return Observable.empty()
    }

    /**
     * Unlike register, a null email here gives a null stream rather than an empty one, and
     * resetPassword does the same, so callers must check for null.
     */
    fun resendActivation(email: String?): Observable<DataLoadState<Any?>>? {
        return if (email != null) resendActivationUseCase.query(QueryConfig.ResendActivationQueryConfig(email)) else null
    }

    fun resetPassword(email: String?): Observable<DataLoadState<Any?>>? {
        LoggerHolder.log("[scmp-reset-pwd] Reset Password for $email")
        return if (email != null) forgetPasswordQuery.query(QueryConfig.ForgetPasswordQueryConfig(email)) else null
    }

    fun handleSessionExpiredIfNeeded(error: Throwable?, loginFlow: (() -> Unit)?) {
        // Only an HttpException with code 406 counts; any other error, or a null error, is
        // ignored. logout does nothing when no profile is held, but loginFlow still runs after it.
        val errorCode = (error as? HttpException)?.code()
        LoggerHolder.log("[refresh-access-token] handleSessionExpiredIfNeeded - errorCode = $errorCode")

        errorCode?.let {
            if (errorCode == 406) {
                firebaseRemoteLog.trackSessionExpired(error)
                LoggerHolder.log("[refresh-access-token] handleSessionExpiredIfNeeded - Session Expired! > Logout")

                logout()

                loginFlow?.invoke()
            }
        }
    }

    /**
     * Sets data from saved SCMPProfile
     */
    fun saveSessionTokens(userProfile: SCMPProfile?) {
        // Null clears the cookie, the stored session id and five token streams, setting each to an
        // empty string. The scmp user stream is left as it was.
        if (userProfile == null) {
            ApiKeyProvider.cookies = ""
            securityBox.put("SCMPUserSessionId", "")
            ApiKeyProvider.accessTokenProvider().accept("")
            ApiKeyProvider.accessTokenExpiryProvider().accept("")
            ApiKeyProvider.refreshTokenProvider().accept("")
            ApiKeyProvider.patTokenProvider().accept("")
            ApiKeyProvider.csrfTokenProvider().accept("")
            return
        }

        userProfile.apply {
            // The cookie is rebuilt only when both session fields are present. Otherwise the
            // current cookie and the stored session id stay untouched.
            val storedSessionId = sessionValue != null && sessionName != null
            val sessionIdProfile = if (storedSessionId) {
                this
            } else {
                null
            }

            sessionIdProfile?.let {
                val secret = AESEncryption.encryptPayload(it.sessionValue!!)
                ApiKeyProvider.cookies = if (secret != null) "E" + it.sessionName + "=" + Base64.encodeToString(secret.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) else ""

                securityBox.put("SCMPUserSessionId", ApiKeyProvider.cookies)
            }

            // save token
            scmpAccessToken?.takeIf { it.isNotBlank() }?.let { ApiKeyProvider.accessTokenProvider().accept(it) }
            // Blank or null fields are skipped, so the value already held in ApiKeyProvider stays.
            scmpATExpire?.takeIf { it.isNotBlank() }?.let { ApiKeyProvider.accessTokenExpiryProvider().accept(it) }
            scmpRT?.takeIf { it.isNotBlank() }?.let { ApiKeyProvider.refreshTokenProvider().accept(it) }
            userTokenForPiano?.takeIf { it.isNotBlank() }?.let { ApiKeyProvider.patTokenProvider().accept(it) }
            csrf8J?.takeIf { it.isNotBlank() }?.let { ApiKeyProvider.csrfTokenProvider().accept(it) }
        }
    }

    /**
     * Needs termsAndPreferencesProfileId; without it, a single Failed with ProfileTermsError is
     * returned. Each flag becomes "1" or "0", and a null flag is left out of the input, so isOptin
     * true with contentRelatedOptIn null sends only optin "1".
     */
    fun updateTermsAndPreferences(isOptin: Boolean? = null, contentRelatedOptIn: Boolean? = null): Observable<DataLoadState<Any?>> {
        val profileId = userProfile?.termsAndPreferencesProfileId
        if (profileId != null) {
            val intValue = profileId.toInt()
            val profileInput = ProfileTermsAndPreferencesUpdateInput.builder()

            isOptin?.let {
                profileInput.optin(if (it) "1" else "0")
            }

            contentRelatedOptIn?.let { value ->
                profileInput.contentRelatedOptIn(if (value) "1" else "0")
            }

            // The user id is attached only when the profile has one.
            val userId = userProfile?.userId
            userId?.let {
                profileInput.userId(ProfileUserIdInput.builder().userId(it).build())
            }

            LoggerHolder.log("[updateTermsAndPreferences] profileId = $intValue, userId = $userId, isOptin = $isOptin, contentRelatedOptIn = $contentRelatedOptIn")

            return profileTermsUseCase.updateProfileTerms(ProfileTermsConfig(intValue.toString(), profileInput.build()))
        }

        return Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(ProfileTermsError()))
    }

    /**
     * Without a tier email, a single Failed with SubscriberTierError is emitted. A null state from
     * the query is replaced by the same failure.
     */
    fun getSubscriberTier(): Observable<DataLoadState<SubscriberTierResult>> {
        return userProfile?.subscriberTierEmail?.let { email ->
            subscriberTierQuery.query(QueryConfig.SubscriberTierQueryConfig(email)).map { it ?: DataLoadState.Failed(SubscriberTierError()) }
        } ?: run {
            Observable.just<DataLoadState<SubscriberTierResult>>(DataLoadState.Failed(SubscriberTierError()))
        }
    }

    /**
     * Each call drops the previous request first. On success with a non-null tier, the value goes
     * to custom dimension 74 and to the user property tier; failures and a null tier change
     * nothing.
     */
    fun addSubscriberTierProperty() {
        subscriberTierDisposeBag.clear()
        getSubscriberTier().applyIoSchedulers().subscribe {
            if (it is DataLoadState.Success<*>) {
                val tier = (it.data as SubscriberTierResult?)?.tier
                if (tier != null) {
                    trackerManager.setCustomDimension(CustomDimension(74, tier))
                    trackerManager.setUserProperty(UserProperty("tier", tier))
                }
            }
        }.addTo(subscriberTierDisposeBag)
    }

    /**
     * Logouts user if user has been deleted
     */
    fun checkDeletedAccount() {
        // The uuid is lowercased before the comparison, so letter case does not affect the match.
        // On a match the user is logged out.
        if (!hasUserProfile()) return
        val uuid = userProfile?.uuid?.lowercase(Locale.getDefault())

        if (uuid == "d366737b-6369-4f3e-b9fd-bbab8bec3d4e") {
            firebaseRemoteLog.trackSubscriptionStatusOpenSetting()
            logout()
        }
    }

    /**
     * Newsletter list changed
     */
    fun updateUserList(list: List<app.api.model.SubscribedNewsletter>) {
        // Changes only the in-memory profile. Nothing is saved or published, so the stored copy
        // keeps the old list until the next saveUserProfile.
        if (hasUserProfile()) {
            userProfile?.subscribedNewslettersLists = list
        }
    }

    fun saveUserSubscriptions(subscriptions: List<*>) {
        // Only TermConversion entries are kept. With no profile, userProfile stays null, so
        // saveUserProfile takes its removal path on the store.
        userProfile?.userSubscriptionOutsideApp = subscriptions.filterIsInstance<TermConversion>()
        userProfileSubject.accept(Optional.fromNullable(userProfile))
        saveUserProfile(userProfile, trackLoginMessage = "Save user subscription")
        subscriptionStatusManager.onSubscriptionsUpdated()
    }

    fun setupTokenChangeTriggers() {
        // Clearing first means a repeated call replaces the listeners instead of adding a second
        // set.
        disposeBag.clear()

        // Each stream ignores blank values and repeats, then is tagged with its TokenType.
        // distinctUntilChanged compares with the last non-blank value, so a later login that
        // brings the same token as before does not emit it again.
        val accessTokenSource = ApiKeyProvider.accessTokenProvider().filter { it.isNotBlank() }.distinctUntilChanged().map { TokenType.ACCESS_TOKEN to it }
        val accessTokenExpireSource = ApiKeyProvider.accessTokenExpiryProvider().filter { it.isNotBlank() }.distinctUntilChanged().map { TokenType.ACCESS_TOKEN_EXPIRE to it }
        val refreshTokenSource = ApiKeyProvider.refreshTokenProvider().filter { it.isNotBlank() }.distinctUntilChanged().map { TokenType.REFRESH_TOKEN to it }
        val pianoTokenSource = ApiKeyProvider.patTokenProvider().filter { it.isNotBlank() }.distinctUntilChanged().map { TokenType.PIANO_ACCESS_TOKEN to it }
        val csrfSource = ApiKeyProvider.csrfTokenProvider().filter { it.isNotBlank() }.distinctUntilChanged().map { TokenType.CSRF to it }
        val scmpTokenSource = ApiKeyProvider.scmpUserProvider().filter { it.isNotBlank() }.distinctUntilChanged().map { TokenType.SCMP_USER to it }

        // Each change waits for the first present profile on userProfileSubject, which replays its
        // latest value. take(1) pairs the change with that one profile; if no profile has been
        // published yet, the change is held until one is.
        Observable.mergeArray(
            accessTokenSource,
            accessTokenExpireSource,
            refreshTokenSource,
            pianoTokenSource,
            csrfSource,
            scmpTokenSource,
        ).flatMap { tokenChange ->
            userProfileSubject
                .filter { it.isPresent() }
                .map { tokenChange to it.orNull() }
                .take(1)
        }.ioToUi().subscribe({ (tokenChange, profile) ->
            val (type, value) = tokenChange

            // The new value is written into the profile taken from the relay. The save below
            // stores that object, makes it userProfile and fires any pending login callback.
            when (type) {
                TokenType.ACCESS_TOKEN -> profile?.scmpAccessToken = value
                TokenType.ACCESS_TOKEN_EXPIRE -> profile?.scmpATExpire = value
                TokenType.REFRESH_TOKEN -> profile?.scmpRT = value
                TokenType.PIANO_ACCESS_TOKEN -> profile?.userTokenForPiano = value
                TokenType.CSRF -> profile?.csrf8J = value
                TokenType.SCMP_USER -> profile?.scmpUserId = value
            }

            LoggerHolder.log("[Token Change Event] Updated $type")

            // trigger save user profile event
            saveUserProfile(
                profile = profile,
                trackLoginMessage = "Token changed, e.g. at, rt, user profile")
        }) {
            // An error is logged and ends this subscription, so no further token changes are
            // handled until setupTokenChangeTriggers is called again.
            LoggerHolder.logError("[Token Change Event] error: $it")
        }.addTo(disposeBag)
    }

    /**
     * The callback replaces any pending one and runs one second after the next non-null
     * saveUserProfile.
     */
    fun setUserAuthRequired(callback: (() -> Unit)?, requestLoginType: LoginRequestType) {
        onLoginCallback = callback
        subjectUserAuthRequired.accept(requestLoginType)
    }

    /**
     * Cookies are set only for the scheme and host of targetUrl. Session cookies are removed
     * first, and the profile falls back from the argument to the in-memory one and then to the
     * stored one.
     */
    fun syncWebViewCookies(targetUrl: String, profile: SCMPProfile? = null) {
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        val cookieUrl = targetUrl.toCookieUrl()
        manager.removeSessionCookies(null)
        val cookieProfile = profile ?: userProfile ?: loadUserProfileFromSecurityBox()
        setUserCookies(manager, cookieProfile, cookieUrl)
        manager.flush()
    }

    private fun setUserCookies(manager: CookieManager, profile: SCMPProfile?, url: String) {
        if (profile != null) {
            // CSRF8J is used when present; CSRF8 is used only when CSRF8J is null or blank.
            if (profile.csrf8J.isNullOrBlank()) {
                profile.csrf8?.let { manager.setCookie(url, "CSRF8=$it") }
            } else {
                manager.setCookie(url, "CSRF8J=${profile.csrf8J}")
            }
            // Unlike the ApiKeyProvider cookie, this one carries the session value unencrypted,
            // under a name that starts with serverEndPoint. It is set only when both parts are
            // non-blank.
            if (!profile.sessionName.isNullOrBlank() && !profile.sessionValue.isNullOrBlank()) {
                manager.setCookie(url, "serverEndPoint" + profile.sessionName + "=" + profile.sessionValue)
            }
            // Token cookies are set whenever they are non-null, even if blank, while the visitor
            // id, mail and username cookies below are skipped when blank.
            profile.scmpAccessToken?.let { manager.setCookie(url, "scmp_at=$it") }
            profile.scmpRT?.let { manager.setCookie(url, "scmp_rt=$it") }
            profile.scmpATExpire?.let { manager.setCookie(url, "scmp_at_exp=$it") }
            profile.userTokenForPiano?.let { manager.setCookie(url, "scmp_pat=$it") }
            profile.userId?.takeIf { it.isNotBlank() }?.let { manager.setCookie(url, "Drupal.visitor.uid=$it") }
            profile.email?.takeIf { it.isNotBlank() }?.let { manager.setCookie(url, "Drupal.visitor.mail=$it") }
            profile.username?.takeIf { it.isNotBlank() }?.let {
                manager.setCookie(url, "Drupal.visitor.username=$it")
                manager.setCookie(url, "Drupal.visitor.esiname=$it")
            }
            profile.scmpUserId?.let { manager.setCookie(url, "scmp_user=$it") }
        }
        // Also runs with no profile. A null or empty active subscription list combined with
        // anonymous access sets ua_a to the current time in epoch milliseconds.
        if (profile?.activeSubscriptions.isNullOrEmpty() && subscriptionStatusManager.hasAnonymousAccess()) {
            manager.setCookie(url, "ua_a=" + Date().time)
        }
    }

    /**
     * Maps the login request type to the tracker's AuthSource
     */
    fun getLoginRequestType() = loginRequestType

    /**
     * Several request types share a source: BIND_ACCOUNT and both purchase types give
     * INAPP_PURCHASE. MENU, PIANO, SUBSCRIPTION, ANTI_CHURN, INFO, PLUS, PLUS_HOME,
     * PAYWALL_LOGIN_BUTTON and GAMES all fall through to MENU.
     */
    fun mapLoginRequestType(): AuthEvent.AuthSource {
        return when (loginRequestType) {
            LoginRequestType.MY_NEWS_ADD_BUTTON -> AuthEvent.AuthSource.MY_NEWS
            LoginRequestType.MY_NEWS -> AuthEvent.AuthSource.MY_NEWS
            LoginRequestType.BOOKMARK -> AuthEvent.AuthSource.BOOKMARK
            LoginRequestType.COMMENT -> AuthEvent.AuthSource.COMMENT
            LoginRequestType.HISTORY -> AuthEvent.AuthSource.HISTORY
            LoginRequestType.TOPIC_ALERT -> AuthEvent.AuthSource.TOPIC_ALERT
            LoginRequestType.LANDING -> AuthEvent.AuthSource.LANDING
            LoginRequestType.INTERNAL_WEBVIEW -> AuthEvent.AuthSource.INTERNAL_WEBVIEW
            LoginRequestType.PROMOTION -> {
                // PROMOTION depends on the promotion current when the login is tracked; any feed
                // type not listed gives GENERAL_PROMO.
                when (promotionManager.currentPromotion) {
                    app.model3.FeedType.BOOKMARK -> AuthEvent.AuthSource.PROMO_BOOKMARK
                    app.model3.FeedType.MYNEWS -> AuthEvent.AuthSource.PROMO_MYNEWS
                    app.model3.FeedType.HISTORY -> AuthEvent.AuthSource.PROMO_HISTORY
                    app.model3.FeedType.CORONAVIRUS -> AuthEvent.AuthSource.PROMO_CORONAVIRUS
                    else -> AuthEvent.AuthSource.GENERAL_PROMO
                }
            }
            LoginRequestType.LANDING_2 -> AuthEvent.AuthSource.LANDING_2
            LoginRequestType.NEWSLETTER_WIDGET_INLINE -> AuthEvent.AuthSource.NEWSLETTER_WIDGET_INLINE
            LoginRequestType.ONBOARD_WITH_CAMPAIGN -> AuthEvent.AuthSource.ONBOARD_WITH_CAMPAIGN
            LoginRequestType.ONBOARD_WITHOUT_CAMPAIGN -> AuthEvent.AuthSource.ONBOARD_WITHOUT_CAMPAIGN
            LoginRequestType.V6_CAMPAIGN_PROMO_BUTTON -> AuthEvent.AuthSource.V6_CAMPAIGN_PROMO_BUTTON
            LoginRequestType.CAMPAIGN_PAYWALL -> AuthEvent.AuthSource.CAMPAIGN_PAYWALL
            LoginRequestType.CAMPAIGN_SUBSCRIBE_BUTTON -> AuthEvent.AuthSource.CAMPAIGN_SUBSCRIBE_BUTTON
            LoginRequestType.BIND_ACCOUNT, LoginRequestType.PROFILE_INAPP_PURCHASE, LoginRequestType.INAPP_PURCHASE -> AuthEvent.AuthSource.INAPP_PURCHASE
            LoginRequestType.ARTICLE_INAPP_PURCHASE -> AuthEvent.AuthSource.PAYWALL
            else -> AuthEvent.AuthSource.MENU
        }
    }

    /**
     * Maps google or facebook social login to AuthMethod
     */
    fun mapSocialProvider(type: LoginType?): AuthEvent.AuthAction {
        // A null type, or any type other than the two listed, maps to SCMP_ACCOUNT.
        return when (type) {
            LoginType.FACEBOOK -> AuthEvent.AuthAction.FACEBOOK
            LoginType.GOOGLE -> AuthEvent.AuthAction.GOOGLE
            else -> AuthEvent.AuthAction.SCMP_ACCOUNT
        }
    }

    /** The scheme and host of [this] url, to which the session cookies are set. */
    private fun String.toCookieUrl(): String {
        // Path, query and fragment are dropped. A missing scheme becomes https, and a missing host
        // falls back to the whole input string.
        val uri = Uri.parse(this)
        return "${uri.scheme ?: "https"}://${uri.host ?: this}"
    }

    /** The onboarding screens ask under this name whether a user is signed in. */
    fun isLoggedIn(): Boolean = hasUserProfile()

    /** The signed-in user's profile; null when no one is signed in. */
    fun currentUser(): SCMPProfile? = userProfile

    /**
     * Held so that a second loadAssociatedAccounts call cancels the first.
     */
    private var associatedAccountsDisposable: Disposable? = null

    /**
     * Fills the signed-in profile of [userId] with what the account server holds for it (names,
     * terms, newsletters and linked social accounts), then saves and publishes it. Nothing is
     * loaded when that user is no longer signed in.
     */
    fun loadAssociatedAccounts(userId: String?) {
        // A null userId and a different signed-in user both stop here.
        val profile = userProfile?.takeIf { userId != null && it.userId == userId } ?: return
        associatedAccountsDisposable?.dispose()
        associatedAccountsDisposable = updateUserProfileFromSocialObservable(profile).ioToUi().subscribe({ state ->
            if (state is DataLoadState.Success<*> && userProfile === profile) {
                // Loading states are ignored. The identity check above skips the save when
                // userProfile was replaced while the request ran, for example by logout, although
                // the old object's fields were still filled in place.
                saveUserProfile(profile, trackLoginMessage = "Associated accounts loaded")
                userProfileSubject.accept(Optional.fromNullable(profile))
            }
        }) { LoggerHolder.logError("[user-profile-update] error: $it") }
    }
}
