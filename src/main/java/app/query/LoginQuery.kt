/*
 * Logs a user in with a Facebook or Google token through a centralized login endpoint and reports
 * the outcome as a stream of DataLoadState values. thirdPartyLogin checks the config type and
 * connectivity, then sends the provider request, and convertResponse turns the HTTP reply into
 * Success or Failed. In connect-only mode that state becomes the result directly. Otherwise a
 * nonce from the reply body is exchanged in a JWT call, and the inherited
 * handleCentralizedLoginResponse builds the final state. The Retrofit instance, account service
 * and connectivity monitor are passed up to AccountLoginQuery.
 */
package app.query

import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import retrofit2.Response
import retrofit2.Retrofit
import app.error2.MessageException
import io.reactivex.Observable
import app.errors.ErrorMessageExtractor
import state.DataLoadState
import mapper.JsonParsing
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import app.error.QueryConfigException
import app.api.model.CentralizedLoginResponse
import app.api.model.LoginType
import app.api.model.SCMPProfile
import logging.Logger
import api.mutation.QueryConfig
import api.mutation.QueryConfig.LoginWithThirdPartyQueryConfig
import org.json.JSONException
import org.json.JSONObject

class LoginQuery(retrofit: Retrofit,
                 accountService: AccountService,
                 private val networkStateManager: NetworkConnectivityMonitor
) : AccountLoginQuery(retrofit, accountService, networkStateManager) {

    /**
     * Any reply that is successful or has code 200 becomes Success carrying the body string, which
     * may be null. Any other reply has its error body parsed for a message, and a missing message
     * becomes an empty errorMsg.
     */
    private fun convertResponse(response: Response<String>): DataLoadState<Any?> {
        return if (response.isSuccessful || response.code() == 200) DataLoadState.Success(response.body())
        else {
            val message = ErrorMessageExtractor.parseErrorBody(response.errorBody())
            DataLoadState.Failed(MessageException(errorMsg = message ?: ""))
        }
    }

    /**
     * A wrong config type or a lost connection is returned as a single Failed state rather than as
     * an error signal, so callers only have to handle states.
     */
    fun thirdPartyLogin(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        val config = queryConfig as? LoginWithThirdPartyQueryConfig
        if (config != null) {
            Logger.d("[account][login-with-fb-query-model] base url: ${retrofit.baseUrl()}, config: $config")
            // Connectivity is checked once, when this method is called, not when the returned
            // Observable is subscribed.
            if (networkStateManager.isConnected()) {
                // A login type other than FACEBOOK or GOOGLE gives an empty Observable, so the
                // stream completes with no result state, or with only Loading in the full login
                // branch.
                val connectionObservable = when(config.loginType) {
                    LoginType.FACEBOOK -> {
                        accountService.facebookCentralizedLogin(JsonObject().apply {
                            addProperty("access_token", config.accessToken)
                            addProperty("email", config.email)
                        }).switchMap { response: Response<String> ->
                            //centralized response to DataLoadState
                            Observable.just(convertResponse(response))
                        }
                    }
                    LoginType.GOOGLE -> {
                        accountService.googleCentralizedLogin(JsonObject().apply {
                            // Google's request sends the same accessToken field, but under the key
                            // google_id_token instead of access_token.
                            addProperty("google_id_token", config.accessToken)
                            addProperty("email", config.email)
                        }).switchMap { response: Response<String> ->
                            //centralized response to DataLoadState
                            Observable.just(convertResponse(response))
                        }
                    }
                    else -> Observable.empty()
                }
                // In connect-only mode a successful response body is dropped and replaced by an
                // empty SCMPProfile, and no JWT login follows.
                return if(config.isSocialConnectOnly) {
                    // onErrorReturn runs before switchMap, so a transport error still arrives as a
                    // Failed state. Unlike the full login branch, this branch emits no Loading
                    // state first.
                    connectionObservable.onErrorReturn { DataLoadState.Failed(it) }.switchMap {
                        when (it) {
                            //reset profile
                            is DataLoadState.Success<*> -> Observable.just(DataLoadState.Success(SCMPProfile()))
                            is DataLoadState.Failed -> Observable.just(DataLoadState.Failed(it.error))
                            else -> Observable.empty()
                        }
                    }
                } else {
                    // A Failed state passes on its own error, so the original cause is kept. Only
                    // Facebook logins hand the userId to handleCentralizedLoginResponse; Google gets "".
                    connectionObservable.switchMap {
                        if (it is DataLoadState.Success<*>) {
                            try {
                                // A null body is parsed as an empty string, and JSONObject then
                                // throws JSONException, which the catch below turns into an error.
                                val token = JSONObject(it.data as String? ?: "")
                                val nonce = JsonParsing.getStringOrNull(token, "nonce")
                                // A missing first_time_login becomes "", so
                                // CentralizedLoginResponse always receives a non-null string.
                                val firstTimeLogin = JsonParsing.getStringOrNull(token, "first_time_login") ?: ""
                                val firstTimeRegister = JsonParsing.getBoolean(token, "first_time_register")
                                // With no nonce there is nothing to exchange, so the stream fails
                                // with a bare Throwable, and the onErrorReturn below turns it into
                                // Failed.
                                if (nonce != null) {
                                    // The JWT reply is wrapped together with the first-time flags
                                    // from the first reply, so handleCentralizedLoginResponse sees
                                    // both.
                                    accountService.centralizedLoginJwt(JsonObject().apply {
                                        //call real login
                                        addProperty("nonce", nonce)
                                    }).switchMap { loginResponse: Response<String> ->
                                        Observable.just(CentralizedLoginResponse(loginResponse, firstTimeLogin, firstTimeRegister))
                                    }
                                } else Observable.error(Throwable())
                            } catch (e : JSONException) {
                                // A malformed body is reported as a bare Throwable, so the parse
                                // message does not reach the Failed state.
                                Observable.error(Throwable())
                            }
                        } else if (it is DataLoadState.Failed) Observable.error(it.error) else Observable.error(Throwable())
                    }.map { handleCentralizedLoginResponse(it, config.loginType, if(config.loginType == LoginType.FACEBOOK) config.userId else "") }
                        .onErrorReturn { DataLoadState.Failed(it) }
                        .startWith(DataLoadState.Loading())
                }
            } else {
                return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))
            }
        } else {
            // The exception carries the simple class name of the config received, or null when
            // queryConfig itself was null.
            return Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
        }
    }
}
