/*
 * Wraps the login queries from the application's data component into Rx observables of
 * DataLoadState. Email and third-party logins log a masked line, build a QueryConfig and return
 * the query's observable. A throw while building or starting the call becomes a single Failed
 * state instead of an exception. Token refresh passes straight through without that guard.
 */
package app.remoteconfig

import api.mutation.QueryConfig
import app.api.model.LoginType
import logging.Logger
import app.query.AccountLoginQuery
import app.query.LoginQuery
import state.DataLoadState
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.security.crypto.AESEncryption

class LoginRepository {
    /**
     * Both query objects are fetched lazily from the data component on first use.
     */
    private val loginApi: AccountLoginQuery by lazy { SCMPApplication.dataComponent.accountLoginQuery() }
    private val profileApi: LoginQuery by lazy { SCMPApplication.dataComponent.loginQuery() }

    /**
     * Login with email and password
     */
    fun loginWithCredentials(
        data: SCMPLoginData,
        isJson: Boolean = false
    ): io.reactivex.Observable<DataLoadState<Any?>> {
        Logger.printer.print(
            "[scmp-login] Login(${data.userName}, ***)"
        )

        // The catch only covers exceptions thrown synchronously here; errors emitted later by the
        // returned observable pass through unchanged.
        return try {
            loginApi.login(
                QueryConfig.SCMPLoginQueryConfig(
                    LoginType.EMAIL,
                    data.userName,
                    data.password
                )
            )
        } catch (t: Throwable) {
            return io.reactivex.Observable.just(DataLoadState.Failed(t))
        }
    }

    /**
     * Login with a third-party account
     */
    fun loginWithThirdParty(loginData: ThirdPartyLoginData, isJson: Boolean): io.reactivex.Observable<DataLoadState<Any?>> {
        Logger.printer.print(
            "[scmp-login] Login with ${loginData.loginType}(***, ${loginData.userId}, ${loginData.email})"
        )

        return try {
            // Sends the raw token and email along with their AES-encrypted forms. If encryption
            // yields null, the encrypted field becomes an empty string. isJson is forwarded as
            // isSocialConnectOnly.
            profileApi.thirdPartyLogin(
                QueryConfig.LoginWithThirdPartyQueryConfig(
                    loginType = loginData.loginType,
                    accessToken = loginData.accessToken,
                    email = loginData.email,
                    userId = loginData.userId,
                    authCode = loginData.authCode,
                    encryptedAccessToken = AESEncryption.encryptPayload(loginData.accessToken).orEmpty(),
                    encryptedEmail = AESEncryption.encryptPayload(loginData.email).orEmpty(),
                    isSocialConnectOnly = isJson
                )
            )
        } catch (t: Throwable) {
            return io.reactivex.Observable.just(DataLoadState.Failed(t))
        }
    }

    /**
     * Refresh expired token
     */
    fun refreshExpiredToken(expiredToken: String): io.reactivex.Observable<DataLoadState<Any?>> {
        // There is no try/catch here, so a synchronous throw reaches the caller.
        return loginApi.refreshJwt(expiredToken)
    }

    // Data classes for input parameters
    data class SCMPLoginData(
        val userName: String,
        val password: String
    )

    data class ThirdPartyLoginData(
        val loginType: LoginType,
        val authCode: String? = null,
        val accessToken: String,
        val userId: String,
        val email: String
    )
}
