package app.query

import com.github.salomonbrys.kotson.a
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.api.model.GeneralAccountApiResponse as ForgetPasswordResponse
import api.mutation.QueryConfig
import fo.c0_2
import il.h_2
import logging.Logger
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import state.DataLoadState

class ForgetPasswordQuery(
    private var retrofit: c0_2,
    private var accountService: AccountService,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    /**
     * Only a ForgetPasswordQueryConfig builds a request. Any other config, or null, yields Failed
     * with QueryConfigException carrying its simple class name, which is null for a null config.
     */
    override fun query(config: QueryConfig?): h_2<DataLoadState> {
        (config as? QueryConfig.ForgetPasswordQueryConfig)?.let { config ->

            Logger.instance.log(
                "[account][forget-password-query-model] base url: " +
                    "${retrofit.a()}, config: $config"
            )

            // When offline, Failed is returned before accountService is called, so no request is
            // made.
            if (!networkStateManager.isConnected()) {
                return h_2.f0(DataLoadState.Failed(NetworkUnavailableException(null, null)))
            }

            return accountService.forgetPassword(JsonObject().apply {
                a("email", config.email)
            }).g0 {
                // Gson gives null for empty input; that case becomes Failed with no cause.
                val result = Gson().fromJson(it, ForgetPasswordResponse::class.java)
                if (result != null) DataLoadState.Success(result)
                else DataLoadState.Failed()
            }.o0 {
                DataLoadState.Failed(it)
            }.y0(DataLoadState.Loading())
        }

        return h_2.f0(
            DataLoadState.Failed(
                QueryConfigException(
                    config?.javaClass?.simpleName
                )
            )
        )
    }
}
