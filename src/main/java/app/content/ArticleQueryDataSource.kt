/*
 * Fetches a live article over the network and merges its fields into a document from the memory
 * cache, or from the Realm cache on a miss, emitting load states. query checks the config and runs
 * a network-only fetch through the repository. queryLiveArticleContent calls query, updates the
 * cached document from each successful payload, writes it to memory and Realm, then emits a
 * success. Its stream always ends with Completed, and errors in it become Failed.
 */
package app.content

import app.articles.CovidStat as LiveArticleQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import io.reactivex.Observable
import mapper.liveArticleToModel
import app.model3.Document
import fetcher.FetchPolicy as RequestPolicy
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import state.DataLoadState
import java.util.Date

class ArticleQueryDataSource(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * Any config that is not a LiveArticlesQueryConfig, including null, gives one Failed state
     * with QueryConfigException rather than a stream error.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        if (queryConfig == null || queryConfig !is QueryConfig.LiveArticlesQueryConfig) {
            return Observable.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        LiveArticleQuery::class.java.simpleName
                    )
                )
            )
        }

        val builder = LiveArticleQuery.builder()
        // customContent is set only when the config has a value, so the builder is never passed a
        // null.
        if (queryConfig.bodyCustomContent != null) {
            builder.customContent(queryConfig.bodyCustomContent!!)
        }

        // Network-only fetch. A null item from the repository is turned into
        // Failed(QueryTypeException).
        return repository.fetch(
            builder
                .entityUuid(queryConfig.entityUuid)
                .build(), RequestPolicy.NETWORK_ONLY
        )
            .flatMap { response -> return@flatMap Observable.just(response ?: DataLoadState.Failed(QueryTypeException())) }
    }

    fun queryLiveArticleContent(queryConfig: QueryConfig.LiveArticlesQueryConfig): Observable<DataLoadState<Any?>> {
        val scheme = queryConfig.queryScheme
        val localArticle = realmDataSource.observeEntityByUuid(queryConfig.entityUuid)
        val cachedArticle = memoryDataSource.observeArticle(queryConfig.entityUuid)
        // Memory cache first, falling back to the stored Realm entity
        val cachedZip = cachedArticle.flatMap { cache ->
            if (cache.hit) {
                return@flatMap Observable.just(cache.value)

            } else {
                // Realm is only observed after a memory miss. If both caches miss, the result is
                // empty and the network payload produces no success.
                return@flatMap localArticle.flatMap { realm ->
                    if (realm.hit) {
                        return@flatMap Observable.just(realm.value)
                    } else {
                        return@flatMap Observable.empty<Document>()
                    }
                }
            }
        }

        // Loading is re-emitted as a new Loading, and Failed is rewrapped with the same error. A
        // response with no data or no liveArticle, or any other state, emits nothing.
        val networkObservable = query(queryConfig).flatMap { queryResponse ->
            if (queryResponse is DataLoadState.Loading) {
                Observable.just(DataLoadState.Loading())
            } else if (queryResponse is DataLoadState.Success) {
                val liveArticleQueryResponse = queryResponse.data as LiveArticleQuery.Data?
                if (liveArticleQueryResponse != null) {

                    val liveArticlePayload = liveArticleQueryResponse.liveArticle()
                    if (liveArticlePayload != null) {

                        cachedZip.flatMap { cachedDocument ->
                            val liveArticleModel = liveArticleToModel(liveArticlePayload)

                            cachedDocument.attachments = liveArticleModel.image
                            cachedDocument.pinned = liveArticleModel.pinned
                            cachedDocument.deleted = liveArticleModel.read
                            if (!queryConfig.updatedDate.isNullOrBlank())
                                // updatedDate is read as epoch milliseconds. For example,
                                // "1700000000000" becomes that instant. A non-numeric string
                                // throws NumberFormatException, which onErrorReturn below turns
                                // into Failed.
                                cachedDocument.modifiedAt = Date(queryConfig.updatedDate!!.toLong())
                            // The memory cache is written before the Realm update is observed, so
                            // it holds the merged document even if no success is emitted.
                            memoryDataSource.putArticle(cachedDocument.uid, cachedDocument)
                            val observedUpdate = realmDataSource.observeArticleUpdate(cachedDocument, true)
                            observedUpdate.flatMap {
                                // A success is emitted when the Realm update pair's first value is
                                // true or when the scheme is not CACHE_AND_NETWORK. Under
                                // CACHE_AND_NETWORK, a false first emits nothing.
                                if (it.first || scheme != FetchPolicy.CACHE_AND_NETWORK) {
                                    Observable.just(
                                        DataLoadState.Success(
                                            QueryResponse.LiveArticleQueryResponse(
                                                liveArticleModel
                                            )
                                        )
                                    )

                                } else {
                                    Observable.empty()
                                }
                            }
                        }
                    } else {
                        Observable.empty<DataLoadState<Any?>>()
                    }
                } else {
                    Observable.empty<DataLoadState<Any?>>()
                }
            } else if (queryResponse is DataLoadState.Failed) {
                return@flatMap Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(queryResponse.error))

            } else {
                return@flatMap Observable.empty<DataLoadState<Any?>>()
            }

        }

        // onErrorReturn ends the stream normally after its Failed item, so Completed is appended
        // after both a normal finish and an error, for example Loading, Failed, Completed.
        return networkObservable
            .onErrorReturn { DataLoadState.Failed(it) }
            .concatWith(
                Observable.just(DataLoadState.Completed())
            )

    }
}
