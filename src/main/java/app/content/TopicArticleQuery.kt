/*
 * Loads a topic's article list by URL or by topic id, and returns each load as a stream of
 * DataLoadState values that ends with Completed. For a URL, queryTopicContent builds three
 * sources: memory, which falls back to Realm; Realm; and the network. The network source resolves
 * the path with checkPath, runs the topic query through query(), and writes the result to both
 * caches. The FetchPolicy decides how these sources are chained. queryTopicUuid and
 * queryRemoteTopic call query() directly, map the result to a response model, and do not touch the
 * caches.
 */
package app.content

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import apollo.repository.ApolloDataSource
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.CheckPathQuery
import app.articles.TopicQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryTypeException
import app.error2.QueryConfigException
import logging.Logger
import app.model3.ItemRealm
import app.model3.ContentRealm
import app.model3.Folder
import state.DataLoadState
import mapper.topicContentToModel
import mapper.toTopicModel
import type.ContentType
import io.reactivex.Observable as Observable2

class TopicArticleQuery(
    private val repository: ApolloDataSource,
    private val checkPathQueryModel: DeepLinkPathSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {
    /**
     * Reads the cache without blocking: memory is checked first and Realm only when memory returns
     * null, so a memory entry wins even if Realm holds newer data.
     */
    fun queryTopicListSync(queryUrl: String): ContentRealm? {
        // Only the URL is wrapped here so that this method derives its queryKey the same way
        // queryTopicContent does; the two methods share cache keys this way.
        val queryParameters = QueryConfig.CheckPathQueryConfig(queryUrl)

        Logger.logD("[query-topic-list] (sync) retrieve data from memory and DB - queryParameters: ${queryParameters.queryKey}")
        return memoryDataSource.getDetails(queryParameters.queryKey)
                ?: realmDataSource.getQuery(queryParameters.queryKey)
    }

    /**
     * Fetches one topic by id and maps a success to a TopicContentQueryResponse holding a single
     * topic model instead of an article list.
     */
    fun queryTopicUuid(topicUuid: String,
                       articleLimit: Int = 0,
                       queryUnixTimestamp: String = "0",
                       excludeEntityIds: List<String> = emptyList(),
                       contentTypes: List<ContentType> = emptyList(),
                       queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK
                      ): Observable2<DataLoadState<Any?>> {

        return query(QueryConfig.TopicQueryConfig(topicUuid = topicUuid,
                articleLimit = articleLimit,
                queryUnixTimestamp = queryUnixTimestamp,
                excludeEntityIds = excludeEntityIds,
                contentTypes = contentTypes,
                queryScheme = queryScheme)).flatMap { dataLoadState ->
            when (dataLoadState) {
                is DataLoadState.Loading -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Loading())
                is DataLoadState.Success -> {
                    // If the data is null or the topic is missing, an empty Folder is returned, so
                    // a successful load never carries a null model.
                    val topicModel = (dataLoadState.data as TopicQuery.Data?)?.topic?.toTopicModel()
                            ?: Folder()
                    // Loading, Success and Failed are each re-emitted as a new state of the same
                    // kind, and Completed is appended after the upstream finishes.
                    Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicContentQueryResponse(topicModel)))
                }
                is DataLoadState.Failed -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                else -> Observable2.empty<DataLoadState<Any?>>().onErrorReturn {
                    DataLoadState.Failed(it)
                }
            }
        }.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }

    /**
     * Accepts only TopicQueryConfig. Any other config, including null, gives a single Failed
     * carrying QueryConfigException, and no request is made.
     */
    override fun query(queryConfig: QueryConfig?): Observable2<DataLoadState<Any?>> {
        if (queryConfig is QueryConfig.TopicQueryConfig) {
            val topicQuery = TopicQuery
                    .builder()
                    .setTopicUuid(queryConfig.topicUuid)
                    .setArticleLimit(queryConfig.articleLimit)
                    .setAfter(queryConfig.queryUnixTimestamp)
                    .setApplicationUuid(queryConfig.applicationUuid)
                    .setExcludeEntityIds(queryConfig.excludeEntityIds)
                    .setContentTypes(queryConfig.contentTypes)
                    .build()

            // The HTTP cache policy is fixed at NETWORK_FIRST whatever queryScheme the config
            // holds; the FetchPolicy only shapes how callers combine sources.
            return repository.fetch(topicQuery, HttpCachePolicy.NETWORK_FIRST)
                    .flatMap {
                        // A null state from the repository is turned into
                        // Failed(QueryTypeException), so downstream code never receives null.
                        Observable2.just<DataLoadState<Any?>>(it ?: DataLoadState.Failed(QueryTypeException()))
                    }
        }
        return Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(QueryConfigException(TopicQuery::class.java.simpleName)))
    }

    /**
     * Builds the memory, Realm and network streams lazily and returns one chosen by queryScheme,
     * always followed by Completed.
     */
    fun queryTopicContent(queryUrl: String,
                          articleLimit: Int,
                          queryUnixTimestamp: String = "0",
                          excludeEntityIds: List<String> = emptyList(),
                          contentTypes: List<ContentType> = emptyList(),
                          queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK): Observable2<DataLoadState<Any?>> {
        val queryParameters = QueryConfig.CheckPathQueryConfig(queryUrl)
        // Nests the advert zone observable inside the article observable, so each new emission
        // from either Realm query produces a new combined response.
        val queryFromDB = realmDataSource.observeQuery(queryParameters.queryKey).flatMap { articleListRO ->
            realmDataSource.observeAdvertZone(queryParameters.queryKey).flatMap {
                // An absent value gives null details, and then items is null, hasNextPage is false
                // and pageDate is null.
                val details = if (articleListRO.isPresent()) articleListRO.getValue() as ContentRealm? else null
                val items = details?.section?.toList()
                val hasNextPage = details?.hasNextPage ?: false
                val pageDate = details?.updatedDate

                // An empty list and a missing list are handled alike here.
                if (items.isNullOrEmpty()) {
                    // With CACHE_AND_NETWORK an empty cache emits nothing and waits for the network
                    if (queryScheme == FetchPolicy.CACHE_AND_NETWORK)
                        Observable2.empty<DataLoadState<Any?>>()
                    else
                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(emptyList(), it.body, hasNextPage, pageDate)))
                } else
                    Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, it.body, hasNextPage, pageDate)))
            }
        }

        // The memory path needs both the cached details and the stored query string.
        val queryFromMemory = memoryDataSource.observeDetails(queryParameters.queryKey)
                .flatMap { articleListRO ->
                    memoryDataSource.observeQueryString(queryParameters.queryKey).flatMap {
                        val items = articleListRO.section?.toList()
                        val hasNextPage = articleListRO.hasNextPage
                        val pageDate = articleListRO.updatedDate

                        // Memory is used only when it has at least one item and a query string. If
                        // either is missing, the Realm stream is returned instead, so CACHE_ONLY
                        // still reads Realm.
                        if (!items.isNullOrEmpty() && it.isPresent())
                            Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, it.getValue() as String?, hasNextPage, pageDate)))
                        else
                            queryFromDB
                    }
                }

        // Runs in two stages: first the URL is resolved to an entity, then the topic is queried
        // only if that entity is a Topic.
        val queryFromNetwork = checkPathQueryModel.checkPath(queryUrl)
                .flatMap {
                    when (it) {
                        is DataLoadState.Success -> {
                            val checkPathData = it.data as CheckPathQuery.Data?
                            val topicData = (checkPathData?.checkPath() as? CheckPathQuery.AsEntityPath)
                                    ?.entity() as? CheckPathQuery.Topic

                            if (topicData == null) {
                                // A path that resolves to something other than a Topic passes on
                                // its check-path Success unchanged. In the next stage the cast to
                                // TopicQuery.Data gives null, so the caller receives an empty
                                // TopicQueryResponse.
                                Observable2.just<DataLoadState<Any?>>(it)
                            } else query(QueryConfig.TopicQueryConfig(
                                    topicUuid = topicData.entityUuid().orEmpty(),
                                    articleLimit = articleLimit,
                                    queryUnixTimestamp = queryUnixTimestamp,
                                    excludeEntityIds = excludeEntityIds,
                                    contentTypes = contentTypes,
                                    queryScheme = queryScheme))
                        }
                        else -> Observable2.just<DataLoadState<Any?>>(it)
                    }
                }
                .flatMap { dataLoadState ->
                    when (dataLoadState) {
                        is DataLoadState.Loading -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Loading())
                        is DataLoadState.Success -> {
                            // A safe cast is used here because the data may still be check-path
                            // data from the branch above.
                            val parsedTopic = (dataLoadState.data as? TopicQuery.Data)
                                    ?.topic?.fragments?.topic?.latestContentsWithCursor

                            if (parsedTopic != null) {
                                Logger.logD("[view-model][fetch-data] topic articles load success: $parsedTopic")
                                // Items that the mapper turns into null are dropped, so the list
                                // can be shorter than the page the server returned.
                                val items = parsedTopic.items?.mapNotNull { it.topicContentToModel() } ?: emptyList()

                                // Despite its name, endTime holds the page's hasNextPage flag and
                                // defaults to false.
                                val endTime = parsedTopic.pageInfo?.hasNextPage ?: false
                                // The end cursor is stored as publishedAt and returned as the page
                                // marker for the next request.
                                val nextPageQuery = parsedTopic.pageInfo?.endCursor

                                // This ItemRealm only carries the advert zone body under the query
                                // key so that saveAdvertZone can store it.
                                val newDetails = ItemRealm()
                                newDetails.setTitle(queryParameters.queryKey)
                                newDetails.body = (dataLoadState.data as? TopicQuery.Data)
                                        ?.topic?.fragments?.topic?.advertZone

                                Logger.logD("[query-topic-list] save data to memory and DB - queryParameters: ${queryParameters.queryKey}")

                                // Memory is written before Realm, so a later queryFromMemory or
                                // queryTopicListSync call sees the new page even while the Realm
                                // save is still running.
                                memoryDataSource.putQueryString(queryParameters.queryKey, newDetails.body)
                                memoryDataSource.putDetails(queryParameters.queryKey, items)
                                realmDataSource.saveAdvertZone(queryParameters.queryKey, newDetails)
                                // If the save reports no change and the policy is
                                // CACHE_AND_NETWORK, nothing is emitted, and the earlier cached
                                // emission remains the latest result.
                                realmDataSource.observeSaveArticles(queryParameters.queryKey, items, endTime, publishedAt = nextPageQuery).flatMap { isUpdated: Boolean ->
                                    if (!isUpdated && queryScheme == FetchPolicy.CACHE_AND_NETWORK)
                                        Observable2.empty<DataLoadState<Any?>>()
                                    else
                                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, newDetails.body, endTime, nextPageQuery)))
                                }
                            } else
                                Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(emptyList(), null, false, null)))
                        }
                        is DataLoadState.Failed -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                        else -> Observable2.empty<DataLoadState<Any?>>()
                    }
                }
                .onErrorReturn {
                    // Errors raised anywhere in the network chain, including failed casts, become
                    // a Failed state instead of ending the stream with an error.
                    DataLoadState.Failed(it)
                }


        return when (queryScheme) {
            // A network Failed is replaced by the memory stream, which falls back to Realm.
            // Loading and Success pass through unchanged.
            FetchPolicy.NETWORK_FIRST ->
                queryFromNetwork.flatMap {
                    when (it) {
                        is DataLoadState.Failed -> queryFromMemory
                        else ->  Observable2.just<DataLoadState<Any?>>(it)
                    }
                }
            FetchPolicy.NETWORK_ONLY-> queryFromNetwork
            FetchPolicy.CACHE_ONLY -> queryFromMemory
            else -> {
                // Any other policy, including CACHE_AND_NETWORK, emits cached data first and then
                // network results. Because concatWith waits, the network runs only after the
                // memory stream completes.
                queryFromMemory
                        .concatWith(
                                queryFromNetwork
                        )
            }
        }.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }

    /**
     * Works like the network stage of queryTopicContent, but for a known topic id and without
     * writing to memory or Realm.
     */
    fun queryRemoteTopic(topicUuid: String,
                         articleLimit: Int = 0,
                         queryUnixTimestamp: String = "0",
                         excludeEntityIds: List<String> = emptyList(),
                         contentTypes: List<ContentType> = emptyList(),
                         queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK): Observable2<DataLoadState<Any?>> {
        return query(QueryConfig.TopicQueryConfig(topicUuid = topicUuid,
                articleLimit = articleLimit,
                queryUnixTimestamp = queryUnixTimestamp,
                excludeEntityIds = excludeEntityIds,
                contentTypes = contentTypes,
                queryScheme = queryScheme)).flatMap { dataLoadState ->
            when (dataLoadState) {
                is DataLoadState.Loading -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Loading())
                is DataLoadState.Success -> {
                    val parsedTopic = (dataLoadState.data as TopicQuery.Data?)
                            ?.topic?.fragments?.topic?.latestContentsWithCursor

                    if (parsedTopic != null) {
                        Logger.logD("[view-model][fetch-data] topic articles load success: $parsedTopic")
                        val items = parsedTopic.items?.mapNotNull { it.topicContentToModel() } ?: emptyList()

                        val endTime = parsedTopic.pageInfo?.hasNextPage ?: false
                        val nextPageQuery = parsedTopic.pageInfo?.endCursor

                        // Unlike the cached path, the advert zone is not read here. A successful
                        // page carries an empty string as its body, while the no-topic case below
                        // carries null.
                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, "", endTime, nextPageQuery)))
                    } else
                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(emptyList(), null, false, null)))
                }
                is DataLoadState.Failed -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                else -> Observable2.empty<DataLoadState<Any?>>()
            }
        }.onErrorReturn {
            // Errors from the fetch or from mapping become Failed, and Completed is still appended
            // after it.
            DataLoadState.Failed(it)
        }.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }
}
