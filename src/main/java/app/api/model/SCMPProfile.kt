/*
 * Holds one account profile, with most fields mapped from JSON keys through Gson annotations. The
 * methods build a display name, decide editorial and staff status from the lvl list, read issue
 * and expiry times from the access token, and keep only the outside-app subscriptions that grant
 * access. Many properties below the methods are aliases over the same backing fields, so writing
 * through either name changes both. clearSocialAuth changes this instance in place and returns it
 * for chaining.
 */
package app.api.model

import app.article.extractExpiryUnixTime
import app.article.extractInitialUnixTime
import social.SocialAuthType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.piano.android.api.anon.model.TermConversion

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor parameters, so
 * the body property fullName is left out of comparisons and is not carried over by copy.
 */
data class SCMPProfile(
        @SerializedName("sessid") @Expose var sessionId: String? = null,
        @SerializedName("session_name") @Expose var sessionName: String? = null,
        @SerializedName("uid") @Expose val userId: String? = null,
        @SerializedName("uuid") @Expose var drupalUuid: String? = null,
        @SerializedName("name") @Expose var name: String? = null,
        @SerializedName("username") @Expose var userName: String? = null,
        @SerializedName("mail") @Expose var mail: String? = null,
        @SerializedName("email") @Expose val email: String? = null,
        @SerializedName("picture") @Expose var picture: ProfilePic? = null,
        @SerializedName("upic") @Expose var userPicture: String? = null,
        @SerializedName("first_name") @Expose var firstName: String? = null,
        @SerializedName("last_name") @Expose var lastName: String? = null,
        @SerializedName("nonce") @Expose val nonce: String? = null,
        @SerializedName("access_token") @Expose var accessToken: String? = null,
        @SerializedName("csrf_token") @Expose val csrf: String? = null,
        var csrf8J: String? = null,
        var scmpRT: String? = null,
        var scmpATExpire: String? = null,
        @SerializedName("local.fbUserId") @Expose val facebookId: String? = null,
        @SerializedName("api_server") @Expose val apiServerVersion: String? = null,
        @SerializedName("additional_data") @Expose val additionalData: String? = null,
        @SerializedName("message") @Expose val message: String? = null,
        val firstTimeLogin: String? = null,
        val isFirstTimeRegister: Boolean = false,
        var loginType: LoginType? = null,
        var socialUserName: String? = null,
        var facebookUserName: String? = null,
        var facebookAuthId: String? = null,
        var googleUserName: String? = null,
        var googleAuthId: String? = null,
        @SerializedName("userTokenForPiano") @Expose var userTokenForPiano: String? = null,
        @SerializedName("userSubscriptionOutsideApp") @Expose var userSubscriptionOutsideApp: List<TermConversion>? = null,
        @SerializedName("scmpUser") @Expose var scmpUser: String? = null,
        var subscribedNewslettersLists: List<SubscribedNewsletter>? = null,
        var termsAndPreferencesProfileId: Int? = null,
        var isOptin: Boolean = false,
        var contentRelatedOptIn: Boolean = false,
        @SerializedName("lvl") @Expose var lvl: List<String>? = null
) {

    // Takes userName, or name when userName is null, and keeps the text before the first "@", so
    // "ab@cd" gives "ab". A value without "@" comes back whole, and an empty string gives an empty
    // string, because split then returns one empty element.
    fun getLoginNameFromMail(): String? {
        val loginName = userName ?: name
        return loginName?.split("@")?.firstOrNull()
    }

    // A profile without levels does not count as editorial
    fun isEditorial(): Boolean {
        val reference = lvl ?: return false;
        for (level in reference) {
            // One matching entry is enough, and the match is exact string equality with either
            // level value.
            if (level == UserLevel.EDITORIAL.level || level == UserLevel.SCMP_EDITORIAL.level) return true
        }
        return false
    }

    // A profile without levels does not count as staff
    fun isStaff(): Boolean {
        val reference = lvl ?: return false;
        for (level in reference) {
            // Works like isEditorial, but with the two staff level values.
            if (level == UserLevel.STAFF.level || level == UserLevel.SCMP_STAFF.level) return true
        }
        return false
    }

    // Worked out from accessToken on every read, so it follows any change made through
    // scmpAccessToken, and it is null when there is no token.
    val accessTokenIssuedAt: Long?
        get() {
            return accessToken?.extractInitialUnixTime()
        }

    val accessTokenExpiresAt: Long?
        get() {
            return accessToken?.extractExpiryUnixTime()
        }

    // socialUserName is always cleared, and only the pair for the given type is cleared with it.
    // Any other type leaves both the Facebook and the Google fields as they are. The same object
    // is returned, not a copy.
    fun clearSocialAuth(socialAuthType: SocialAuthType): SCMPProfile {
        socialUserName = null
        when (socialAuthType) {
            SocialAuthType.FACEBOOK -> {
                facebookUserName = null
                facebookAuthId = null
            }
            SocialAuthType.GOOGLE -> {
                googleUserName = null
                googleAuthId = null
            }
            else -> {
            }
        }

        return this
    }

    // Keeps only entries whose userAccess.granted is exactly true, so a null userAccess, or a
    // granted value that is null or false, drops the entry. A null list gives null, and an empty
    // list gives an empty list.
    fun getGrantedTerms(): List<TermConversion>?
            = userSubscriptionOutsideApp?.filter { it.userAccess?.granted == true }

    // A non-blank socialUserName wins. Otherwise, both names must be non-blank to be joined with
    // one space, as "Ann" and "Lee" give "Ann Lee". If only one name is set, the result falls
    // through to the login name.
    fun getDisplayName(): String? {
        return when {
            !socialUserName.isNullOrBlank() -> socialUserName
            !firstName.isNullOrBlank() && !lastName.isNullOrBlank() -> "$firstName $lastName"
            else -> getLoginNameFromMail()
        }
    }

    /** The first and last name from the profile entity, as the account server last gave them. */
    var fullName: String? = null

    /** The account's user id (its "uid"). */
    val uid: String?
        get() = userId

    /** Every subscription that the account holds outside the app, granted or not. */
    val subscriptions: List<TermConversion>?
        get() = userSubscriptionOutsideApp

    /** The subscriptions that currently grant access. */
    val termConversions: List<TermConversion>?
        get() = getGrantedTerms()

    // Filters again on each read through getGrantedTerms, so each access returns a new list.
    val activeSubscriptions: List<TermConversion>?
        get() = termConversions

    /** The session cookie's value ("sessid"), sent under [sessionName]. */
    var sessionValue: String?
        get() = sessionId
        set(value) { sessionId = value }

    // Writing here replaces accessToken, which also changes accessTokenIssuedAt and
    // accessTokenExpiresAt.
    var scmpAccessToken: String?
        get() = accessToken
        set(value) { accessToken = value }

    var scmpUserId: String?
        get() = scmpUser
        set(value) { scmpUser = value }

    // Reads csrf, the "csrf_token" value, and not the separate csrf8J field.
    val csrf8: String?
        get() = csrf

    // Reads and writes drupalUuid, the same field that drupalUserId exposes read-only.
    var uuid: String?
        get() = drupalUuid
        set(value) { drupalUuid = value }

    var username: String?
        get() = userName
        set(value) { userName = value }

    /** The address that the subscriber tier is looked up by. */
    val subscriberTierEmail: String?
        get() = email ?: mail

    /** The account's Drupal id (its "uuid"). */
    val drupalUserId: String?
        get() = drupalUuid

    /** The account's id (its "uid"). */
    fun uid(): String? = userId
}
