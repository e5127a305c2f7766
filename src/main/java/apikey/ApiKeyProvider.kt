package apikey

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The keys that the app's requests carry, and the session tokens that the servers hand back in
 * their cookies (see processResponseTokens). The keys are this build's own and are not part of the
 * source: set them here for a build that talks to the real servers.
 */
object ApiKeyProvider {

    private const val API_KEY = "YOUR_API_KEY"
    private const val HMAC_KEY = "YOUR_HMAC_KEY"

    private val accessToken: BehaviorRelay<String> = BehaviorRelay.create()
    private val accessTokenExpiry: BehaviorRelay<String> = BehaviorRelay.create()
    private val refreshToken: BehaviorRelay<String> = BehaviorRelay.create()
    private val csrfToken: BehaviorRelay<String> = BehaviorRelay.create()
    private val patToken: BehaviorRelay<String> = BehaviorRelay.create()
    private val scmpUser: BehaviorRelay<String> = BehaviorRelay.create()

    /** The access token of the subscription upgrade API, once it has been fetched. */
    private var upgradeApiKey: String? = null

    /**
     * The signed-in user's session cookie, kept by AccountManager. Requests send it as their cookie
     * header; while it is blank they build one from the tokens.
     */
    var cookies: String = ""

    fun apiKey(): String = API_KEY

    fun hmacKey(): String = HMAC_KEY

    fun accessTokenProvider(): BehaviorRelay<String> = accessToken

    fun accessTokenExpiryProvider(): BehaviorRelay<String> = accessTokenExpiry

    fun refreshTokenProvider(): BehaviorRelay<String> = refreshToken

    fun csrfTokenProvider(): BehaviorRelay<String> = csrfToken

    fun patTokenProvider(): BehaviorRelay<String> = patToken

    fun scmpUserProvider(): BehaviorRelay<String> = scmpUser

    fun saveApiKey(key: String) {
        upgradeApiKey = key
    }

    fun getApiKey(): String? = upgradeApiKey

    /** The bearer token of the upgrade API's requests; blank until [saveApiKey]. */
    fun nativeAppCsrfTokenProvider(): String = upgradeApiKey.orEmpty()
}
