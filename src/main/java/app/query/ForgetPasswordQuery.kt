/*
 * Sends a forgot-password request for the email in a ForgetPasswordQueryConfig and reports
 * progress as a stream of DataLoadState values. Any other config, or null, yields one Failed
 * carrying QueryConfigException, and no connection yields one Failed carrying
 * NetworkUnavailableException. Otherwise the stream emits Loading, then Success with the parsed
 * response or Failed.
 */
package app.query

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.api.model.GeneralAccountApiResponse as ForgetPasswordResponse
import api.mutation.QueryConfig
import retrofit2.Retrofit
import io.reactivex.Observable
import logging.Logger
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import state.DataLoadState

class ForgetPasswordQuery(
    private var retrofit: Retrofit,
    private var accountService: AccountService,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        (config as? QueryConfig.ForgetPasswordQueryConfig)?.let { config ->

            Logger.instance.log(
                "[account][forget-password-query-model] base url: " +
                    "${retrofit.baseUrl()}, config: $config"
            )

            if (!networkStateManager.isConnected()) {
                // Returned before any request is built, so no Loading is emitted in this case.
                return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))
            }

            return accountService.forgetPassword(JsonObject().apply {
                addProperty("email", config.email)
            }).map<DataLoadState<Any?>> {
                // A null result from Gson becomes a Failed with no cause, while an exception
                // thrown here leaves map as a stream error and is turned into Failed by
                // onErrorReturn.
                val result = Gson().fromJson(it, ForgetPasswordResponse::class.java)
                if (result != null) DataLoadState.Success(result)
                else DataLoadState.Failed()
            }.onErrorReturn {
                DataLoadState.Failed(it)
            }.startWith(DataLoadState.Loading())
        }

        // The exception gets the simple class name of the unexpected config, or null when config
        // itself is null.
        return Observable.just(
            DataLoadState.Failed(
                QueryConfigException(
                    config?.javaClass?.simpleName
                )
            )
        )
    }
}
