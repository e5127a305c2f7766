package app.remoteconfig

import api.mutation.QueryConfig
import app.api.model.LoginType
import app.logging.Logger
import app.query.AccountLoginQuery
import app.query.LoginQuery
import app.state.DataLoadState
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.security.crypto.AESEncryption

class LoginRepository {
    private val loginApi: AccountLoginQuery by lazy { SCMPApplication.appComponent().accountLoginQuery() }
    private val profileApi: LoginQuery by lazy { SCMPApplication.appComponent().loginQuery() }

    /**
     * Login with email and password
     */
    fun loginWithCredentials(
        data: SCMPLoginData,
        isJson: Boolean = false
    ): il.h_2<DataLoadState> {
        // Only the user name is logged; the password is masked.
        Logger.printer.print(
            "[scmp-login] Login(${data.userName}, ***)"
        )

        // Exceptions thrown while building the call are returned as DataLoadState.Failed(t)
        // instead of being rethrown. Errors emitted later by the returned stream are not handled
        // here.
        return try {
            loginApi.login(
                QueryConfig.SCMPLoginQueryConfig(
                    LoginType.EMAIL,
                    data.userName,
                    data.password
                )
            )
        } catch (t: Throwable) {
            return il.h_2.f0(DataLoadState.Failed(t))
        }
    }

    /**
     * Login with a third-party account
     */
    fun loginWithThirdParty(loginData: ThirdPartyLoginData, isJson: Boolean): il.h_2<DataLoadState> {
        // The access token is masked in the log.
        Logger.printer.print(
            "[scmp-login] Login with ${loginData.loginType}(***, ${loginData.userId}, ${loginData.email})"
        )

        return try {
            // The token and email are sent both as plain text and AES-encrypted. A null encryption
            // result is sent as an empty string, and authCode goes in as configId.
            profileApi.thirdPartyLogin(
                QueryConfig.LoginWithThirdPartyQueryConfig(
                    type = loginData.loginType,
                    accessToken = loginData.accessToken,
                    email = loginData.email,
                    userId = loginData.userId,
                    configId = loginData.authCode,
                    encryptedAccessToken = AESEncryption.encryptPayload(loginData.accessToken).orEmpty(),
                    encryptedEmail = AESEncryption.encryptPayload(loginData.email).orEmpty(),
                    isJSON = isJson
                )
            )
        } catch (t: Throwable) {
            return il.h_2.f0(DataLoadState.Failed(t))
        }
    }

    /**
     * Refresh expired token
     */
    fun refreshExpiredToken(expiredToken: String): il.h_2<DataLoadState> {
        // There is no try/catch here, so anything thrown by refreshJwt reaches the caller
        // directly.
        return loginApi.refreshJwt(expiredToken)
    }

    // Data classes for input parameters
    data class SCMPLoginData(
        val userName: String,
        val password: String
    )

    /**
     * authCode is optional and defaults to null.
     */
    data class ThirdPartyLoginData(
        val loginType: LoginType,
        val authCode: String? = null,
        val accessToken: String,
        val userId: String,
        val email: String
    )
}
