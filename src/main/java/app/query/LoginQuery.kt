package app.query

import com.github.salomonbrys.kotson.e_2
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import fo.b0_2
import fo.c0_2
import app.error2.MessageException
import il.h_2
import app.errors.ErrorMessageExtractor
import state.DataLoadState
import mapper.JsonParsing
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import app.error.QueryConfigException
import app.api.model.CentralizedLoginResponse
import app.api.model.LoginType
import model.UserProfile
import logging.Logger
import api.mutation.QueryConfig
import api.mutation.QueryConfig.LoginWithThirdPartyQueryConfig
import org.json.JSONException
import org.json.JSONObject

class LoginQuery(retrofit: c0_2,
                 private var accountService: AccountService,
                 private val networkStateManager: NetworkConnectivityMonitor
) : AccountLoginQuery(retrofit, accountService, networkStateManager) {

    private var retrofit = retrofit

    private fun convertResponse(response: b0_2<Any?>): DataLoadState {
        // Either check counts as success. Otherwise the message parsed from the error body is
        // wrapped, with null becoming an empty string.
        return if (response.g() || response.b() == 200) DataLoadState.Success2(response.a())
        else {
            val message = ErrorMessageExtractor.parseErrorBody(response.e())
            DataLoadState.Failed(MessageException(message = message ?: ""))
        }
    }

    override fun query5(queryConfig: QueryConfig?): h_2<DataLoadState> {
        val config = queryConfig as? LoginWithThirdPartyQueryConfig
        if (config != null) {
            Logger.d("[account][login-with-fb-query-model] base url: ${retrofitClient.a()}, config: $config")
            // When offline, no request is made and a failure is returned at once.
            if (networkStateManager.isConnected()) {
                // The same config token is sent as access_token for Facebook and as
                // google_id_token for Google.
                val connectionObservable = when(config.loginType) {
                    LoginType.FACEBOOK -> {
                        accountService.facebookCentralizedLogin(JsonObject().apply {
                            e_2.a(this, "access_token", config.accessToken)
                            e_2.a(this, "email", config.email)
                        }).G0 { response: b0_2<Any?> ->
                            //centralized response to DataLoadState
                            h_2.f0(convertResponse(response))
                        }
                    }
                    LoginType.GOOGLE -> {
                        accountService.googleCentralizedLogin(JsonObject().apply {
                            e_2.a(this, "google_id_token", config.accessToken)
                            e_2.a(this, "email", config.email)
                        }).G0 { response: b0_2<Any?> ->
                            //centralized response to DataLoadState
                            h_2.f0(convertResponse(response))
                        }
                    }
                    else -> h_2.Q()
                }
                // In connect-only mode a successful response body is dropped and replaced by an
                // empty UserProfile, and no JWT login follows.
                return if(config.isSocialConnectOnly) {
                    connectionObservable.G0 {
                        when (it) {
                            //reset profile
                            is DataLoadState.Success2<*> -> h_2.f0(DataLoadState.Success2(UserProfile()))
                            is DataLoadState.Failed<*> -> h_2.f0(DataLoadState.Failed(it.error))
                            else -> h_2.Q()
                        }
                    }
                } else {
                    // A Failed state passes on its own error, so the original cause is kept. Only
                    // Facebook logins hand the userId to handleLoginResponse; Google gets "".
                    connectionObservable.G0 {
                        if (it is DataLoadState.Success2<*>) {
                            try {
                                // A null body is parsed as an empty string, which makes JSONObject
                                // throw; the catch below turns that into a failure, as it does for
                                // malformed JSON.
                                val token = JSONObject(it.data as String? ?: "")
                                val nonce = JsonParsing.getValue(token, "nonce")
                                val firstTimeLogin = JsonParsing.getString(token, "first_time_login") ?: ""
                                val firstTimeRegister = JsonParsing.getBoolean(token, "first_time_register")
                                // Only a response carrying a nonce leads to the second, JWT login
                                // call; without one the chain fails with a bare Throwable.
                                if (nonce != null) {
                                    accountService.centralizedLoginJwt(JsonObject().apply {
                                        //call real login
                                        e_2.a(this, "nonce", nonce)
                                    }).G0 { loginResponse: b0_2<Any?> ->
                                        h_2.f0(CentralizedLoginResponse(loginResponse, firstTimeLogin, firstTimeRegister))
                                    }
                                } else h_2.R(Throwable())
                            } catch (e : JSONException) {
                                h_2.R(Throwable())
                            }
                        } else if (it is DataLoadState.Failed<*>) h_2.R(it.error) else h_2.R(Throwable())
                    }.g0 { handleLoginResponse(it, config.loginType, if(config.loginType == LoginType.FACEBOOK) config.userId else "") }
                        .o0 { DataLoadState.Failed(it) }
                        .y0(DataLoadState.Loading2())
                }
            } else {
                return h_2.f0(DataLoadState.Failed(NetworkUnavailableException(null, null)))
            }
        } else {
            // Any other config type fails here. The message is the config's simple class name, or
            // null when no config was given.
            return h_2.f0(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
        }
    }
}
