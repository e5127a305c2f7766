/*
 * Exercises the login queries with no real server. A subclass exposes
 * handleCentralizedLoginResponse through map. A dynamic proxy answers every AccountService call
 * with one fixed Observable. The tests check four things: a login profile merges the JSON body
 * with tokens from set-cookie headers; a refresh answered with a null access token ends in Failed;
 * a timed-out social connect ends in Failed; and token times come from the JWT claims, turned into
 * milliseconds.
 */
package app.query

import android.app.Application
import api.mutation.QueryConfig
import app.api.model.CentralizedLoginResponse
import app.api.model.LoginType
import app.api.model.SCMPProfile
import com.daltavel.v5.api.restful.network.service.AccountService
import io.reactivex.Observable
import network.NetworkConnectivityMonitor
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import retrofit2.Retrofit
import state.DataLoadState
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountLoginQueryTest {

    /**
     * Subclassed only so map can reach handleCentralizedLoginResponse. Its Retrofit points at
     * localhost, and these tests issue no request through it.
     */
    private class Query(retrofit: Retrofit) : AccountLoginQuery(
        retrofit,
        retrofit.create(AccountService::class.java),
        NetworkConnectivityMonitor(RuntimeEnvironment.getApplication())
    ) {
        fun map(response: CentralizedLoginResponse, type: LoginType) = handleCentralizedLoginResponse(response, type)
    }

    private val query = Query(Retrofit.Builder().baseUrl("http://localhost/").build())

    /**
     * java.lang.reflect.Proxy routes every AccountService method to one handler, which ignores the
     * method and its arguments and returns answer. The cast holds because the proxy implements
     * that interface.
     */
    private fun serviceAnswering(answer: Observable<*>) = Proxy.newProxyInstance(
        AccountService::class.java.classLoader, arrayOf(AccountService::class.java)) { _, _, _ -> answer } as AccountService

    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val network = NetworkConnectivityMonitor(RuntimeEnvironment.getApplication())

    @Test
    fun centralizedLoginMergesTheBodyWithTheCookieTokens() {
        val body = """{"uid":"7","username":"ann@example.com","email":"ann@example.com"}"""
        // Three set-cookie headers carry the refresh token, the access-token expiry and the CSRF
        // value. The assertions expect both csrf and csrf8J to come from the CSRF8J cookie.
        val response = Response.success(body, headersOf(
            "set-cookie", "scmp_rt=refresh; Path=/",
            "set-cookie", "scmp_pat=1700003600; Path=/",
            "set-cookie", "CSRF8J=csrf; Path=/"
        ))

        // The response's "email" and true are expected back as firstTimeLogin and
        // isFirstTimeRegister.
        val state = query.map(CentralizedLoginResponse(response, "email", true), LoginType.EMAIL)

        val profile = (state as DataLoadState.Success).data as SCMPProfile
        assertEquals("7", profile.userId)
        assertEquals(LoginType.EMAIL, profile.loginType)
        assertEquals("refresh", profile.scmpRT)
        assertEquals("1700003600", profile.scmpATExpire)
        assertEquals("csrf", profile.csrf)
        assertEquals("csrf", profile.csrf8J)
        assertEquals("email", profile.firstTimeLogin)
        assertTrue(profile.isFirstTimeRegister)
    }

    @Test
    fun aRefreshAnsweredWithANullTokenFails() {
        val refresh = AccountLoginQuery(retrofit, serviceAnswering(Observable.just(Response.success("""{"access_token":null}"""))), network)

        // toList collects every emitted state, and only the last one must be Failed, so earlier
        // states are allowed.
        assertTrue(refresh.refreshJwt("expired").toList().blockingGet().last() is DataLoadState.Failed)
    }

    @Test
    fun aSocialConnectThatTimesOutEndsAsFailed() {
        val config = QueryConfig.LoginWithThirdPartyQueryConfig(LoginType.FACEBOOK, "fb-token", "ann@example.com", "7",
            encryptedAccessToken = "", encryptedEmail = "", isSocialConnectOnly = true)
        val login = LoginQuery(retrofit, serviceAnswering(Observable.error<Any>(SocketTimeoutException("timeout"))), network)

        // single() demands exactly one emitted state, so the timeout must yield Failed with
        // nothing emitted before it.
        assertTrue(login.thirdPartyLogin(config).toList().blockingGet().single() is DataLoadState.Failed)
    }

    @Test
    fun accessTokenTimesComeFromTheirOwnClaims() {
        // The payload is URL-safe Base64 without padding, like a JWT's middle segment. The header
        // and signature are plain words, and the test still expects the times to be read.
        val payload = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"iat":1700000000,"exp":1700003600,"sub":"7"}""".toByteArray())
        val profile = SCMPProfile(accessToken = "header.$payload.signature")

        // Claims are in seconds and the profile gives milliseconds: 1700000000 × 1000 =
        // 1700000000000.
        assertEquals(1700000000000L, profile.accessTokenIssuedAt)
        assertEquals(1700003600000L, profile.accessTokenExpiresAt)
    }
}
