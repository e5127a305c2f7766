/*
 * Sends the user's chosen sections, topics and authors to the personalization sync endpoint and
 * reports the outcome as load states. A connectivity check runs first. The request parameters are
 * then built and signed by JsonParsing.hashParams, and the same values go into the service call.
 * The stream is Loading followed by Success, or Failed if the call errors, and no Completed is
 * appended here.
 */
package app.query

import api.mutation.QueryConfig
import app.api.model.PersonalizationSyncResult
import app.base.BaseResultHandler
import app.content.ContentsInteractor
import logging.Logger
import state.DataLoadState
import com.daltavel.v5.api.restful.network.service.QueryService
import io.reactivex.Observable
import mapper.JsonParsing
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import retrofit2.Retrofit
import java.util.Date

class PersonalizationSyncQueryModel(
    private var retrofit: Retrofit,
    private var queryService: QueryService,
    private val contentsQueryModel: ContentsInteractor,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    fun syncPersonalization(
        queryConfig: QueryConfig.PersonalizationSyncQueryConfig
    ): Observable<DataLoadState<PersonalizationSyncResult>> {

        Logger.instance.log("[personalization][personalization-query-model] base url: ${retrofit.baseUrl()}, config: $queryConfig")

        // When offline, a single Failed is emitted, with no preceding Loading and no request made.
        if (!networkStateManager.isConnected()) {
            return Observable.just(
                DataLoadState.Failed(
                    NetworkUnavailableException(null, null)
                )
            )
        }
        // Seconds since the epoch as a string, e.g. 1_234_567 ms gives "1234".
        val currentTime = (Date().time / 1000).toInt().toString()
        // An empty selection is sent as a delete request
        val sections_topics_authors = if (queryConfig.entityIds.isNullOrEmpty()) {
            "delete"
        } else {
            // Ids are comma-joined, so ["a", "b"] is sent as "a,b".
            queryConfig.entityIds.joinToString(",")
        }

        val action = "replace"

        // The hashed map must hold exactly the values passed to syncPersonalization below; if
        // hashParams returns null, an empty hash is sent.
        val hashedParams = JsonParsing.hashParams(
            mapOf(
                "uid" to queryConfig.userId,
                "sections_topics_authors" to sections_topics_authors,
                "action" to action,
                "timestamp" to currentTime
            )
        )

        Logger.instance.log("[personalization][personalization-query-model] queryPath: ${hashedParams?.queryPath}, hash: ${hashedParams?.hash}")


        return queryService.syncPersonalization(
            uid = queryConfig.userId,
            topicsAuthors = sections_topics_authors,
            action = action,
            timestamp = currentTime,
            hash = hashedParams?.hash ?: ""
        )
            .map {
                mapSyncResult(it)
            }
            .onErrorReturn { error ->
                DataLoadState.Failed(error)
            }
            .startWith(DataLoadState.Loading())
    }

    /**
     * Every result that reaches here is reported as Success, and errors arrive only through
     * onErrorReturn.
     */
    private fun mapSyncResult(result: PersonalizationSyncResult): DataLoadState<PersonalizationSyncResult> {
        Logger.instance.log("SCMP Personalization Sync $result")
        return DataLoadState.Success(result)
    }
}
