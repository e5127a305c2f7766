package app.query

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error.QueryConfigException
import com.github.salomonbrys.kotson.e_2
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.IAPService
import http.Retrofit
import state.DataLoadState
import reactive.Observable
import logging.Logger

class StoreIapInfoUseCase(
    private var retrofit: Retrofit,
    private var iapService: IAPService
) : BaseResultHandler() {
    override fun execute(config: QueryConfig?): Observable<DataLoadState> {
        return when (config) {
            is QueryConfig.StoreIAPQueryConfig -> {
                Logger.d("[Store IAP info][query] config = $config")
                val params = JsonObject().apply {
                    e_2.a(this, "packageName", config.packageName)
                    // The platform is always sent as "android", whatever the config holds.
                    e_2.a(this, "platform", "android")
                    e_2.a(this, "productId", config.productId)
                    e_2.a(this, "purchaseToken", config.purchaseToken)
                    e_2.a(this, "signature", config.signature)
                    e_2.a(this, "orderId", config.orderId)
                    e_2.a(this, "updateDate", config.updateDate)
                    e_2.a(this, "deviceId", config.deviceId)
                    // boundAccount and userUuid are only added when non-null; every other field is
                    // added as it stands.
                    config.boundAccount?.let { e_2.a(this, "boundAccount", it) }
                    config.userUuid?.let { e_2.a(this, "userUuid", it) }
                }
                iapService.storeIapData(params)
                    .map {
                        val errorBody = it.errorBody()
                        if (errorBody != null) {
                            Logger.d("[Store IAP info][query] error - ${errorBody.string()}")
                        } else {
                            Logger.d("[Store IAP info][query] success - ${it.body()}")
                        }
                        // Every response, including one with an error body, is wrapped as Success.
                        // Callers must inspect the wrapped response to tell success from
                        // rejection.
                        DataLoadState.Success(it)
                    }
                    .onErrorReturn {
                        // Only thrown errors, such as transport failures, reach this branch and
                        // become Failed.
                        Logger.d("[Store IAP info][query] error - $it")
                        DataLoadState.Failed(it)
                    }
                    .startWith(DataLoadState.Loading())
            }

            else -> {
                Observable.just(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
            }
        }
    }
}
