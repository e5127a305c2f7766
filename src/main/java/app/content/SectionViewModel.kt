/*
 * Loads a section's article list by combining an in-memory cache, a Realm cache and a network
 * query, with the config's fetch policy choosing how these sources are merged. loadSection builds
 * a cache stream, which reads memory first and falls back to Realm, and a network stream, which
 * stores each fetched list in both caches before emitting it. querySection builds the GraphQL
 * query and normalises raw repository states. Every policy emits DataLoadState values and ends
 * with a Completed state once the chosen stream completes.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.NotificationItemQuery as QueueSectionQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import state.DataLoadState
import logging.Logger
import mapper.notificationItemToModel

class SectionViewModel(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * The query key ties the three sources together: it is used to read both caches and to write
     * fetched articles back to them.
     */
    fun loadSection(queryConfig: QueryConfig.SectionQueryConfig): Observable<DataLoadState<Any?>> {
        val realmObservable = realmDataSource.observeQuery(queryConfig.queryKey)

        // With CACHE_AND_NETWORK an empty cache emits nothing and waits for the network.
        val realmArticles = realmObservable.switchMap { e ->
            val content = if (e.hasData()) e.data() else null
            val articleList = content?.section?.toList()
            // Null data, a null section and an empty section are all treated alike as an empty
            // cache.
            if (articleList.isNullOrEmpty()) {
                if (queryConfig.queryScheme == FetchPolicy.CACHE_AND_NETWORK) {
                    Observable.empty()
                } else {
                    Observable.just(emptyList())
                }
            } else {
                Observable.just(articleList)
            }
        }

        val memoryObservable = memoryDataSource.observeDetails(queryConfig.queryKey)

        // The in-memory cache wins; the realm cache is only used when it is empty.
        val cachedArticles = memoryObservable.switchMap { e ->
            val articleList = e.section?.toList()
            if (articleList.isNullOrEmpty()) {
                realmArticles
            } else {
                Observable.just(articleList)
            }
        }

        // Cached lists are only ever reported as Success, so cache reads never produce Loading
        // states, and errors from either cache propagate as stream errors.
        val cacheStates: Observable<DataLoadState<Any?>> = cachedArticles.map { e ->
            DataLoadState.Success(QueryResponse.ArticleListResponse(
                data = e
            ))
        }

        // Repository states are mapped into article-list states, and onErrorReturn turns any
        // error, including a failed cast of the payload, into one Failed state that ends the
        // stream.
        val networkStates: Observable<DataLoadState<Any?>> = querySection(queryConfig).switchMap<DataLoadState<Any?>> { dataLoadState ->
            when (dataLoadState) {
                is DataLoadState.Loading -> {
                    Observable.just(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    val section = (dataLoadState.data as QueueSectionQuery.Data?)?.section()
                    if (section != null) {
                        // Items the mapper turns into null are dropped, and null contents become
                        // an empty list, so a section with 5 items of which 2 map to null yields 3
                        // articles.
                        val articleList = section.latestContents()?.mapNotNull {
                            notificationItemToModel(it)
                        } ?: emptyList()

                        Logger.log("[view-model][fetch-data] Gallery load success: $section")

                        // The memory cache is written before the Realm save and regardless of
                        // whether that save succeeds.
                        memoryDataSource.putDetails(queryConfig.queryKey, articleList)

                        // The result of the Realm save decides the emission. A successful save
                        // emits the list, and a failed save emits the list too, except under
                        // CACHE_AND_NETWORK, where it emits nothing.
                        realmDataSource.observeSaveArticles(queryConfig.queryKey, articleList).switchMap { putResultCode ->
                            if (putResultCode) {
                                Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(articleList)))
                            } else if (queryConfig.queryScheme == FetchPolicy.CACHE_AND_NETWORK) {
                                Observable.empty()
                            } else {
                                Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(articleList)))
                            }
                        }
                    } else {
                        Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(emptyList())))
                    }
                }
                is DataLoadState.Failed -> {
                    Observable.just(DataLoadState.Failed(dataLoadState.throwable))
                }
                else -> {
                    Observable.empty()
                }
            }
        }.onErrorReturn(SectionThrowableMapper::mapThrowable)

        // The fetch policy decides how the cached and the remote stream are combined.
        return when (queryConfig.queryScheme) {
            FetchPolicy.NETWORK_ONLY -> networkStates
            FetchPolicy.CACHE_ONLY -> cacheStates
            // Network states pass through unchanged until a Failed state arrives, which is
            // replaced by the cache stream; for example, Loading then Failed emits Loading
            // followed by whatever the caches hold. CACHE_AND_NETWORK and any other policy fall to
            // the last branch, where the network query is subscribed only after the cache stream
            // completes.
            FetchPolicy.NETWORK_FIRST -> {
                networkStates.switchMap { e ->
                    if (e is DataLoadState.Failed) {
                        cacheStates
                    } else {
                        Observable.just(e)
                    }
                }
            }
            else -> cacheStates.concatWith(networkStates)
        }.concatWith(Observable.just(DataLoadState.Completed()))
    }

    /**
     * A config that is not a section config, including null, yields one Failed state carrying
     * QueryConfigException; otherwise the section query always bypasses the Apollo HTTP cache.
     */
    fun querySection(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return if (queryConfig is QueryConfig.SectionQueryConfig) {
            val query = QueueSectionQuery.builder()
                .entityId(queryConfig.entityId)
                .limit(queryConfig.limit)
                .applicationUuid(queryConfig.applicationUuid)
                .build()

            repository
                .query(query, HttpCachePolicy.NETWORK_ONLY)
                .switchMap { state -> SectionRawStateLogger.logRawState(state) }
        } else {
            val error = QueryConfigException(QueueSectionQuery::class.java.simpleName)
            Observable.just(DataLoadState.Failed(error))
        }
    }

    object SectionRawStateLogger {
        fun logRawState(state: DataLoadState<Any?>?): Observable<DataLoadState<Any?>> {
            Logger.log("[home-list-debug] raw state: $state")

            // A null raw state is replaced with Failed so that the when-branches in loadSection
            // always see a state.
            val safeState = state ?: DataLoadState.Failed(QueryTypeException())
            return Observable.just(safeState)
        }
    }

    /**
     * Used by onErrorReturn, so an error ends the network stream with this single Failed state
     * instead of an onError signal.
     */
    object SectionThrowableMapper {
        fun mapThrowable(throwable: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(throwable)
        }
    }
}
