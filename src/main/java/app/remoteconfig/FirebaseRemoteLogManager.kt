/*
 * Builds Crashlytics non-fatal reports about account, session and billing events, each tagged with
 * the signed-in user's id and a set of custom keys. Public track methods record a Throwable with a
 * fixed message, then attach keys built by buildLoginReport or buildAccountStatusReport. Those two
 * builders first refresh the cached profile-load and subscription status strings, then pass one
 * CustomKeysAndValues.Builder through the login, account and exception helpers in turn. The
 * subscription, IAP and billing trackers set a few keys directly instead. Shared mutable state
 * lives in the status string fields and in rawUserProfile and oldAccessToken, which callers set so
 * that later reports can include them.
 */
package app.remoteconfig

import android.os.Bundle
import app.analytics.billingErrorLabel
import app.api.model.SCMPProfile
import app.crashlytics.getCrashlytics
import app.date.formatDateTime12h as formatDateTime
import app.ui.app
import app.error.TokenResponseException
import app.firebase.CrashlyticsTags
import logging.Logger
import com.android.billingclient.api.BillingResult
import com.batch.android.Batch
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.daltavel.scmpapp.common.application.SCMPApplication
import java.util.Date
import mapper.requestBodyToString
import okhttp3.Headers
import retrofit2.HttpException

/**
 * Keeps no built report: every track call rebuilds its keys from the current state. Two calls in a
 * row can therefore report different values if the session changed in between.
 */
class FirebaseRemoteLogManager(private val firebaseCrashlytics: FirebaseCrashlytics) {

    // region Properties
    private var securityBoxInitStatus: String? = null
    /**
     * Written by recordSubscriptionStatus and read by addUserAccountData and the subscription
     * trackers. It stays null until the first refresh and shows as "null" in keys until then.
     */
    private var subscriptionStatus: String? = null
    /**
     * Refreshed by recordUserProfileLoadStatus from rawUserProfile and user before each full
     * report.
     */
    private var userProfileLoadStatus: String? = null
    // Raw user profile data
    var rawUserProfile: String? = null
    // Previous access token
    var oldAccessToken: String? = null

    /**
     * Each lazy resolves its SCMPApplication.instance member on first use, so building this object
     * does not need those managers to exist yet. The default lazy is synchronized, so concurrent
     * first reads get the same value.
     */
    private val userRepositoryLazy = lazy { SCMPApplication.instance.sessionManager }
    private val userRoleProviderLazy = lazy { SCMPApplication.instance.loginPromotionManager }
    private val subscriptionManagerLazy = lazy { SCMPApplication.instance.billingManager }
    private val loginStatusTrackerLazy = lazy { SCMPApplication.instance.userSettings }

    /**
     * These getters unwrap the lazies so call sites read like plain fields.
     */
    private val subscriptionManager
        get() = subscriptionManagerLazy.value

    private val userRepository
        get() = userRepositoryLazy.value

    private val userRoleProvider
        get() = userRoleProviderLazy.value

    private val loginStatusTracker
        get() = loginStatusTrackerLazy.value

    /**
     * Not cached: every read calls getUserProfile again, so a single report queries it many times
     * and sees any change made in between.
     */
    val user: SCMPProfile?
        get() = userRepository.getUserProfile()

    // endregion

    // region Public API
    init {
        SCMPApplication.appComponent.setDownloadManager(this)
    }

    /**
     * Only stores the text. It reaches Crashlytics as security_box_init the next time
     * addUserAccountData runs with a loaded profile.
     */
    fun recordSecurityBoxInitStatus(isSucceed: Boolean) {
        Logger.printer.log("[FirebaseRemoteLogManager] recordSecurityBoxInitStatus - isSucceed: $isSucceed")
        securityBoxInitStatus =  if (isSucceed) "Succeed" else "Failed"
    }

    /**
     * The first matching rule wins, so a staff user who also holds an IAP purchase is reported
     * only as "SCMP Staff". A matched label gets the current purchase title appended, and the day
     * count when getPurchaseTime returns one, e.g. "IAP Subscriber | Status: Annual | Expired in
     * 30 days". With no match the field gets a fixed non-subscriber notice instead.
     */
    fun recordSubscriptionStatus() {
        val subscriptionMgr = subscriptionManager
        // Subscription status listed below will be checked in numerical order
        subscriptionStatus =
                if(subscriptionMgr.isStaffUser()) "SCMP Staff" // 1. Staff user
                else if (subscriptionMgr.hasNonPlusPurchase()) "IAP Subscriber" // 2. IAP Subscriber (Non-Plus purchase)
                else if (subscriptionMgr.hasPlusPurchase()) "IAP Subscriber (Plus)" // 3. IAP Subscriber (SCMPPlus purchase)
                else if (subscriptionMgr.hasPaidAccess()) "Web Subscriber" // 4. Web Subscriber
                else if (subscriptionMgr.needsSubscriptionPrompt()) "Churn User" // 5. Churn User
                else "" // Does not meet any of the rules listed above
        // An empty label means none of the five rules matched. The null-safe check also treats a
        // null field as unmatched, and a null stateRelay value prints as "Status: null".
        if (subscriptionStatus?.isNotBlank() == true) {
            // 6. Current IAP purchase status
            subscriptionStatus += " | Status: ${subscriptionMgr.stateRelay.value?.purchasedItemTitle}"
            // Skipped when getPurchaseTime yields null, leaving the label without a day count.
            subscriptionMgr.getPurchaseTime()?.let {
                subscriptionStatus += " | Expired in $it days"
            }
        } else {
            subscriptionStatus = "Non-subscriber (Please double check with the Setting Open event for an accurate value."
        }
        Logger.printer.log("[FirebaseRemoteLogManager] recordSubscriptionStatus - $subscriptionStatus")
    }
    // endregion

    // region Firebase Logcat Setup
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun addApiExceptionData(builder: CustomKeysAndValues.Builder, e:Throwable?): CustomKeysAndValues.Builder {
        // A null throwable adds nothing and also skips the log line at the end.
        if (e == null) return builder
        // The first matching branch wins, so each report gets one key prefix: jwt_ for
        // TokenResponseException, http_ for HttpException, and none for any other Exception. A
        // Throwable that is not an Exception, such as an Error, matches no branch and adds no
        // keys, but is still logged below.
        when {
            e is TokenResponseException -> {
                builder.putString(
                    "jwt_api_path", e.detail ?: "null"
                )
                builder.putString("jwt_api_err_code", e.statusCode.toString())
                builder.putString("jwt_api_err_msg", e.errorMessage ?: "null")
            }

            e is HttpException -> {
                // Only the URL path is kept, taken from the request behind the raw OkHttp
                // response. A missing response or request anywhere in the chain stores "null".
                val apiPath = e.response()?.raw()?.request?.url?.toUri()?.path
                builder.putString("http_api_path", apiPath ?: "null")
                // Credential headers are masked by maskedHeaders before the header block is
                // stored.
                val reqHeaders = e.response()?.raw()?.request?.headers?.let { maskedHeaders(it) }
                builder.putString("http_api_req_header", reqHeaders ?: "null")
                val reqParams = e.response()?.raw()?.request?.requestBodyToString() ?: "null"
                builder.putString("http_api_req_params", reqParams)
                // code() is the HTTP status of the failed response, e.g. 401.
                builder.putString("http_api_err_code", e.code().toString())
                builder.putString("http_api_err_msg", e.localizedMessage ?: "null")
            }

            e is Exception -> {
                // Generic exceptions carry no path or code, so both keys hold the literal string
                // "null", keeping the same key names present.
                builder.putString("api_path", "null")
                builder.putString("api_err_code", "null")
                builder.putString("api_err_msg", e.localizedMessage ?: "null")
            }

        }
        // Runs for every non-null throwable, whether or not a branch above matched.
        Logger.printer.log("[FirebaseRemoteLogManager] collectDataForApiException - " + e.localizedMessage + ", uuid: "+ (user?.drupalUserId ?: null))
        return builder
    }

    /**
     * Renders one "Name: value" line per header, in order, each ending with a newline, so a
     * repeated header name gives one line per occurrence. The four credential names are matched
     * ignoring case and their values replaced, e.g. "authorization: Bearer abc" becomes
     * "authorization: ***".
     */
    private fun maskedHeaders(headers: Headers): String {
        val result = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val isCredential = name.equals("Authorization", ignoreCase = true) ||
                name.equals("Proxy-Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true) ||
                name.equals("Set-Cookie", ignoreCase = true)
            result.append(name).append(": ").append(if (isCredential) "***" else headers.value(i)).append('\n')
        }
        return result.toString()
    }

    /**
     * Reads "method" and "trigger_point" from the event bundle. A missing entry prints as "null"
     * both in the log text and in the keys.
     */
    private fun addLoginEventData(builder: CustomKeysAndValues.Builder, isSucceed: Boolean, isRegister: Boolean, bundle: Bundle): CustomKeysAndValues.Builder {
        val loginDesc = if (isRegister) "Register" else "Login"
        val loginStatus = if (isSucceed) "Succeed" else "Failed"
        val loginMethod = bundle.getString("method")
        val triggerPoint = bundle.getString("trigger_point")
        // Distinguish between Register/Login event. Register behavior will be disregarded for last login status
        if (!isRegister) {
            // Only logins, not registrations, are written through setLanguage. The text holds the
            // status, method, trigger point and the current time formatted by formatDateTime12h.
            loginStatusTracker.setLanguage(
                "Login $loginStatus by $loginMethod (from $triggerPoint) on ${Date().formatDateTime()}"
            )
        }
        Logger.printer.log(
            "[FirebaseRemoteLogManager] trackLoginEvent - $loginDesc $loginStatus by $loginMethod from $triggerPoint, uuid: "+ (user?.drupalUserId ?: null)
        )
        // These four keys come first in a login report. addUserAccountData writes login_method
        // again from the profile, after these, when a user is loaded.
        @Suppress("DEPRECATION")
        builder.apply {
            putString("login_event_type", loginDesc)
            putString("login_status", loginStatus)
            putString("login_method", loginMethod ?: "null")
            putString("login_trigger", triggerPoint ?: "null")
        }
        return builder
    }

    @Suppress("CyclomaticComplexMethod")
    private fun addUserAccountData(builder: CustomKeysAndValues.Builder, saveProfileTrigger: String?): CustomKeysAndValues.Builder {
        // Everything below is skipped when no profile is loaded, so reports made while signed out
        // carry only login and exception keys.
        user?.let { user ->
            // Tokens are masked as the first 10 characters + '***' + the last 10 characters
            val oldAccessTokenStart = oldAccessToken?.take(10)
            // take and takeLast never throw on short strings. A 26-character token
            // "abcdefghijklmnopqrstuvwxyz" masks to "abcdefghij***qrstuvwxyz". A token of 10
            // characters or fewer appears whole on both sides, and a null token renders as
            // "null***null" through the templates below.
            val oldATEnd = oldAccessToken?.takeLast(10)
            val newAccessTokenStart = user.accessToken?.take(10)
            val newATEnd = user.accessToken?.takeLast(10)
            val refreshTokenStart = user.scmpRT?.take(10)
            val refreshTokenEnd = user.scmpRT?.takeLast(10)
            // [Dates-related] Expiry Date of the last accessToken
            Logger.printer.log("[FirebaseRemoteLogManager] accessTokenExpiryUnixTime, "+ user.accessTokenExpiresAt)
            // The value is assigned to Date.time, so it is read as epoch milliseconds. The
            // readable form keeps the raw number in parentheses after the formatted time; a null
            // value stores "null".
            val atExpiryDate = user.accessTokenExpiresAt
            val atExpiryDateInReadable = if(atExpiryDate != null) {
                val expiryDateDateType = Date()
                expiryDateDateType.time = atExpiryDate
                expiryDateDateType.formatDateTime() + " (" + atExpiryDate + ")"
            } else null
            // [Dates-related] Issued Date of the last accessToken
            Logger.printer.log("[FirebaseRemoteLogManager] accessTokenInitialUnixTime, "+ user.accessTokenIssuedAt)
            // Uses the same millisecond conversion and readable form as the expiry date above.
            val aTIssuedDate = user.accessTokenIssuedAt
            val aTIssuedDateInReadable = if(aTIssuedDate != null) {
                        val aTIssuedDateDateType = Date()
                        aTIssuedDateDateType.time = aTIssuedDate
                        aTIssuedDateDateType.formatDateTime() + " (" + aTIssuedDate + ")"
            } else null
            // Every value falls back to the literal "null", so these key names are always present
            // for a loaded user. user_role joins the lvl entries with commas, e.g. two roles "a"
            // and "b" give "a,b".
            @Suppress("DEPRECATION")
            builder.putString("security_box_init", securityBoxInitStatus ?: "null")
                .putString("device_uuid", user.app.userSettings.sessionId ?: "null")
                .putString("user_drupal_id", user.drupalUserId ?: "null")
                .putString("user_id", user.userId ?: "null")
                .putString("user_email", user.email ?: "null")
                .putString("login_method", user.loginType?.name ?: "null")
                .putString("user_role", user.lvl?.joinToString(",") ?: "null")
                .putString("subscription_status", subscriptionStatus ?: "null")
                .putString("at_expiry_date", atExpiryDateInReadable ?: "null")
                .putString("at_initial_date", aTIssuedDateInReadable ?: "null")
                .putString("masked_old_at", "$oldAccessTokenStart***$oldATEnd")
                .putString("masked_at", "$newAccessTokenStart***$newATEnd")
                .putString("masked_rt", "$refreshTokenStart***$refreshTokenEnd")
                .putString("last_login_status", loginStatusTracker.getNickname())
                .putString("firebase_push_token", loginStatusTracker.getToken())
            // Only added when a trigger tag was passed. Track calls without a tag leave this key
            // absent.
            saveProfileTrigger?.let {
                builder.putString("save_profile_trigger", it)
            }
            // Batch push token relevant
            Batch.User.getInstallationID()?.takeIf { it.isNotBlank() }?.let {
                // The installation id comes from the Batch SDK and is added only when it is
                // present and non-blank.
                builder.putString("batch_installation_id", it)
            }
            Logger.printer.log("[FirebaseRemoteLogManager] collectDataForLogoutIssue, last login status: ${loginStatusTracker.getNickname()}")
        }
        return builder
    }

    /**
     * customLogMessage is only logged, never stored as a key. Both status fields are refreshed
     * first because addUserAccountData reads subscriptionStatus. The builder then receives account
     * data before exception data.
     */
    private fun buildAccountStatusReport(customLogMessage: String?, throwable: Throwable? = null, saveProfileTrigger: String? = null): CustomKeysAndValues {
        recordUserProfileLoadStatus()
        recordSubscriptionStatus()
        Logger.printer.log("[FirebaseRemoteLogManager] trackAccountStatus - customLogMessage: $customLogMessage, uuid: ${user?.drupalUserId}, tag: $saveProfileTrigger")
        return CustomKeysAndValues.Builder()
            .let { addUserAccountData(it, saveProfileTrigger) }
            .let { addApiExceptionData(it, throwable) }
            .build()
    }

    /**
     * Does the same refresh, then writes login keys, then account keys with no save-profile
     * trigger, then exception keys. login_method is therefore written twice, and the profile value
     * is written last.
     */
    private fun buildLoginReport(isSucceed: Boolean, isRegister: Boolean, bundle: Bundle, throwable: Throwable? = null): CustomKeysAndValues {
        recordUserProfileLoadStatus()
        recordSubscriptionStatus()
        return CustomKeysAndValues.Builder()
            .let { addLoginEventData(it, isSucceed, isRegister, bundle) }
            .let { addUserAccountData(it, null) }
            .let { addApiExceptionData(it, throwable) }
            .build()
    }

    // endregion

    // region Tracking Points
    // 1. User Action > Login / Connect with social account - Succeed
    fun trackLoginSucceeded(isRegister: Boolean, eventParams: Bundle) {
        // Every tracker follows this sequence. It records a Throwable with a fixed message as a
        // non-fatal, sets the user id (or "anonymous-user" when no profile is loaded), then
        // attaches the custom keys.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] User Action > Login / Connect with social account - Succeed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildLoginReport(true, isRegister, eventParams))
        }
    }

    // 1. User Action > Login / Connect with social account - Failed
    fun trackLoginFailed(isRegister: Boolean = false, eventParams: Bundle, throwable: Throwable? = null) {
        // isRegister defaults to false, so callers that omit it are treated as logins and update
        // the stored last-login text.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] User Action > Login / Connect with social account - Failed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildLoginReport(false, isRegister, eventParams, throwable))
        }
    }

    // 2. Logout API called - Succeed
    fun trackLogoutApiSucceeded(tag: String? = null) {
        // The optional tag becomes save_profile_trigger. The message passed to the report matches
        // the recorded Throwable's text.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Logout API called - Succeed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Logout API called - Succeed", saveProfileTrigger = tag))
        }
    }

    // 2. Logout API called - Failed
    fun trackLogoutApiFailed(throwable: Throwable? = null, tag: String? = null) {
        // A non-null throwable adds its exception keys after the account keys.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Logout API called - Failed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Logout API called - Failed", throwable, tag))
        }
    }

    // 3. Failed to load user profile from the Security Box.
    fun trackUserProfileLoadFailed(throwable: Throwable? = null, tag: String? = null) {
        // The throwable and tag behave as in the logout trackers; only the fixed message differs.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Failed to load user profile from the Security Box."))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Failed to load user profile from the Security Box.", throwable, tag))
        }
    }

    // 4. Reached anonymous user case > Auto Logout.
    fun trackAnonymousUserLogout(tag: String? = null) {
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            // The message is a fixed literal and is identical in the recorded exception and the
            // report argument.
            recordException(Throwable("[Account Status] Reached anonymous user case (d366737b-***-bbab8bec3d4e) > Auto Logout."))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Reached anonymous user case (d366737b-***-bbab8bec3d4e) > Auto Logout.", saveProfileTrigger = tag))
        }
    }

    // 5. Failed to refresh access token > Auto Logout.
    fun trackAccessTokenRefreshFailed(throwable: Throwable? = null, tag: String? = null) {
        // Same account report as the other token and session trackers, with optional exception
        // keys.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Failed to refresh access token > Auto Logout."))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Failed to refresh access token > Auto Logout.", throwable, tag))
        }
    }

    // 6. Refresh token updated successfully!
    fun trackRefreshTokenUpdated(tag: String? = null) {
        // Takes no throwable, so no exception keys are added.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Refresh token updated successfully!"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Refresh token updated successfully!", saveProfileTrigger = tag))
        }
    }

    // 7. User Action > Logout Manually
    fun trackManualLogout(tag: String? = null) {
        // Takes no throwable; the tag is the only value that varies between calls.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] User Action > Logout Manually"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] User Action > Logout Manually", saveProfileTrigger = tag))
        }
    }

    // 8. Local user session has been removed in saveUserProfileToSecurityBox()
    fun trackUserProfileRemovedFromSecurityBox(throwable: Throwable? = null, tag: String? = null) {
        // Same account report, with optional exception keys and tag.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Local user session has been removed in saveUserProfileToSecurityBox()"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Local user session has been removed in saveUserProfileToSecurityBox()", throwable, tag))
        }
    }

    // 9. User session expired (error:406) > Auto Logout.
    fun trackSessionExpired(throwable: Throwable? = null, tag: String? = null) {
        // The status code in the message is fixed text; the HTTP code of the actual failure, if
        // any, comes from the throwable's keys.
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] User session expired (error:406) > Auto Logout."))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] User session expired (error:406) > Auto Logout.", throwable, tag))
        }
    }

    // 10. User subscription status - App Launch
    fun trackSubscriptionStatusAppLaunch() {
        // Refreshes the subscription label and sends that single key, without the full account
        // report.
        recordSubscriptionStatus()
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] User subscription status - App Launch"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKey("subscription_status", subscriptionStatus ?: "null")
        }
    }

    // 11. User subscription status - Open Setting
    fun trackSubscriptionStatusOpenSetting() {
        // Same single key as the app-launch tracker, under a different fixed message.
        recordSubscriptionStatus()
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] User subscription status - Open Setting"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKey("subscription_status", subscriptionStatus ?: "null")
        }
    }

    // 12. IAP Succeed
    fun trackIapSucceeded(orderId: String?, planType: String?, productIds: List<*>?) {
        // Refreshes the stored subscription label, though only the three IAP keys are set here.
        // Product ids are joined with commas, e.g. ids "a" and "b" give "a,b".
        recordSubscriptionStatus()
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Billing Status] IAP Succeed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys {
                setCustomKey("iap_order_id", orderId ?: "null")
                setCustomKey("iap_product_ids", productIds?.joinToString(",") ?: "null")
                setCustomKey("iap_plan_type", planType ?: "null")
            }
        }
    }

    // 13. IAP Failed
    fun trackIapFailed(responseCode: Int?, customMessage: String?) {
        // toString on a null Int gives the string "null", matching the other fallbacks. The
        // message key always holds the literal "null".
        recordSubscriptionStatus()
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Billing Status] IAP Failed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys {
                setCustomKey("billing_response_code", responseCode.toString())
                setCustomKey("billing_response_msg", "null")
                setCustomKey("billing_response_custom_msg", customMessage ?: "null")
            }
        }
    }

    // 14. Failed to bookmark
    fun trackBookmarkFailed(isAdd: Boolean, uuid: String?, throwable: Throwable?) {
        // The action and uuid go only into the exception message, not into the keys. The account
        // report gets no save-profile trigger.
        val action = if (isAdd) "ADD" else "DEL"
        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Account Status] Failed to bookmark (action: $action, uuid: $uuid)"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys(buildAccountStatusReport("[Account Status] Failed to bookmark", throwable, null))
        }
    }

    // 15. getSubscriptionDetail failed
    fun trackSubscriptionDetailFailed(billingResult: BillingResult) {
        // The raw billing code and debug message are stored unchanged. billingErrorLabel turns the
        // code into readable text, and a null result is stored as "null".
        val errorCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val responseCustomMessage = billingErrorLabel(errorCode)

        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Billing Status] Get subscription detail failed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys {
                setCustomKey("billing_response_code", errorCode)
                setCustomKey("billing_response_msg", debugMessage)
                setCustomKey("billing_response_custom_msg", responseCustomMessage ?: "null")
            }
        }
    }

    // 16. Billing Client init failed
    fun trackBillingClientInitFailed(billingResult: BillingResult) {
        // Uses the same three billing keys and fallbacks as trackSubscriptionDetailFailed, under a
        // different message.
        val errorCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val responseCustomMessage = billingErrorLabel(errorCode)

        getCrashlytics(CrashlyticsTags.ACCOUNT).apply {
            recordException(Throwable("[Billing Status] Billing Client init failed"))
            setUserId(user?.drupalUserId ?: "anonymous-user")
            setCustomKeys {
                setCustomKey("billing_response_code", errorCode)
                setCustomKey("billing_response_msg", debugMessage)
                setCustomKey("billing_response_custom_msg", responseCustomMessage ?: "null")
            }
        }
    }

    // endregion

    // region Utils - Secondary Tracking Points
    /**
     * Status of whether the raw user profile data or the user profile is available
     */
    private fun recordUserProfileLoadStatus() {
        // "Not Found" appears only when both the raw data and the parsed profile are missing.
        // Otherwise both parts print, e.g. 1200 characters of raw data with no profile gives "Raw
        // Data Size: 1200 | UserId: null".
        userProfileLoadStatus = if (rawUserProfile == null && user == null){
            "Not Found"
        }
        else {
            "Raw Data Size: ${rawUserProfile?.length} | UserId: ${user?.userId}"
        }
        Logger.printer.log("[FirebaseRemoteLogManager] recordUserProfileLoadStatus - $userProfileLoadStatus")
    }

    // endregion
}
