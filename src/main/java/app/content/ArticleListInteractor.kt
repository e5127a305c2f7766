/*
 * Builds observable streams that load an article list from an in-memory cache, a Realm cache and
 * an Apollo query, in an order picked by the config's fetch policy. queryArticleList composes
 * three streams. The memory read falls back to the Realm read when memory has no section items.
 * The network read maps query data to documents, drops excluded ones, writes the result to both
 * caches and emits a Success. The policy picks or chains these streams, and a Completed state is
 * appended once the chosen stream completes. syncArticleList reads the same two caches
 * synchronously.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.ArticleListQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.ArticleListEntity
import app.model3.ContentRealm
import app.model3.Document
import logging.Logger
import mapper.channelToModel
import mapper.itemToModel
import mapper.toJsonString
import mapper.toRealmList
import fetcher.FetchPolicy as CachePolicy
import io.reactivex.Observable as Observable2
import state.DataLoadState

class ArticleListInteractor(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    fun fetchArticleList(queryConfig: QueryConfig?): Observable2<DataLoadState<Any?>> {
        // A config of any other type, or null, gives a single Failed with QueryConfigException
        // instead of a stream error.
        return if (queryConfig != null && queryConfig is QueryConfig.ArticleListQueryConfig) {
            val topStoriesQuery =
                ArticleListQuery.builder().setName(queryConfig.name).setLimit(queryConfig.limit)
                    .setExcludeEntityIds(queryConfig.excludeEntityIds).setOffset(queryConfig.offset).build()
            // The repository is always asked with CACHE_FIRST; the config's own queryScheme only
            // steers queryArticleList.
            repository.query(topStoriesQuery, CachePolicy.CACHE_FIRST)
                .flatMap { rawState ->
                    Logger.log("[home-list-debug] raw state: $rawState")
                    // A null state is turned into Failed(QueryTypeException) so downstream steps
                    // always get a state.
                    Observable2.just(rawState ?: DataLoadState.Failed(QueryTypeException()))
                }
        } else {
            Observable2.just(DataLoadState.Failed(QueryConfigException(ArticleListQuery::class.java.simpleName)))
        }
    }

    fun queryArticleList(queryConfig: QueryConfig.ArticleListQueryConfig): Observable2<DataLoadState<Any?>> {
        val fetchPolicy = queryConfig.queryScheme
        Logger.log("[query-article-list] retrieve data from memory and DB - queryParameters: ${queryConfig.queryKey}")
        val readCacheQuery = realmDataSource.observeQuery(queryConfig.queryKey).flatMap { cacheState ->
            val cachedArticleList = cacheState.takeIf { it.hit }?.value?.section?.toList()
            if (cachedArticleList.isNullOrEmpty()) {
                // Under CACHE_AND_NETWORK an empty cache emits nothing, so subscribers do not see
                // an empty list before the network result; other policies emit an empty list.
                if (fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) {
                    Observable2.empty<List<Document>>()
                } else {
                    Observable2.just(
                        emptyList<Document>()
                    )
                }
            } else {
                Observable2.just(cachedArticleList)
            }

        }

        val readMemoryQuery =
            memoryDataSource.observeDetails(queryConfig.queryKey).flatMap { articleList ->
                val items = articleList.section?.toList()
                // When memory has no items, the Realm stream is used instead.
                if (items.isNullOrEmpty()) {
                    readCacheQuery
                } else {
                    Observable2.just(items)
                }
            }.map<DataLoadState<Any?>> {
                DataLoadState.Success(QueryResponse.ArticleListResponse(it))
            }

        val fetchListQuery = fetchArticleList(queryConfig).flatMap<DataLoadState<Any?>> { queryState ->
            return@flatMap when (queryState) {
                is DataLoadState.Loading -> Observable2.just(DataLoadState.Loading())
                is DataLoadState.Success -> {
                    // If the data or its queue is null, the branch below emits an empty Success.
                    val queue = (queryState.data as ArticleListQuery.Data?)?.queue
                    (if (queue?.items != null) {
                        // Items that itemToModel maps to null are skipped, and each kept document
                        // gets the queue settings as JSON and the mapped ref terms.
                        val articleList = queue.items.mapNotNull { item ->
                            itemToModel(item)?.apply {
                                category = queue.settings()?.toJsonString()
                                history = queue.refTerms?.map { it.channelToModel() }.toRealmList()
                            }
                        }.filterOutCached(queryConfig.excludeSectionUUIDs)
                        Logger.log("[query-article-list] save data to memory and DB - queryParameters: ${queryConfig.queryKey}")
                        // Memory is written right away, before the Realm save is subscribed, so
                        // syncArticleList can see the list even while the save is pending.
                        memoryDataSource.putDetails(queryConfig.queryKey, articleList)
                        realmDataSource.observeSaveArticles(queryConfig.queryKey, articleList)
                            .flatMap { isUpdated ->
                                if (!isUpdated && fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) {
                                    // Under CACHE_AND_NETWORK an unchanged save emits nothing, so
                                    // a list already emitted from the caches is not repeated.
                                    Observable2.empty()
                                } else {
                                    Observable2.just(
                                        DataLoadState.Success(
                                            QueryResponse.ArticleListResponse(
                                                articleList
                                            )
                                        )
                                    )
                                }
                            }
                    } else {
                        Observable2.just(
                            DataLoadState.Success(QueryResponse.ArticleListResponse(emptyList()))
                        )
                    })
                }
                is DataLoadState.Failed -> Observable2.just(DataLoadState.Failed(queryState.error))
                else -> Observable2.empty()
            }
        }.onErrorReturn { error: Throwable -> DataLoadState.Failed(error) }

        // CACHE_ONLY reads memory then Realm. NETWORK_ONLY uses the network only. NETWORK_FIRST
        // swaps each Failed state for the cache read. Every other policy emits the cache read,
        // then the network states.
        var mainQuery = when (fetchPolicy) {
            FetchPolicy.CACHE_ONLY -> readMemoryQuery
            FetchPolicy.NETWORK_ONLY -> fetchListQuery
            FetchPolicy.NETWORK_FIRST -> fetchListQuery.flatMap { queryState ->
                if (queryState is DataLoadState.Failed) readMemoryQuery else Observable2.just(queryState)
            }
            else -> readMemoryQuery.concatWith(fetchListQuery)
        }

        mainQuery = mainQuery.concatWith(Observable2.just(DataLoadState.Completed()))
        return mainQuery
    }

    fun syncArticleList(queryConfig: QueryConfig.ArticleListQueryConfig): ContentRealm? {
        Logger.log("[query-article-list] (sync) save data to memory and DB - queryParameters: ${queryConfig.queryKey}")
        // Memory is checked first, then Realm; the result is null when neither holds the key.
        return memoryDataSource.getDetails(queryConfig.queryKey) ?: realmDataSource.getQuery(
            queryConfig.queryKey
        )
    }

    // Drops documents whose first draft contains a block with one of the given ids.
    private fun List<Document>.filterOutCached(filterOutIds: List<String>): List<Document> {
        // With ids ["a"], a document whose first draft is an ArticleListEntity holding blocks "a"
        // and "b" is dropped. A document with no draft, or with a first draft of another type, is
        // kept.
        return filter {
            (it.draft?.firstOrNull() as? ArticleListEntity)?.items?.map { block -> block.uuid }.orEmpty()
                .none { id -> filterOutIds.contains(id) }
        }
    }

}
