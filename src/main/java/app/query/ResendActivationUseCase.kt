/*
 * Asks the account service to resend an activation email to the address in the config and reports
 * the outcome as Loading, then Success or Failed. Connectivity is checked before anything is sent.
 * The raw reply is parsed with Gson into a GeneralAccountApiResponse.
 */
package app.query

import api.mutation.QueryConfig
import app.api.model.GeneralAccountApiResponse
import app.base.BaseResultHandler
import app.error.QueryConfigException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import retrofit2.Retrofit
import state.DataLoadState
import io.reactivex.Observable
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException

class ResendActivationUseCase(
    private var retrofit: Retrofit,
    private var accountService: AccountService,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (config) {
            is QueryConfig.ResendActivationQueryConfig -> {
                if (!networkStateManager.isConnected())
                    // With no connection, a single Failed is returned without a preceding Loading,
                    // and no request is made.
                    return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))

                val params = JsonObject().apply {
                    addProperty("email", config.email)
                }
                accountService.resendActivation(params)
                    .map<DataLoadState<Any?>> {
                        // If Gson yields null for the reply, Failed is emitted without an error.
                        Gson().fromJson(
                            it,
                            GeneralAccountApiResponse::class.java
                        )?.let { generalAccountApiResponse ->
                            DataLoadState.Success(generalAccountApiResponse)
                        } ?: DataLoadState.Failed()
                    }
                    .onErrorReturn {
                        // Request and parsing exceptions become Failed, so the stream ends without
                        // an error.
                        DataLoadState.Failed(it)
                    }.startWith(DataLoadState.Loading())
            }
            else -> {
                Observable.just(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
            }
        }
    }
}
