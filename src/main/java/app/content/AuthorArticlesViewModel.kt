/*
 * Loads pages of an author's latest content from a remote query through the Apollo data source, an
 * in-memory cache and a Realm store, and reports progress as a stream of DataLoadState values.
 * query only builds and runs the remote request. queryAuthorArticles wraps it: it converts the
 * returned items to Documents, writes each non-empty page to memory and then to Realm, and chooses
 * between the cache path and the network path by the config's fetch policy. Results from both
 * paths reach the caller as an AuthorArticleListQueryResponse inside Success, and each stream from
 * queryAuthorArticles ends with Completed.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryConfig.AuthorArticleListQueryConfig
import api.mutation.QueryResponse.AuthorArticleListQueryResponse
import apollo.repository.ApolloDataSource
import app.articles.AuthorArticleListQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Document as ContentBase
import app.model3.ContentRealm
import fetcher.FetchPolicy as ResponseFetchPolicy
import logging.Logger
import mapper.toDocument
import io.reactivex.Observable as Observable2
import state.DataLoadState
import java.util.Date

/**
 * Keeps no mutable state of its own. All page data lives in the two caches, and on each non-empty
 * network page memory is written before Realm.
 */
class AuthorArticlesViewModel(
    repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {
    private val repository: ApolloDataSource

    init {
        this.repository = repository
    }

    /**
     * Always fetches with NETWORK_ONLY, whatever the config's own scheme, using pageSize as the
     * limit and queryUnixTimestamp as the after cursor. Any other config type, null included,
     * yields a single Failed with QueryConfigException instead of a fetch.
     */
    override fun query(queryConfig: QueryConfig?): Observable2<DataLoadState<Any?>> {
        if (queryConfig is AuthorArticleListQueryConfig) {
            val queryParams = queryConfig as AuthorArticleListQueryConfig
            Logger.log("[author-view-model] remote - queryParams: " + queryParams.queryKey)
            val query = AuthorArticleListQuery.builder()
                .applicationUuid(queryParams.applicationUuid)
                .entityUuid(queryParams.authorUuid)
                .limit(queryParams.pageSize)
                .after(queryParams.queryUnixTimestamp)
                .build()
            return repository.fetch(query, ResponseFetchPolicy.NETWORK_ONLY)
                .flatMap { state ->
                    Logger.log("[author-article-list-debug] raw state: $state")
                    // A null state from the fetch becomes Failed(QueryTypeException), so
                    // downstream always receives a DataLoadState.
                    Observable2.just<DataLoadState<Any?>>(if (state != null) state else DataLoadState.Failed(QueryTypeException()))
                }
        }
        return Observable2.just<DataLoadState<Any?>>(
            DataLoadState.Failed(
                QueryConfigException(
                    AuthorArticleListQuery::class.java.getSimpleName()
                )
            )
        )
    }

    fun queryAuthorArticles(queryConfig: AuthorArticleListQueryConfig): Observable2<DataLoadState<Any?>> {
        val fetchPolicy: FetchPolicy = queryConfig.queryScheme
        // Memory first, then Realm; an empty Realm result is skipped when the network follows
        val cacheQuery = memoryDataSource.observeDetails(queryConfig.queryKey)
            .flatMap { dataFromMemory ->
                val articleList = dataFromMemory.getSection()?.toList()
                // A non-empty memory entry wins and Realm is not consulted for this subscription.
                if (articleList != null && !articleList.isEmpty()) Observable2.just<ContentRealm>(
                    // putDetails keeps the page fields as hasNextPage, currentPage and
                    // updatedDate; the map below reads Realm's names for them.
                    dataFromMemory.apply { setFeatured(hasNextPage); setPosition(currentPage); setPublishedAt(updatedDate) }
                ) else realmDataSource.observeQuery(queryConfig.queryKey)
                    .flatMap { dataFromDB ->
                        val realmArticleList =
                            if (dataFromDB.isPresent()) (dataFromDB.value as ContentRealm?)
                                ?.getSection()?.toList() else null
                        // When both caches are empty, CACHE_AND_NETWORK emits nothing here, so
                        // only the network page reaches the caller. Every other policy gets a
                        // blank ContentRealm, which the map below turns into a Success with an
                        // empty list.
                        if (realmArticleList == null || realmArticleList.isEmpty()) if (fetchPolicy === FetchPolicy.CACHE_AND_NETWORK) Observable2.empty<ContentRealm>() else Observable2.just<ContentRealm>(
                            ContentRealm()
                        ) else Observable2.just(dataFromDB.value)
                    }
            }
            .map<DataLoadState<Any?>> { dataFromCache ->
                val articleList = dataFromCache.getSection()?.toList() ?: emptyList()
                // queryUnixTimestamp is read as milliseconds since the epoch, so a value of 1500
                // becomes a Date 1.5 seconds after it.
                val queryTimestamp: Date =
                    Date().apply { time = queryConfig.queryUnixTimestamp.toLong() }

                // Cache results pass true as the last argument, which network results below leave
                // out.
                DataLoadState.Success(
                    AuthorArticleListQueryResponse(
                        articleList,
                        queryTimestamp,
                        dataFromCache.getPublishedAt(),
                        queryConfig.queryKey,
                        dataFromCache.getPosition(),
                        dataFromCache.isFeatured(),
                        true
                    )
                )
            }

        // Any error thrown in this chain, including the casts and the Realm save, becomes a Failed
        // value through onErrorReturn. The stream therefore still completes, and NETWORK_FIRST can
        // fall back to the cache.
        val networkQuery = query(queryConfig)
            .flatMap { dataLoadState ->
                if (dataLoadState is DataLoadState.Loading) {
                    // Loading is re-emitted as a fresh Loading without any payload it carried.
                    return@flatMap Observable2.just<DataLoadState<Any?>>(DataLoadState.Loading())
                } else if (dataLoadState is DataLoadState.Success) {
                    val data = dataLoadState.data as AuthorArticleListQuery.Data?
                    val latestContentsWithCursor = data?.author()?.latestContentsWithCursor()
                    // A missing author or cursor list still counts as success, with an empty list
                    // and no page fields, and nothing is cached.
                    if (latestContentsWithCursor == null) {
                        return@flatMap Observable2.just<DataLoadState<Any?>>(
                            DataLoadState.Success(
                                AuthorArticleListQueryResponse(
                                    emptyList()
                                )
                            )
                        )
                    }
                    var latestContentCursor: Date? = null
                    var latestContentHasNextPage = false
                    // Without pageInfo the cursor stays null and hasNextPage stays false, so the
                    // page is stored as the last one.
                    if (latestContentsWithCursor.pageInfo() != null) {
                        latestContentCursor = latestContentsWithCursor.pageInfo()?.endCursor()
                        latestContentHasNextPage = latestContentsWithCursor.pageInfo()?.hasNextPage() ?: false
                    }
                    // The page number comes from the config, not the response, and is stored as
                    // the position in both caches.
                    val position: Int = queryConfig.page
                    // Items that mixedItemToModel cannot map are dropped, so a page can hold fewer
                    // documents than pageSize.
                    val content: List<ContentBase> =
                        latestContentsWithCursor.items()?.mapNotNull { mixedItem ->
                            mixedItemToModel(mixedItem)
                        } ?: emptyList()
                    // A page with no mappable items returns early and leaves both caches
                    // untouched.
                    if (content.isEmpty()) return@flatMap Observable2.just<DataLoadState<Any?>>(
                        DataLoadState.Success(
                            AuthorArticleListQueryResponse(
                                emptyList()
                            )
                        )
                    )
                    // Memory is written first, so a later cacheQuery for the same queryKey is
                    // served from memory without touching Realm.
                    memoryDataSource.putDetails(
                        queryConfig.queryKey,
                        content,
                        latestContentHasNextPage,
                        position,
                        latestContentCursor
                    )
                    // Under CACHE_AND_NETWORK the page is emitted only when the Realm save reports
                    // a change. Every other policy emits it regardless of the result.
                    return@flatMap realmDataSource.observeSaveArticles(
                        queryConfig.queryKey,
                        content,
                        latestContentHasNextPage,
                        position,
                        latestContentCursor
                    )
                        .flatMap { isUpdated ->
                            if (!isUpdated && fetchPolicy === FetchPolicy.CACHE_AND_NETWORK) return@flatMap Observable2.empty<DataLoadState<Any?>>()
                            val queryTimestamp: Date =
                                Date().apply { time = queryConfig.queryUnixTimestamp.toLong() }

                            Observable2.just<DataLoadState<Any?>>(
                                DataLoadState.Success(
                                    AuthorArticleListQueryResponse(
                                        content,
                                        queryTimestamp,
                                        latestContentCursor,
                                        queryConfig.queryKey,
                                        position,
                                        latestContentHasNextPage
                                    )
                                )
                            )
                        }
                } else if (dataLoadState is DataLoadState.Failed) {
                    return@flatMap Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                }
                // Any other state type is swallowed and produces no emission.
                Observable2.empty<DataLoadState<Any?>>()
            }
            .onErrorReturn { throwable ->
                DataLoadState.Failed(throwable)
            }

        val dataQuery: Observable2<DataLoadState<Any?>>
        // NETWORK_ONLY and CACHE_ONLY each use a single path. NETWORK_FIRST switches to the cache
        // only on a Failed emission. Any other policy, CACHE_AND_NETWORK included, emits the cache
        // results first and then the network results.
        dataQuery = when (fetchPolicy) {
            FetchPolicy.NETWORK_ONLY -> networkQuery
            FetchPolicy.NETWORK_FIRST -> networkQuery
                .flatMap { state ->
                    if (state is DataLoadState.Failed) {
                        // Only the Failed emission is replaced; any Loading or Success states
                        // before it have already been passed on.
                        return@flatMap cacheQuery
                    }
                    Observable2.just<DataLoadState<Any?>>(state)
                }
            FetchPolicy.CACHE_ONLY -> cacheQuery
            else -> cacheQuery.concatWith(networkQuery)
        }
        // Completed is appended once the chosen path finishes, so consumers can detect the end of
        // the load even when the path itself emitted nothing.
        return dataQuery.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }
}

/** An author's latest item as a Document: articles, videos and galleries map, any other member gives null. */
private fun mixedItemToModel(item: AuthorArticleListQuery.Item): ContentBase? = when (item) {
    is AuthorArticleListQuery.AsArticle -> item.fragments().articleLite().toDocument()
    is AuthorArticleListQuery.AsVideo -> item.fragments().videoLite().toDocument()
    is AuthorArticleListQuery.AsGallery -> item.fragments().galleryLite().toDocument()
    else -> null
}
