package app.content

import apollo.fetcher.ResponseFetchers
import apollo.repository.ApolloDataSource
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.CheckPathQuery
import app.articles.TopicQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.EmptyResultException
import app.error2.QueryConfigException
import logging.Logger
import app.model3.AdvertZoneRealm
import app.model3.ContentRealm
import app.model3.TopicModel
import state.DataLoadState
import mapper.searchItemToModel
import mapper.toTopicModel
import io.reactivex.Observable as Observable2

/**
 * This class resolves a topic's article list from memory, Realm or the network, depending on
 * FetchPolicy, and emits DataLoadState values ending in Completed.
 */
class TopicArticleQuery(
    private val repository: ApolloDataSource,
    private val checkPathQueryModel: CheckPathQueryModel,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {
    /**
     * This lookup checks memory first, then Realm. It returns null when neither holds the key.
     */
    fun queryTopicListSync(queryUrl: String): ContentRealm? {
        val queryParameters = QueryConfig.CheckPathQueryConfig(queryUrl)

        Logger.logD("[query-topic-list] (sync) retrieve data from memory and DB - queryParameters: ${queryParameters.key}")
        return memoryDataSource.getDetails(queryParameters.key)
                ?: realmDataSource.getQuery(queryParameters.key)
    }

    fun queryTopicUuid(topicUuid: String,
                       articleLimit: Int = 0,
                       queryUnixTimestamp: String = "0",
                       excludeEntityIds: List<String> = emptyList(),
                       contentTypes: List<String> = emptyList(),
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
                    // A missing topic maps to an empty TopicModel, so this still emits Success2
                    // rather than Failed.
                    val topicModel = (dataLoadState.data as TopicQuery.Data?)?.topic()?.toTopicModel()
                            ?: TopicModel()
                    Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicResponse(topicModel)))
                }
                is DataLoadState.Failed -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                else -> Observable2.empty<DataLoadState<Any?>>().onErrorReturn {
                    DataLoadState.Failed(it)
                }
            }
        }.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }

    override fun query(queryConfig: QueryConfig?): Observable2<DataLoadState<Any?>> {
        if (queryConfig is QueryConfig.TopicQueryConfig) {
            val topicQuery = TopicQuery
                    .builder()
                    .topicUuid(queryConfig.topicUuid)
                    .articleLimit(queryConfig.articleLimit)
                    .queryUnixTimestamp(queryConfig.queryUnixTimestamp)
                    .applicationUuid(queryConfig.applicationUuid)
                    .excludeEntityIds(queryConfig.excludeEntityIds)
                    .contentTypes(queryConfig.contentTypes)
                    .build()

            return repository.fetch(topicQuery, ResponseFetchers.TOPIC_FETCHER)
                    .flatMap {
                        // A null fetch result becomes Failed(EmptyResultException), so downstream
                        // stages never see null.
                        Observable2.just<DataLoadState<Any?>>(it ?: DataLoadState.Failed(EmptyResultException()))
                    }
        }
        // Any other config, including null, yields one Failed item rather than a stream error.
        return Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(QueryConfigException(TopicQuery::class.java.simpleName)))
    }

    fun queryTopicContent(queryUrl: String,
                          articleLimit: Int,
                          queryUnixTimestamp: String = "0",
                          excludeEntityIds: List<String> = emptyList(),
                          contentTypes: List<String> = emptyList(),
                          queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK): Observable2<DataLoadState<Any?>> {
        val queryParameters = QueryConfig.CheckPathQueryConfig(queryUrl)
        val queryFromDB = realmDataSource.observeQuery(queryParameters.key).flatMap { articleListRO ->
            realmDataSource.observeAdvertZone(queryParameters.key).flatMap {
                // An absent Realm row is treated like an empty item list.
                val details = if (articleListRO.isPresent) articleListRO.get() as ContentRealm? else null
                val items = details?.items?.toList()
                val hasNextPage = details?.hasNextPage ?: false
                val pageDate = details?.pageDate

                if (items.isNullOrEmpty()) {
                    // With CACHE_AND_NETWORK an empty cache emits nothing and waits for the network
                    if (queryScheme == FetchPolicy.CACHE_AND_NETWORK)
                        Observable2.empty<DataLoadState<Any?>>()
                    else
                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(emptyList(), it.adZone, hasNextPage, pageDate)))
                } else
                    Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, it.adZone, hasNextPage, pageDate)))
            }
        }

        val queryFromMemory = memoryDataSource.observeDetails(queryParameters.key)
                .flatMap { articleListRO ->
                    memoryDataSource.observeQueryString(queryParameters.key).flatMap {
                        val items = articleListRO.items?.toList()
                        val hasNextPage = articleListRO.hasNextPage
                        val pageDate = articleListRO.pageDate

                        // Memory is used only when it holds both a non-empty item list and an
                        // ad-zone string. Otherwise this falls back to the Realm stream.
                        if (!items.isNullOrEmpty() && it.isPresent)
                            Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, it.get() as String?, hasNextPage, pageDate)))
                        else
                            queryFromDB
                    }
                }

        val queryFromNetwork = checkPathQueryModel.checkPath(queryUrl)
                .flatMap {
                    when (it) {
                        is DataLoadState.Success -> {
                            val checkPathData = it.data as CheckPathQuery.Data?
                            val topicData = (checkPathData?.checkPath() as? CheckPathQuery.AsEntityPath)
                                    ?.entity() as? CheckPathQuery.Topic

                            // A path that resolves to something other than a topic passes the
                            // CheckPath Success2 through unchanged. The next stage's safe cast
                            // then yields null and emits an empty TopicQueryResponse.
                            if (topicData == null) {
                                Observable2.just<DataLoadState<Any?>>(it)
                            } else query(QueryConfig.TopicQueryConfig(
                                    topicUuid = topicData.entityUuid(),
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
                            // The cast must stay safe (as?) because this Success2 may carry
                            // CheckPathQuery.Data from a non-topic path.
                            val parsedTopic = (dataLoadState.data as? TopicQuery.Data)
                                    ?.topic()?.fragments()?.topic()?.articles()

                            if (parsedTopic != null) {
                                Logger.logD("[view-model][fetch-data] topic articles load success: $parsedTopic")
                                val items = parsedTopic.items()?.mapNotNull { it.searchItemToModel() } ?: emptyList()

                                // endTime holds hasNextPage and is false when pageInfo is missing.
                                // nextPageQuery (updatedAt) becomes the pageDate of the response.
                                val endTime = parsedTopic.pageInfo()?.hasNextPage() ?: false
                                val nextPageQuery = parsedTopic.pageInfo()?.updatedAt()

                                val newDetails = AdvertZoneRealm()
                                // The ad zone is stored under the same key as the article list so
                                // the Realm path can pair them.
                                newDetails.key = queryParameters.key
                                newDetails.adZone = (dataLoadState.data as? TopicQuery.Data)
                                        ?.topic()?.fragments()?.topic()?.adZone()

                                Logger.logD("[query-topic-list] save data to memory and DB - queryParameters: ${queryParameters.key}")

                                // Memory is written before Realm. The Realm save's result alone
                                // decides whether anything is emitted.
                                memoryDataSource.putQueryString(queryParameters.key, newDetails.adZone)
                                memoryDataSource.putDetails(queryParameters.key, items)
                                realmDataSource.saveAdvertZone(queryParameters.key, newDetails)
                                realmDataSource.saveQuery(queryParameters.key, items, endTime, netWorkQueryPage = nextPageQuery).flatMap { isUpdated: Boolean ->
                                    if (!isUpdated && queryScheme == FetchPolicy.CACHE_AND_NETWORK)
                                        Observable2.empty<DataLoadState<Any?>>()
                                    else
                                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, newDetails.adZone, endTime, nextPageQuery)))
                                }
                            } else
                                Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(emptyList(), null, false, null)))
                        }
                        is DataLoadState.Failed -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                        else -> Observable2.empty<DataLoadState<Any?>>()
                    }
                }
                .onErrorReturn {
                    // A thrown error becomes a single Failed item, so the trailing Completed is
                    // still appended.
                    DataLoadState.Failed(it)
                }


        return when (queryScheme) {
            FetchPolicy.NETWORK_FIRST ->
                queryFromNetwork.flatMap {
                    // Under NETWORK_FIRST only a Failed state switches to the memory-then-Realm
                    // path. Loading2 and Success2 pass through.
                    when (it) {
                        is DataLoadState.Failed -> queryFromMemory
                        else ->  Observable2.just<DataLoadState<Any?>>(it)
                    }
                }
            FetchPolicy.NETWORK_ONLY-> queryFromNetwork
            FetchPolicy.CACHE_ONLY -> queryFromMemory
            else -> {
                // With CACHE_AND_NETWORK the cached result (memory, else Realm) is emitted first,
                // and the network chain is concatenated after it, so the network result arrives
                // only once the cache stream completes.
                queryFromMemory
                        .concatWith(
                                queryFromNetwork
                        )
            }
        }.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }

    /**
     * This method skips the path check and writes nothing to memory or Realm.
     */
    fun queryRemoteTopic(topicUuid: String,
                         articleLimit: Int = 0,
                         queryUnixTimestamp: String = "0",
                         excludeEntityIds: List<String> = emptyList(),
                         contentTypes: List<String> = emptyList(),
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
                            ?.topic()?.fragments()?.topic()?.articles()

                    if (parsedTopic != null) {
                        Logger.logD("[view-model][fetch-data] topic articles load success: $parsedTopic")
                        val items = parsedTopic.items()?.mapNotNull { it.searchItemToModel() } ?: emptyList()

                        val endTime = parsedTopic.pageInfo()?.hasNextPage() ?: false
                        val nextPageQuery = parsedTopic.pageInfo()?.updatedAt()

                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(items, "", endTime, nextPageQuery)))
                    } else
                        Observable2.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicQueryResponse(emptyList(), null, false, null)))
                }
                is DataLoadState.Failed -> Observable2.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                else -> Observable2.empty<DataLoadState<Any?>>()
            }
        }.onErrorReturn {
            DataLoadState.Failed(it)
        }.concatWith(Observable2.just<DataLoadState<Any?>>(DataLoadState.Completed()))
    }
}
