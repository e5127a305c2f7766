/*
 * Tests the OkHttp extensions of the mapper package against the session held in ApiKeyProvider.
 * processResponseTokens stores session cookies from a response, and buildAuthenticatedRequest
 * signs later requests from what is stored. The provider is global state, so each test starts from
 * an empty session and sets tokens in the order its assertions need.
 */
package mapper

import apikey.ApiKeyProvider
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class NetworkUtilsTest {

    @Before
    fun clearSession() {
        // ApiKeyProvider is shared by all tests, so every token, the raw cookie string and the
        // saved upgrade key are reset to empty before each test, and the assertions below treat an
        // empty value as absent.
        listOf(
            ApiKeyProvider.accessTokenProvider(),
            ApiKeyProvider.accessTokenExpiryProvider(),
            ApiKeyProvider.refreshTokenProvider(),
            ApiKeyProvider.csrfTokenProvider()
        ).forEach { it.accept("") }
        ApiKeyProvider.cookies = ""
        ApiKeyProvider.saveApiKey("")
    }

    /**
     * Builds a 200 response to url with one set-cookie header for each string given.
     */
    private fun response(url: String, vararg cookies: String): Response =
        Response.Builder()
            .request(Request.Builder().url(url).build())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .apply { cookies.forEach { addHeader("set-cookie", it) } }
            .build()

    /**
     * Sends a request for the path through buildAuthenticatedRequest with a fixed user agent;
     * passing false for includeToken asks for a request without the session.
     */
    private fun request(path: String, includeToken: Boolean = true): Request =
        Request.Builder().url("https://api.example.org/$path").build()
            .buildAuthenticatedRequest("agent", includeToken)
            .build()

    @Test
    fun responseCookiesRefreshTheSessionExceptFromLoginEndpoints() {
        response(
            "https://api.example.org/content/list",
            "scmp_at=A1; Path=/; HttpOnly",
            "scmp_rt=R1",
            "scmp_at_exp=1700000000",
            "CSRF8J=C1",
            "scmp_at=deleted; Max-Age=0"
        ).processResponseTokens()

        // The later header scmp_at=deleted; Max-Age=0 leaves A1 in place.
        assertEquals("A1", ApiKeyProvider.accessTokenProvider().value)
        assertEquals("R1", ApiKeyProvider.refreshTokenProvider().value)
        assertEquals("1700000000", ApiKeyProvider.accessTokenExpiryProvider().value)
        assertEquals("C1", ApiKeyProvider.csrfTokenProvider().value)

        // A response from a login path is ignored, so its scmp_at does not replace A1.
        response("https://api.example.org/google-login", "scmp_at=A2").processResponseTokens()
        assertEquals("A1", ApiKeyProvider.accessTokenProvider().value)
    }

    @Test
    fun requestsCarryTheSessionOnlyWhenItIsWhole() {
        assertNull(request("content").header("Cookie"))

        ApiKeyProvider.accessTokenProvider().accept("A1")
        // An access token alone is not a whole session, so no Cookie header is added yet.
        assertNull(request("content").header("Cookie"))

        ApiKeyProvider.refreshTokenProvider().accept("R1")
        ApiKeyProvider.accessTokenExpiryProvider().accept("99")
        ApiKeyProvider.csrfTokenProvider().accept("C1")
        val signed = request("content")
        // With all four parts set, the Cookie header joins the access, refresh and expiry values
        // in that order, and the CSRF value goes in its own header.
        assertEquals("scmp_at=A1; scmp_rt=R1; scmp_at_exp=99", signed.header("Cookie"))
        assertEquals("C1", signed.header("x-jwt-csrf-token"))
        assertEquals("agent", signed.header("User-Agent"))

        ApiKeyProvider.cookies = "session=kept"
        // Once a raw cookie string is set, it is sent as the whole Cookie header in place of the
        // built one.
        assertEquals("session=kept", request("content").header("Cookie"))

        // Passing false for includeToken drops both the Cookie and CSRF headers, even with a full
        // session and a raw cookie string stored.
        val anonymous = request("content", includeToken = false)
        assertNull(anonymous.header("Cookie"))
        assertNull(anonymous.header("x-jwt-csrf-token"))
    }

    @Test
    fun onlyUpgradeRequestsCarryTheSavedUpgradeToken() {
        // The upgrade path gets a bearer token only after saveApiKey has stored a non-empty one,
        // and other paths never get one.
        assertNull(request("api/v1/post_new_upgrade").header("Authorization"))

        ApiKeyProvider.saveApiKey("T1")
        assertEquals("Bearer T1", request("api/v1/post_new_upgrade").header("Authorization"))
        assertNull(request("content").header("Authorization"))
    }
}
