/*
 * Loads the detail of one article, video or gallery by entity UUID and merges an in-memory cache,
 * a Realm-backed cache and a GraphQL network fetch into one RxJava stream of DataLoadState values.
 * queryArticle builds this stream. Its local branch tries memory first and falls back to Realm.
 * Its remote branch runs queryArticleDetail, converts a successful response to a Document, stores
 * it in memory and passes it through Realm before emitting it. The FetchPolicy in the config
 * decides which branches run, and loadArticleSnapshot reads the same two caches without a stream.
 */
package app.content

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import api.mutation.CacheSource
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.ArticleDetailQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Document
import app.ui.model.ArticleType
import result.CacheResult
import io.reactivex.Observable
import mapper.articleDetailToModel
import mapper.galleryDetailToModel
import mapper.videoDetailToModel
import state.DataLoadState

class ArticleQuery(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache,
) : BaseResultHandler() {

    /**
     * Anything that is not an ArticleDetailQueryConfig gets a single Failed state holding
     * QueryConfigException and no request is made. Otherwise the query goes to the network only
     * and skips the HTTP cache.
     */
    fun queryArticleDetail(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return if (queryConfig == null || queryConfig !is QueryConfig.ArticleDetailQueryConfig) {
            Observable.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        ArticleDetailQuery::class.java.simpleName
                    )
                ) as DataLoadState<Any?>
            )
        } else {
            val query = ArticleDetailQuery.builder()
                .entityUuid(queryConfig.entityUuid)
                .contentType(queryConfig.contentType)
                .customContents(queryConfig.customContents)
                .build()
            repository.fetch(query, HttpCachePolicy.NETWORK_ONLY)
                .switchMap(ArticleDetailFallbackMapper::map)
        }
    }

    private object ArticleDetailFallbackMapper {
        /**
         * A null state from the repository becomes Failed(QueryTypeException), and any non-null
         * state passes through unchanged.
         */
        fun map(rawState: DataLoadState<Any?>?): Observable<out DataLoadState<Any?>> {
            return rawState
                ?.let { Observable.just(it) }
                ?: Observable.just(DataLoadState.Failed(QueryTypeException()))
        }
    }

    fun queryArticle(queryConfig: QueryConfig.ArticleDetailQueryConfig): Observable<DataLoadState<Any?>> {
        val queryScheme = queryConfig.queryScheme

        // This observable is built up front, but MemoryCacheLookup subscribes to it only when the
        // memory cache misses.
        val articleRO = realmDataSource.observeEntityByUuid(queryConfig.entityUuid)
        // Because of switchMap, a new memory-cache emission cancels any Realm lookup still running
        // for the previous one.
        val localArticle =
            memoryDataSource.observeArticle(queryConfig.entityUuid)
                .switchMap(MemoryCacheLookup(articleRO)::mapCacheLookup)
                .map(ArticleResultMapper(queryConfig)::map)
        // Errors raised anywhere upstream become one Failed state instead of ending the caller's
        // stream with an error.
        val articleRemote = queryArticleDetail(queryConfig)
            .switchMap(ArticleStateMapper(queryConfig, queryScheme)::mapArticleStateValue)
            .onErrorReturn(ErrorToLoadStateMapper::map)

        // Any other scheme emits the cached article first, then the network result
        val query = when (queryScheme) {
            FetchPolicy.NETWORK_ONLY -> articleRemote
            FetchPolicy.CACHE_ONLY -> localArticle
            else -> localArticle.concatWith(articleRemote)
        }

        // concatWith emits Completed only after the chosen stream completes. Under the combined
        // scheme, the network request likewise starts only after the local branch completes.
        return query
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    /**
     * Reads memory first and then Realm, and returns null when neither cache holds the UUID.
     */
    fun loadArticleSnapshot(queryConfig: QueryConfig.ArticleDetailQueryConfig): Document? {
        return memoryDataSource.getArticle(queryConfig.entityUuid) ?: realmDataSource.getArticle(queryConfig.entityUuid)
    }

    // Falls back to the Realm cache when the memory cache has no entry
    private class MemoryCacheLookup(
        private val realmDataSource: Observable<CacheResult<Document?>>
    ) {

        /**
         * The value is unwrapped with !! only after isPresent() returns true, and a memory hit is
         * tagged MEMORY_CACHE.
         */
        fun mapCacheLookup(cacheResult: CacheResult<Document>): Observable<out Pair<CacheSource, Document>> {
            return if (cacheResult.isPresent()) {
                Observable.just(Pair(CacheSource.MEMORY_CACHE, cacheResult.getValue()!!))
            } else {
                realmDataSource.switchMap(DbCacheLookup::map)
            }
        }

        object DbCacheLookup {
            /**
             * A Realm hit is tagged DB_CACHE, so the response records which cache served the
             * document.
             */
            fun map(cacheResult: CacheResult<Document?>): Observable<out Pair<CacheSource, Document>> {
                return if (cacheResult.isPresent()) {
                    Observable.just(Pair(CacheSource.DB_CACHE, cacheResult.getValue()!!))
                } else {
                    // A Realm miss maps to Observable.empty() rather than a Failed state, so an empty cache
                    // is not reported as an error.
                    Observable.empty()
                }
            }
        }
    }

    private class ArticleResultMapper(private val queryConfig: QueryConfig.ArticleDetailQueryConfig) {

        fun map(source: Pair<CacheSource, Document>): DataLoadState<Any?> {
            val sourceType = source.first
            val articleRO = source.second
            // An unset articleContentType defaults to ArticleType.ARTICLE, and every cached
            // document maps to a Success.
            val articleType = queryConfig.articleContentType ?: ArticleType.ARTICLE
            val response = QueryResponse.ArticleDetailQueryResponse(
                data = articleRO,
                responseType = sourceType,
                articleContentType = articleType
            )
            return DataLoadState.Success(response)
        }
    }

    /**
     * This is an inner class because it writes converted documents into the enclosing
     * ArticleQuery's memory and Realm caches.
     */
    private inner class ArticleStateMapper(
        private val queryConfig: QueryConfig.ArticleDetailQueryConfig,
        private val fetchScheme: FetchPolicy,
    ) {
        private inner class ArticleSourceMapper(
            val fetchPolicy: FetchPolicy,
            private val queryConfig: QueryConfig.ArticleDetailQueryConfig
        ) {
            // An unchanged network result is dropped when the cached article was already emitted
            fun map(data: Pair<Boolean, Document>): Observable<out DataLoadState<Any?>> {
                val (dataUpdated, articleRO) = data
                val articleType = queryConfig.articleContentType ?: ArticleType.ARTICLE

                // For example, a pair with dataUpdated=false under CACHE_AND_NETWORK emits
                // nothing, while the same pair under NETWORK_ONLY still emits a Success tagged
                // NETWORK.
                return if (!dataUpdated && fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) {
                    Observable.empty()
                } else {
                    Observable.just(
                        DataLoadState.Success(
                            QueryResponse.ArticleDetailQueryResponse(
                                data = articleRO,
                                responseType = CacheSource.NETWORK,
                                articleContentType = articleType
                            )
                        )
                    )
                }
            }
        }

        /**
         * Loading and Failed are re-emitted as new instances, and Success is converted, cached and
         * re-observed. Any other state is dropped.
         */
        fun mapArticleStateValue(data: DataLoadState<Any?>): Observable<out DataLoadState<Any?>> {
            return when (data) {
                is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                is DataLoadState.Success -> {
                    // The cast is nullable. Missing data or an unrecognised content type leaves
                    // remoteData null, which maps to Observable.empty() instead of a failure.
                    val apolloCM = data.data as ArticleDetailQuery.Data?
                    val remoteData = when (val content = apolloCM?.content) {
                        is ArticleDetailQuery.AsArticle -> content.articleDetailToModel()
                        is ArticleDetailQuery.AsVideo -> content.videoDetailToModel()
                        is ArticleDetailQuery.AsGallery -> content.galleryDetailToModel()
                        else -> null
                    }
                    // The converted document gets partial=false and goes into the memory cache
                    // before Realm is observed, so a later memory lookup for this UUID can find
                    // it.
                    remoteData?.let { article ->
                        article.partial = false
                        memoryDataSource.putArticle(queryConfig.entityUuid, article)

                        // The Realm observable emits (dataUpdated, document) pairs, and switchMap
                        // maps only the latest one through ArticleSourceMapper.
                        val updateLS = realmDataSource.observeArticle(article)
                        updateLS.switchMap(ArticleSourceMapper(fetchScheme, queryConfig)::map)
                    } ?: Observable.empty()
                }
                is DataLoadState.Failed -> {
                    Observable.just(DataLoadState.Failed(data.error))
                }
                else -> Observable.empty()
            }
        }
    }

    /**
     * onErrorReturn uses this mapper, so an error replaces the rest of the remote stream with one
     * Failed state and then completes it.
     */
    private object ErrorToLoadStateMapper {
        fun map(error: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(error)
        }
    }
}
