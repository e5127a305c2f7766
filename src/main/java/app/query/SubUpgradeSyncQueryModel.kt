/*
 * Registers a store subscription upgrade with a backend in two chained calls: it first logs in to
 * obtain an access token, then posts the order details. handlePermissionGrant saves the token in
 * ApiKeyProvider. Because the post is created inside the following flatMap, that save always
 * happens before the post is issued. Each response is converted to a load state by its handler,
 * and a Failed login is turned into an Observable error so the post is skipped and onErrorReturn
 * emits it as Failed. Subscribers see Loading, then one Success or Failed, and no Completed.
 */
package app.query

import api.mutation.QueryConfig
import apikey.ApiKeyProvider
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.error2.MessageException
import app.errors.ErrorMessageExtractor
import logging.Logger
import app.models.UpgradeApiAccess
import app.models.UpgradeResult
import state.DataLoadState
import com.github.salomonbrys.kotson.set
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.SubUpgradeSyncService
import io.reactivex.Observable
import retrofit2.Response

class SubUpgradeSyncQueryModel constructor(
    var subUpgradeSyncService: SubUpgradeSyncService
): BaseResultHandler() {
    override fun query(
        queryConfig: QueryConfig?
    ): Observable<DataLoadState<*>> {
        // A config of any other type, or null, returns a single Failed with QueryConfigException
        // and no Loading.
        val config = queryConfig as? QueryConfig.SubUpgradeSyncQueryConfig

        if (config != null) {
            Logger.instance.log("[SubUpgradeSyncQueryModel] queryConfig: $config")

            return subUpgradeSyncService.getAccessToken(
                JsonObject().apply {
                    this["username"] = "google_sub_upgrade_api"
                    this["password"] = "<password>"
                }
            )
                .flatMap { login -> Observable.just(handlePermissionGrant(login)) }
                .flatMap { loginState ->
                    when (loginState) {
                        is DataLoadState.Success -> {
                            Logger.instance.log("[SubUpgradeSyncQueryModel] Login Success")

                            // Reached only after a Success login, so any token from the login
                            // response has already been handed to ApiKeyProvider.
                            subUpgradeSyncService.postNewSubscriptionUpgrade(
                                JsonObject().apply {
                                    this["orderId"] = config.orderId
                                    this["originalOrderId"] = config.originalOrderId
                                    this["subscriptionId"] = config.subscriptionId
                                    this["purchaseToken"] = config.purchaseToken
                                    this["packageName"] = config.packageName
                                }
                            ).flatMap { Observable.just(handlePostNewSubUpgrade(it)) }
                            // Use flatMap to transform to another observable
                        }
                        is DataLoadState.Failed -> {
                            // Rethrowing the login failure as an error lets onErrorReturn below
                            // log it and emit it as Failed, skipping the post.
                            Observable.error(loginState.error)
                        }
                        else -> {
                            Observable.error(Throwable())
                        }
                    }
                }
                .onErrorReturn { error ->
                    Logger.instance.log("[SubUpgradeSyncQueryModel] error - $error")
                    DataLoadState.Failed(error)
                }
                .startWith(DataLoadState.Loading())
        }

        return Observable.just(
            DataLoadState.Failed(
                QueryConfigException(queryConfig?.javaClass?.simpleName)
            )
        )
    }

    private fun handlePermissionGrant(response: Response<String>): DataLoadState<*> {
        Logger.instance.log("[SubUpgradeSyncQueryModel] handlePermissionGrantResponse: ${response.isSuccessful}:${response.code()}")

        // An unsuccessful login becomes Failed with the message parsed from the error body, or an
        // empty message when nothing can be parsed.
        val response = if (!response.isSuccessful && response.code() != 200) {
            Logger.instance.log("[SubUpgradeSyncQueryModel] Zone51.accessTokenForSubUpgradeAPI: FAILED!, error: ${response.code()}:${response.errorBody()}")
            DataLoadState.Failed(MessageException(errorMsg = ErrorMessageExtractor.parseErrorBody(response.errorBody()) ?: ""))
        } else {
            val responseString = response.body()
            // A null or unreadable body gives a null model. No token is saved then, yet the result
            // is still Success(null) and the upgrade post still runs.
            val model = responseString?.let {
                try {
                    Gson().fromJson(it, UpgradeApiAccess::class.java)
                } catch (ex: Exception) {
                    null
                }
            }
            // A non-null accessToken is passed to ApiKeyProvider.saveApiKey, and a null token
            // leaves the provider untouched by this call.
            model?.apply {
                model.accessToken?.let {
                    ApiKeyProvider.saveApiKey(it)
                }
            }
            // Only report whether a token is stored, never the token itself
            Logger.instance.log("[SubUpgradeSyncQueryModel] Zone51.accessTokenForSubUpgradeAPI: ${if (ApiKeyProvider.getApiKey().isNullOrEmpty()) "missing" else "stored"}")
            DataLoadState.Success(model?.accessToken)
        }

        return response
    }

    private fun handlePostNewSubUpgrade(response: Response<String>): DataLoadState<*> {
        Logger.instance.log("[SubUpgradeSyncQueryModel] handlePostNewSubUpgradeResponse: ${response.isSuccessful}:${response.code()}")
        // HTTP failures map to Failed with the parsed error-body message, the same way as in
        // handlePermissionGrant.
        val response = if (!response.isSuccessful && response.code() != 200) {
            Logger.instance.log("[SubUpgradeSyncQueryModel] PostNewSubUpgradeResult: FAILED!, error: ${response.code()}:${response.errorBody()}")
            DataLoadState.Failed(MessageException(errorMsg = ErrorMessageExtractor.parseErrorBody(response.errorBody()) ?: ""))
        } else {
            val responseString = response.body()
            val model = responseString?.let {
                try {
                    Gson().fromJson(it, UpgradeResult::class.java)
                } catch (ex: Exception) {
                    null
                }
            }

            // A 2xx body counts as success only when its status is exactly "created". Any other
            // status, an unparseable body or a null body yields Failed built from the model's
            // message; e.g. status "exists" with message "dup" gives Failed carrying whatever
            // parseErrorBody derives from "dup", or an empty message if that is null.
            if (model?.status == "created") {
                Logger.instance.log("[SubUpgradeSyncQueryModel] PostNewSubUpgradeResult: CREATED!, result: $model")
                DataLoadState.Success(model)
            } else {
                Logger.instance.log("[SubUpgradeSyncQueryModel] PostNewSubUpgradeResult: FAILED!, error: ${model?.message}")
                DataLoadState.Failed(MessageException(errorMsg = ErrorMessageExtractor.parseErrorBody(message = model?.message) ?: ""))
            }
        }

        return response
    }
}
