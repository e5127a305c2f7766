/*
 * Registers an account through AccountService, either with username, email and password via query
 * or passwordless by email via queryPasswordless. Both build a JSON request from their own config
 * subtype, emit Loading first and end with the value of a private parser, turning stream errors
 * into Failed. Each parser splits success from failure by HTTP status: on success it pulls
 * "message" (and for passwordless also "code") from the body, and on failure it maps the error
 * body to EmailValidationException or MessageException. A config of the wrong subtype gives one
 * Failed with QueryConfigException.
 */
package app.query

import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.error2.EmailValidationException
import app.error2.MessageException
import app.errors.ErrorMessageExtractor
import api.mutation.QueryConfig
import retrofit2.Response
import retrofit2.Retrofit
import io.reactivex.Observable
import logging.Logger
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import response.ErrorResponse
import state.DataLoadState

class RegisterQuery(
    private var retrofit: Retrofit,
    private var accountService: AccountService,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    /**
     * Accepts only a PasswordlessQueryConfig; anything else, including null, yields one Failed
     * with QueryConfigException. Unlike query, it makes no connectivity check before the request.
     */
    public fun queryPasswordless(config: QueryConfig?): Observable<DataLoadState<Any?>> {

        (config as? QueryConfig.PasswordlessQueryConfig)?.let { config ->
            Logger.instance.log(
                "[register][query-model][passwordless] base url: " +
                    "${retrofit.baseUrl()}, config: $config"
            )

            return accountService.userRegisterPasswordless(JsonObject().apply {
                addProperty("email", config.email)
                // channel, terms_conditions and notify are fixed while optin, create and
                // newsletter_id come from the config; terms_conditions goes out as a boolean here
                // but as the number 1 in query.
                addProperty("channel", "app")
                addProperty("optin", config.optinMarketingEmails)
                addProperty("terms_conditions", true)
                addProperty("notify", true)
                addProperty("create", config.create)
                addProperty("newsletter_id", config.newsletterId)
            }).map {
                parsePasswordlessResponse(it)
            }.onErrorReturn {
                DataLoadState.Failed(it)
            }.startWith(DataLoadState.Loading())
        }
        return Observable.just(
            DataLoadState.Failed(
                QueryConfigException(
                    config?.javaClass?.simpleName
                )
            )
        )
    }

    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        (config as? QueryConfig.RegistrationQueryConfig)?.let { config ->
            Logger.instance.log(
                "[register][query-model] base url: " +
                    "${retrofit.baseUrl()}, config: $config"
            )

            if (!networkStateManager.isConnected()) {
                // Offline, a single Failed is returned with no Loading before it.
                return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))
            }

            // The agreement flag is sent as a number, so isAgreementConfirmed true gives "optin":
            // 1 and false gives "optin": 0.
            val optInState = if (config.isAgreementConfirmed) 1 else 0

            return accountService.registerUser(JsonObject().apply {
                addProperty("username", config.username)
                addProperty("email", config.email)
                addProperty("password", config.password)
                addProperty("channel", "app")
                addProperty("optin", optInState)
                addProperty("terms_conditions", 1)
            }).map {
                parseRegisterResponse(it)
            }.onErrorReturn {
                DataLoadState.Failed(it)
            }.startWith(DataLoadState.Loading())
        }
        return Observable.just(
            DataLoadState.Failed(
                QueryConfigException(
                    config?.javaClass?.simpleName
                )
            )
        )
    }

    /**
     * Either isSuccessful being true or code() returning 200 counts as success. On success the body's "code"
     * and "message" are wrapped in ErrorResponse. A null body gives a default ErrorResponse, and a
     * body that is not JSON or lacks either key also gives an empty ErrorResponse.
     */
    private fun parsePasswordlessResponse(response: Response<String>): DataLoadState<Any?> {
        // ErrorResponse serves as the success payload here, e.g. a body {"code": 5, "message":
        // "ok"} gives Success(ErrorResponse("5", "ok")).
        if (response.isSuccessful || response.code() == 200) {
            try {
                val body = response.body()
                val data = if (body != null) {
                    val jObjectError = JSONObject(body)
                    ErrorResponse(
                        jObjectError.get("code").toString(),
                        jObjectError.get("message").toString()
                    )
                } else ErrorResponse()
                return DataLoadState.Success(data)
            } catch (je: JSONException) {
                val data = ErrorResponse()
                return DataLoadState.Success(data)
            }
        } else {
            val errorBody = response.errorBody()
            // string() consumes the body, so it is read once and its text handed on.
            val errorBodyString = errorBody?.string()

            try {
                // Error text that is not JSON makes this constructor throw, which lands in the
                // catch below.
                val jObjectError = if (errorBodyString != null)
                    JSONObject(errorBodyString) else null
                // -1000000 marks an error body without a code
                val errorCode = if (jObjectError != null) {
                    // getInt throws JSONException when "code" is missing or not an integer, which
                    // also goes to the catch and so gives MessageException instead of
                    // EmailValidationException.
                    jObjectError.getInt("code")
                } else -1000000

                Logger.instance.log(
                    "[register][query-model][passwordless] base url: " +
                        "${retrofit.baseUrl()}, errorCode: $errorCode"
                )

                if (errorCode != -1000000) {
                    // A numeric code is passed on with an empty message, e.g. an error body
                    // {"code": 42} gives EmailValidationException with code 42.
                    return DataLoadState.Failed(
                        EmailValidationException(
                            errorMsg = "",
                            code = errorCode
                        )
                    )
                } else {
                    val errorMessage =
                        ErrorMessageExtractor.parseErrorBody(errorBodyString?.toResponseBody(errorBody.contentType())) ?: ""
                    return DataLoadState.Failed(
                        MessageException(errorMsg = errorMessage)
                    )
                }
            } catch (e: JSONException) {
                val errorMessage = ErrorMessageExtractor.parseErrorBody(errorBodyString?.toResponseBody(errorBody.contentType())) ?: ""
                return DataLoadState.Failed(
                    MessageException(errorMsg = errorMessage)
                )
            }
        }
    }

    private fun parseRegisterResponse(response: Response<String>): DataLoadState<Any?> {
        // Failure needs both isSuccessful false and code() other than 200, the same rule as
        // parsePasswordlessResponse. Its message comes from ErrorMessageExtractor, or "" when that
        // returns null.
        if (!response.isSuccessful && response.code() != 200) {
            // This errorBody has not been read yet, so it goes to ErrorMessageExtractor directly
            // with no rebuild as in parsePasswordlessResponse.
            val errorBody = response.errorBody()
            val errorMessage =
                ErrorMessageExtractor.parseErrorBody(errorBody) ?: ""
            return DataLoadState.Failed(
                MessageException(errorMsg = errorMessage)
            )
        }
        try {
            // A null body gives Success(null); a body that is not JSON or lacks "message" throws
            // JSONException and gives Success("").
            val message = response.body()?.let { body ->
                val jObjMessage = JSONObject(body)
                jObjMessage.get("message").toString()
            }
            return DataLoadState.Success(message)
        } catch (e: JSONException) {
            return DataLoadState.Success("")
        }
    }
}
