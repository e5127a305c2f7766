/*
 * Sends an in-app purchase record from the config to the IAP service as a JSON body and streams
 * Loading followed by the outcome. Only the store IAP config is handled; any other config yields a
 * single Failed with a QueryConfigException. The request and its result are both logged.
 */
package app.query

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error.QueryConfigException
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.IAPService
import retrofit2.Retrofit
import state.DataLoadState
import io.reactivex.Observable
import logging.Logger

class StoreIapInfoUseCase(
    private var retrofit: Retrofit,
    private var iapService: IAPService
) : BaseResultHandler() {
    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (config) {
            is QueryConfig.StoreIAPQueryConfig -> {
                Logger.d("[Store IAP info][query] config = $config")
                // Config values are copied under fixed keys. boundAccount and userUuid are left
                // out of the body when null rather than sent as JSON null.
                val params = JsonObject().apply {
                    addProperty("packageName", config.packageName)
                    // The platform value is fixed here rather than taken from the config.
                    addProperty("platform", "android")
                    addProperty("productId", config.productId)
                    addProperty("purchaseToken", config.purchaseToken)
                    addProperty("signature", config.signature)
                    addProperty("orderId", config.orderId)
                    addProperty("updateDate", config.updateDate)
                    addProperty("deviceId", config.deviceId)
                    config.boundAccount?.let { addProperty("boundAccount", it) }
                    config.userUuid?.let { addProperty("userUuid", it) }
                }
                iapService.storeIapData(params)
                    .map<DataLoadState<Any?>> {
                        val errorBody = it.errorBody()
                        if (errorBody != null) {
                            Logger.d("[Store IAP info][query] error - ${errorBody.string()}")
                        } else {
                            Logger.d("[Store IAP info][query] success - ${it.body()}")
                        }
                        // Success wraps the whole response even when it carries an error body, so
                        // callers must inspect the response themselves. The error body has already
                        // been read by the log call above.
                        DataLoadState.Success(it)
                    }
                    .onErrorReturn {
                        Logger.d("[Store IAP info][query] error - $it")
                        // Only thrown errors, such as transport failures, turn into Failed.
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
