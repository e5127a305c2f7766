/*
 * Wraps the account endpoints of AccountService in RxJava streams of DataLoadState items, so
 * callers get Loading first and then Success or Failed instead of a stream error. The exceptions
 * are the offline and bad-config exits in login. The login path runs in order: loginUser posts the
 * credentials and handleLoginResponse turns the reply into a state. The nonce in a successful body
 * is then sent to centralizedLoginJwt, and handleCentralizedLoginResponse builds the user from
 * that reply's body and set-cookie headers. pianoLogin and refreshJwt are single-request flows
 * with the same Loading, map and onErrorReturn shape.
 */
package app.query

import com.github.salomonbrys.kotson.set
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import api.mutation.QueryConfig
import app.api.model.CentralizedLoginResponse
import app.api.model.LoginType
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.error.TokenResponseException
import app.error2.JsonParseException
import app.error2.MessageException
import app.errors.ErrorMessageExtractor
import io.reactivex.Observable
import logging.Logger
import mapper.JsonParsing
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import state.DataLoadState

open class AccountLoginQuery(
    val retrofit: Retrofit,
    val accountService: AccountService,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    fun pianoLogin(email: String): Observable<DataLoadState<Any?>> {
        val body = JsonObject().apply {
            this["email"] = email
        }
        // Any stream error becomes a Failed item, so subscribers never see onError, and Loading is
        // emitted before the request result.
        return accountService.pianoJwt(body)
            .map<DataLoadState<Any?>> {
                try {
                    // JSONObject.get throws when "jwt" is absent, so a reply without it, or a body
                    // that is not a JSON object, lands in the catch and yields JsonParseException
                    // instead of the raw error.
                    DataLoadState.Success(JSONObject(it).get("jwt").toString())
                } catch (e: Throwable) {
                    DataLoadState.Failed(JsonParseException())
                }
            }
            .onErrorReturn { DataLoadState.Failed(it) }
            .startWith(DataLoadState.Loading())
    }

    private fun handleLoginResponse(response: Response<String>): DataLoadState<Any?> {
        // A 2xx reply yields Success with the raw body string, which login then reads for a nonce.
        return if (response.isSuccessful || response.code() == 200) {
            DataLoadState.Success(response.body())
        } else {
            // The error body is turned into a message, and when that gives null the Failed item
            // carries an empty message.
            val msg = ErrorMessageExtractor.parseErrorBody(response.errorBody())
            DataLoadState.Failed(MessageException(errorMsg = msg ?: ""))
        }
    }

    /**
     * Only JSONException is turned into a Failed item here; other exceptions leave the method and,
     * inside login, are caught by its onErrorReturn.
     */
    protected fun handleCentralizedLoginResponse(
            response: CentralizedLoginResponse,
            loginType: LoginType,
            facebookId: String? = null,
            socialUserName: String? = null
    ): DataLoadState<Any?> {
        return try {
            val res = response.loginResponse
            // Collect the token values carried in the set-cookie headers
            val cookie = res.headers()?.values("set-cookie")
            val map = mutableMapOf<String, String>()
            // Each header is split on ";" and every piece is matched by prefix, so "CSRF8J=abc;
            // Path=/" gives csrf8j = "abc". Attribute pieces keep their leading space and match no
            // prefix. If several headers carry the same cookie, the last one read wins, and with
            // no headers the map stays empty and the user fields stay null.
            cookie?.map { it.split(";") }
                ?.forEach {
                    it.forEach {
                        when {
                            it.startsWith("CSRF8J=") -> map["csrf8j"] = it.replace("CSRF8J=", "")
                            it.startsWith("scmp_rt=") -> map["scmprt"] = it.replace("scmp_rt=", "")
                            it.startsWith("scmp_pat=") -> map["scmpat"] = it.replace("scmp_pat=", "")
                            it.startsWith("scmp_user=") -> map["user"] = it.replace("scmp_user=", "")
                        }
                    }
                }
            // JsonParsing.parse is given loginType, and the copy keeps its result while overlaying
            // the cookie values: csrf and csrf8J both come from the same cookie and scmpATExpire
            // from the scmp_pat cookie. A null body skips both steps and leaves user null.
            var user = res.body()?.let { JsonParsing.parse(it, loginType) }?.let {
                it.copy(
                    csrf = map["csrf8j"],
                    csrf8J = map["csrf8j"],
                    scmpRT = map["scmprt"],
                    scmpATExpire = map["scmpat"],
                    facebookId = facebookId,
                    firstTimeLogin = response.firstTimeLoginAuthType,
                    isFirstTimeRegister = response.isFirstTimeRegister,
                    userName = map["user"]
                    )
            }

            when {
                // A parsed user wins even when the reply also has an error body; the error body is
                // read only without a user, and without either the item is a bare Failed.
                user != null -> DataLoadState.Success(user)
                res.errorBody() != null -> {
                    val msg = ErrorMessageExtractor.parseErrorBody(res.errorBody())
                    DataLoadState.Failed(MessageException(errorMsg = msg ?: ""))
                }
                else -> DataLoadState.Failed()
            }
        } catch (e: JSONException) {
            DataLoadState.Failed(JsonParseException())
        }
    }

    /**
     * Only SCMPLoginQueryConfig is handled. A null or other config gives a single Failed item with no
     * Loading before it.
     */
    fun login(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (config) {
            is QueryConfig.SCMPLoginQueryConfig -> {
                Logger.debug("[account][login-query-model] base url: ${retrofit.baseUrl()}, config: $config")
                // The connectivity check runs before any request body is built, so an offline call
                // also emits one Failed item with no Loading before it.
                if (!networkStateManager.isConnected()) {
                    return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))
                }
                val body = JsonObject().apply {
                    this["username"] = config.username
                    this["password"] = config.password
                }
                accountService.loginUser(body)
                    .flatMap {
                        // handleLoginResponse does not throw for an HTTP error, so a rejected
                        // login travels on as a Failed item and is rethrown in the next step.
                        return@flatMap Observable.just(handleLoginResponse(it))
                    }
                    .flatMap {
                        // Every branch returns an Observable of CentralizedLoginResponse, and a
                        // non-Success state becomes a stream error that skips the remaining map.
                        // onErrorReturn then emits Failed with that error, so a rejected loginUser
                        // ends as Failed(MessageException).
                        when (it) {
                            is DataLoadState.Success -> {
                                try {
                                    // A null body becomes "", which JSONObject rejects with
                                    // JSONException. A missing body, a non-object body and a body
                                    // without "nonce" therefore all end as Failed holding a plain
                                    // Throwable.
                                    val accountNonce = JsonParsing.getStringOrNull(JSONObject(it.data as String? ?: ""), "nonce")
                                    if (accountNonce != null) {
                                        val json = JsonObject().apply {
                                            this["nonce"] = accountNonce
                                        }
                                        // The nonce is exchanged for the centralized login reply,
                                        // and the Retrofit response is wrapped so
                                        // handleCentralizedLoginResponse can read its headers and
                                        // first-login fields.
                                        accountService.centralizedLoginJwt(json)
                                                .flatMap { res ->
                                                    return@flatMap Observable.just(
                                                            CentralizedLoginResponse(
                                                                    res
                                                            )
                                                    )
                                                }
                                    } else {
                                        Observable.error<CentralizedLoginResponse>(Throwable())
                                    }
                                } catch (e: JSONException) {
                                    Observable.error<CentralizedLoginResponse>(Throwable())
                                }
                            }
                            is DataLoadState.Failed -> {
                                return@flatMap Observable.error<CentralizedLoginResponse>(it.error)
                            }
                            else -> {
                                return@flatMap Observable.error<CentralizedLoginResponse>(Throwable())
                            }
                        }
                    }
                    .map { handleCentralizedLoginResponse(it, config.loginType) }
                    .onErrorReturn { DataLoadState.Failed(it) }
                    .startWith(DataLoadState.Loading())
            }
            else -> Observable.just(
                    DataLoadState.Failed(
                            QueryConfigException(
                                    configName = config?.javaClass?.simpleName
                            )
                    )
            )
        }
    }

    fun refreshJwt(expiredToken: String): Observable<DataLoadState<Any?>> {
        // The expired token is sent under "access_token", and the new one is read back from the
        // same key.
        val params = JsonObject().apply { this["access_token"] = expiredToken }
        return accountService.jwtRefreshToken(params)
            .map<DataLoadState<Any?>> { response: Response<String> ->
                if (response.isSuccessful || response.code() == 200) {
                    try {
                        val json = response.body()?.let { JSONObject(it) }
                        // A JSON null value and a null body both give an empty token, which is
                        // treated as missing, while an absent key makes get throw and gives
                        // JsonParseException. For example, {"access_token":null} becomes "" and
                        // then Failed(TokenResponseException) with missingTokenMessage for the
                        // status code.
                        val token = json?.get("access_token")?.takeUnless { it == JSONObject.NULL }?.toString() ?: ""
                        if (token.isNotBlank())
                            DataLoadState.Success(token)
                        else
                            DataLoadState.Failed(TokenResponseException(
                                    detail = response.raw().request.url.toUri().path,
                                    errorMessage = TokenResponseException.missingTokenMessage(response.code()),
                                    statusCode = response.code()
                            ))
                    } catch (error: Throwable) {
                        DataLoadState.Failed(JsonParseException())
                    }
                } else {
                    // A non-2xx reply puts the request path, the parsed error message (empty if
                    // none) and the HTTP status code into the TokenResponseException.
                    val msg = ErrorMessageExtractor.parseErrorBody(response.errorBody())
                    DataLoadState.Failed(
                            TokenResponseException(
                                    detail = response.raw().request.url.toUri().path,
                                    errorMessage = msg ?: "",
                                    statusCode = response.code()
                            )
                    )
                }
            }
            .onErrorReturn { DataLoadState.Failed(it) }
            .startWith(DataLoadState.Loading())
    }
}
