/*
 * Fetches a subscriber's tier by email. The email is wrapped in a JSON object and sent through the
 * tier service. The raw string response is parsed with Gson into a TierResult. The stream emits
 * Loading first, then Success or Failed, and a config of the wrong type yields a single Failed
 * with a QueryConfigException.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryConfig.SubscriberTierQueryConfig
import app.api.model.TierResult
import app.base.BaseResultHandler
import app.error.QueryConfigException
import logging.Logger
import app.error2.JsonParseException
import state.DataLoadState
import com.github.salomonbrys.kotson.set
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.SubscriberTierService
import io.reactivex.Observable

class SubscriberTierQuery(
    private var subscriberTierService: SubscriberTierService
) : BaseResultHandler() {

    /**
     * Any throwable raised while parsing becomes Failed with a new JsonParseException, and the
     * original cause is dropped. Gson returns null for null input, so a null response yields
     * Success holding null.
     */
    private fun parseSubscriberTier(content: String?): DataLoadState<TierResult> {
        return try {
            DataLoadState.Success(Gson().fromJson(content, TierResult::class.java))
        } catch (e: Throwable) {
            DataLoadState.Failed(JsonParseException())
        }
    }

    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<TierResult>?> {
        return (queryConfig as? SubscriberTierQueryConfig)?.let { config ->
            val jsonObject = JsonObject().apply {
                // The kotson set operator adds the email as a string property, giving a request
                // body like {"email": "..."}.
                this["email"] = config.email
            }
            subscriberTierService.getSubscriberTier(jsonObject)
                .map {
                    Logger.log("SubscriberTier Raw Response:$it")
                    // Network or service errors never reach this map; the onErrorReturn below
                    // turns them into Failed carrying the original error.
                    parseSubscriberTier(it)
                }
                .onErrorReturn { error -> DataLoadState.Failed(error) }
                .startWith(DataLoadState.Loading())
        } ?: Observable.just(
            DataLoadState.Failed(
                QueryConfigException(
                    queryConfig?.javaClass?.simpleName
                )
            )
        )
    }

}
