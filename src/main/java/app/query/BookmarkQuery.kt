/*
 * Handles bookmark requests and reports each outcome as a DataLoadState. Reading bookmarks is
 * handed to the contents interactor, using the entity UUIDs from the bookmark config. Updating a
 * bookmark first checks connectivity, then builds a signed request and sends it through the query
 * service. An update stream emits Loading, then Success or Failed. A config of the wrong type on
 * either path yields a single Failed carrying a QueryConfigException with the config's class name.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryConfig.BookmarkQueryConfig
import api.mutation.QueryConfig.BookmarkUpdateQueryConfig
import api.mutation.QueryConfig.ContentsQueryConfig
import app.api.model.BookmarkResult
import app.api.model.HashedParams
import app.base.BaseResultHandler
import app.content.ContentsInteractor
import app.error.QueryConfigException
import logging.Logger
import state.DataLoadState
import com.daltavel.v5.api.restful.network.service.QueryService
import io.reactivex.Observable
import mapper.JsonParsing
import network.NetworkConnectivityMonitor
import network.NetworkUnavailableException
import retrofit2.Retrofit
import java.util.Date

class BookmarkQuery(
    private var retrofit: Retrofit,
    private var queryService: QueryService,
    private val contentsQueryModel: ContentsInteractor,
    private val networkStateManager: NetworkConnectivityMonitor
) : BaseResultHandler() {

    /**
     * Every result the service returns becomes Success; nothing inside the result is checked here.
     */
    private fun parseBookmarkResult(bookmarkResult: BookmarkResult): DataLoadState<BookmarkResult> {
        Logger.log("EXAMPLENEWS BookmarkResult $bookmarkResult")
        return DataLoadState.Success(bookmarkResult)
    }

    override fun query(queryConfig: QueryConfig?): Observable<*> {
        return if (queryConfig is BookmarkQueryConfig) {
            // The UUID count is passed as the second argument, so a config with 3 UUIDs produces a
            // ContentsQueryConfig with those 3 UUIDs and 3.
            contentsQueryModel.loadQuery(ContentsQueryConfig(queryConfig.entityUuids, queryConfig.entityUuids.size))
        } else Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
    }

    fun updateBookmark(queryConfig: QueryConfig?): Observable<DataLoadState<BookmarkResult>> {
        return (queryConfig as? BookmarkUpdateQueryConfig)?.let { config ->
            Logger.log("[bookmark][bookmark-query-model] base url: " + retrofit.baseUrl() + ", config: " + config)

            // This runs before any Loading is emitted, so an offline caller receives only one
            // Failed; the return exits updateBookmark itself, not just the let block.
            if (!networkStateManager.isConnected()) {
                return Observable.just(DataLoadState.Failed(NetworkUnavailableException(null, null)))
            }

            // Unix time in seconds
            val timestamp = (Date().time / 1000).toInt().toString()

            // These four values are the same strings sent to the service below, so the hash covers
            // exactly what the request carries; the timestamp must be computed once and shared by
            // both.
            val params: MutableMap<String, String> = mutableMapOf(
                "uid" to config.userId,
                "content" to config.entityUuid,
                "action" to config.action,
                "timestamp" to timestamp
            )

            val hashedParams: HashedParams? = JsonParsing.hashParams(params)

            Logger.log("[bookmark][bookmark-query-model] queryPath: " + hashedParams?.queryPath + ", hash: " + hashedParams?.hash)

            // If hashing returns null, the request still goes out with an empty hash string.
            // Service errors become Failed, and Loading is emitted before any result.
            queryService.updateBookmark(
                config.userId,
                config.entityUuid,
                config.action,
                timestamp,
                hashedParams?.hash ?: ""
            ).map {
                parseBookmarkResult(it)
            }.onErrorReturn { error -> DataLoadState.Failed(error) }
                .startWith(DataLoadState.Loading())

        } ?: Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
    }
}
