/*
 * Fetches a user's preference record through QueryService and emits Loading, then Success with the
 * parsed preference, Empty when nothing could be parsed, or Failed when the request fails. Only
 * PreferenceQueryConfig is served; any other config and an offline device each give a single
 * Failed item with no Loading before it. The request carries a hash built from the same parameter
 * values and timestamp that are sent in the query.
 */
package app.query

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.v5.api.restful.network.service.QueryService
import api.mutation.QueryConfig
import app.api.model.AppPreference as UserPreference
import app.base.BaseResultHandler
import app.error.QueryConfigException
import io.reactivex.Observable
import logging.Logger
import mapper.JsonParsing
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import retrofit2.Retrofit
import state.DataLoadState
import java.util.Date

open class PreferenceQuery(
    private val retrofit: Retrofit,
    private val queryService: QueryService,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    /**
     * Null maps to Empty, so an unparseable or empty body is reported as having no data rather
     * than as an error.
     */
    private fun toPreferenceResult(pref: UserPreference?): DataLoadState<Any?> {
        Logger.debug("Acme Preference $pref")
        return if (pref != null) DataLoadState.Success(pref) else DataLoadState.Empty()
    }

    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (config) {
            is QueryConfig.PreferenceQueryConfig -> {
                Logger.debug("[preference][preference-query-model] base url: ${retrofit.baseUrl()}, config: $config")
                if (!networkStateManager.isConnected()) {
                    return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))
                }
                // Seconds since the epoch, truncated, as a decimal string; 12_345_678 ms gives
                // "12345". It is computed once so the hash and the request use the same value.
                val timestamp = (Date().time / 1000).toInt().toString()
                // The map keys include the literal "option[fields]" alongside type, id and
                // timestamp, and a null result sends an empty hash.
                val params = JsonParsing.hashParams(
                    mapOf(
                        "type" to config.type,
                        "id" to config.userId,
                        "option[fields]" to config.option,
                        "timestamp" to timestamp
                    )
                )

                Logger.debug(
                    "[preference][preference-query-model] queryPath: ${params?.queryPath}, hash: ${params?.hash}"
                )
                // The body arrives as a raw String and is parsed with Gson in the map below.
                return queryService.queryPreference(
                    type = config.type,
                    id = config.userId,
                    fields = config.option,
                    timestamp = timestamp,
                    hash = params?.hash ?: ""
                ).map { string: String ->
                    var data: UserPreference? = null
                    try {
                        val gson = Gson()
                        // A body wrapped in brackets is parsed through a TypeToken and any other
                        // body as a plain object. A failure in either branch leaves data null,
                        // which toPreferenceResult reports as Empty rather than Failed.
                        data = if (string.startsWith("[") && string.endsWith("]")) {
                            try {
                                gson.fromJson<Any>(
                                    string,
                                    object : TypeToken<UserPreference>() {}.type
                                ) as UserPreference
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            try {
                                gson.fromJson(string, UserPreference::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    toPreferenceResult(data)
                }
                    .onErrorReturn { DataLoadState.Failed(it) }
                    .startWith(DataLoadState.Loading())
            }
            else -> Observable.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        configName = config?.javaClass?.simpleName
                    )
                )
            )
        }
    }
}
