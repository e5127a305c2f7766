/*
 * Builds a content GraphQL query from a content config, runs it against the network, and merges
 * the result with memory and realm cache lookups as the config's fetch policy directs.
 * fetchContent yields raw query states. queryContent turns those states into Document states and
 * writes each fetched document into the memory cache, then realm. Which cache and network streams
 * are emitted, and in what order, depends on the policy. Every result stream ends with a Completed
 * state once the chosen streams complete.
 */
package app.content

import api.mutation.CacheSource
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Document
import state.DataLoadState
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import mapper.toDocument

class ContentQuery(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * Only a ContentQueryConfig builds a query; null or any other config yields a single Failed
     * holding a QueryConfigException with the query class's simple name.
     */
    fun fetchContent(queryConfig: QueryConfig?)
            : Observable<DataLoadState<app.articles.ContentQuery.Data>> {

        return when (queryConfig) {
            is QueryConfig.ContentQueryConfig -> {
                val query = app.articles.ContentQuery
                    .builder()
                    .setEntityId(queryConfig.entityId)
                    .setContentType(queryConfig.contentType)
                    .build()

                (repository.fetch(query, HttpCachePolicy.NETWORK_ONLY) as Observable<DataLoadState<app.articles.ContentQuery.Data>>).switchMap {
                    // A null item is replaced by a Failed carrying a QueryTypeException.
                    Observable.just(it ?: DataLoadState.Failed(QueryTypeException()))
                }.onErrorReturn {
                    // Upstream errors arrive as a Failed item rather than an onError, so later
                    // concatenation still runs.
                    DataLoadState.Failed(it)
                }
            }

            else -> Observable.just(DataLoadState.Failed(QueryConfigException(app.articles.ContentQuery::class.java.simpleName)))
        }

    }

    /**
     * Observes the content model from the memory cache, falling back to realm, and/or from the network,
     * depending on the query scheme.
     * A content model fetched from the network is written to the memory cache and to realm.
     */
    fun queryContent(queryConfig: QueryConfig.ContentQueryConfig)
            : Observable<DataLoadState<Document>> {

        // The policy is read once and used twice: to choose the streams at the end and to filter
        // realm pairs in the network branch.
        val policy = queryConfig.queryScheme

        val realmQuery = realmDataSource.observeGalleryEntity(queryConfig.entityId)

        val memoryQuery = memoryDataSource
            .observeArticle(queryConfig.entityId)

        // Memory is checked first, and realm is only queried when the memory result's isPresent() is
        // false, so a memory hit takes precedence.
        val observeLocal = memoryQuery.switchMap {
            if (it.isPresent()) Observable.just(
                Pair(
                    CacheSource.MEMORY_CACHE,
                    it.getValue()
                )
            )
            else
                realmQuery.switchMap { realmResult ->
                    if (realmResult.isPresent()) Observable.just(
                        Pair(CacheSource.DB_CACHE, realmResult.getValue()))
                    else Observable.empty()
                }
        }.map<DataLoadState<Document>> {
            // The CacheSource tag is dropped, so the caller cannot tell a memory hit from a realm
            // hit.
            DataLoadState.Success<Document>(it.second)
        }

        // Loading passes through, Success is turned into Document states, Failed is re-wrapped
        // with its error, and any other state is dropped.
        val observeNetwork = fetchContent(queryConfig).switchMap<DataLoadState<Document>> { state ->

            if (state is DataLoadState.Loading) {
                Observable.just(DataLoadState.Loading())
            } else if (state is DataLoadState.Success<*>) {

                val data = (state as DataLoadState.Success<app.articles.ContentQuery.Data>).data
                // The content subtype picks which lite fragment to convert; null data, an unknown
                // subtype or a missing fragment gives null, and then nothing is emitted.
                val article = when (val content = data?.content) {
                    is app.articles.ContentQuery.AsArticle -> {
                        content.fragments.articleLite?.toDocument()
                    }
                    is app.articles.ContentQuery.AsVideo -> {
                        content.fragments.videoLite?.toDocument()
                    }
                    is app.articles.ContentQuery.AsGallery -> {
                        content.fragments.galleryLite?.toDocument()
                    }
                    else -> null
                }

                if (article != null) {
                    // The flag is cleared before the document is stored in memory and handed to
                    // realm.
                    article.dirty = false

                    memoryDataSource.putArticle(queryConfig.entityId, article)

                    // Each emitted pair carries a boolean flag first and a Document second.
                    val articleSource = realmDataSource.observeArticle(article)

                    articleSource.switchMap { pair ->

                        if (!pair.first && policy === FetchPolicy.CACHE_AND_NETWORK)
                            Observable.empty()

                        else
                            Observable.just(DataLoadState.Success<Document>(pair.second))

                    }
                } else {
                    Observable.empty()
                }
            } else {
                if (state is DataLoadState.Failed) {
                    val error = state as DataLoadState.Failed
                    Observable.just(DataLoadState.Failed(error.error))
                } else {
                    Observable.empty()
                }
            }
        }.onErrorReturn {
            // This catches errors from the mapping and realm stages too, turning them into Failed.
            DataLoadState.Failed(it)
        }

        // Completed is appended only after the selected stream completes, and the local stream has
        // no onErrorReturn, so an error there ends the stream before Completed.
        return when (policy) {
            // Returns observable that emits network LoadState
            FetchPolicy.NETWORK_ONLY ->
                observeNetwork

            // Returns cache LoadState, regardless whether or not the realm data is stale
            FetchPolicy.CACHE_ONLY ->
                observeLocal

            // Returns cache LoadState followed by network LoadState
            else ->
                observeLocal.concatWith(observeNetwork)
        }.concatWith(
            Observable.just(
                DataLoadState.Completed()
            )
        )
    }
}
