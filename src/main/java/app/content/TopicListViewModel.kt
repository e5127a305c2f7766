/*
 * Loads the topic list for one query key from a memory cache, Realm and the network, and emits
 * load states in an order the fetch policy sets. Memory is read first and falls back to Realm when
 * empty. Network items are converted with latestTopicToModel and written to both caches, and the
 * boolean from the Realm save can suppress the result. Every returned stream ends with Completed.
 */
package app.content

import app.articles.TopicListQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.model3.Folder
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import app.error2.QueryConfigException
import io.reactivex.Observable
import logging.Logger
import mapper.latestTopicToModel
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import state.DataLoadState

class TopicListViewModel(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache
) : BaseResultHandler() {

  fun fetchTopicList(queryConfig: QueryConfig.TopicListQueryConfig): Observable<DataLoadState<Any?>> {
    val fetchPolicy = queryConfig.queryScheme
    // Empty Realm lists emit nothing, so an empty cache yields no response rather than an empty
    // Success.
    val realmQuery = this.realmDataSource.observeArticleList(queryConfig.queryKey).map { it.filterIsInstance<Folder>() }
      .switchMap(EmptyListFilter)

    // An empty memory list switches to the Realm stream, which makes Realm the fallback cache.
    val memoryQuery = this.memoryDataSource.observeTopics(queryConfig.queryKey).map { it.filterIsInstance<Folder>() }
      .switchMap { if (it.isEmpty()) realmQuery else Observable.just(it) }

    val memoryToResponseQuery = memoryQuery.map(ListToResponseMapper)
    var dataQuery = memoryToResponseQuery

    val repositoryQuery = this.query(queryConfig)

    val memoryQuery_ = repositoryQuery
      .switchMap { dataLoadState ->
        when (dataLoadState) {
          is DataLoadState.Loading -> {
            Logger.log("[view-model][fetch-data] Loading Topic List...")
            Observable.just<DataLoadState<Any?>>(DataLoadState.Loading())
          }
          is DataLoadState.Success -> {
            val items = (dataLoadState.data as TopicListQuery.Data?)?.queue?.items
            if (items != null) {
              // Items that latestTopicToModel maps to null are dropped, and memory is updated
              // before the Realm save, even when the emission below is skipped.
              val topics = items.mapNotNull { latestTopicToModel(it) }
              memoryDataSource.putTopics(queryConfig.queryKey, topics)
              realmDataSource.observeSaveTopics(queryConfig.queryKey, topics)
                .switchMap { isUpdated ->
                  // Cached topics were already emitted, so unchanged ones are skipped
                  if (!isUpdated && fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) Observable.empty<DataLoadState<Any?>>()
                  else Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicListQueryResponse(topics)))
                }
            } else {
              // A missing queue or item list still counts as a Success, carrying an empty topic
              // list.
              Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.TopicListQueryResponse(emptyList())))
            }
          }
          is DataLoadState.Failed -> Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
          else -> Observable.empty<DataLoadState<Any?>>()
        }
      }
      .onErrorReturn(TopicErrorMapper)

    when (fetchPolicy) {
      FetchPolicy.NETWORK_ONLY ->
        dataQuery = memoryQuery_
      FetchPolicy.CACHE_ONLY -> {}
      // Fall back to the cached topics when the network query fails
      FetchPolicy.NETWORK_FIRST -> dataQuery = memoryQuery_.switchMap {
        // Each Failed is replaced by the cached stream, which gives the memory list, else the
        // Realm list, else nothing, while Loading and Success states pass through.
        if (it is DataLoadState.Failed)
          memoryToResponseQuery else Observable.just(it)
      }
      else -> {
        // CACHE_AND_NETWORK and any other policy emit the cached list first, then subscribe to the
        // network stream once the cache stream completes.
        dataQuery = dataQuery
          .concatWith(memoryQuery_)
      }
    }

    // Completed follows the chosen streams, and onErrorReturn turns network errors into Failed
    // values, so such an error does not stop Completed.
    return dataQuery.concatWith(Observable.just<DataLoadState<Any?>>(DataLoadState.Completed()))
  }

  /**
   * Any config other than a topic-list config, including null, gives one Failed state naming the
   * query class.
   */
  override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
    val state: DataLoadState<Any?> = when (queryConfig) {
      is QueryConfig.TopicListQueryConfig -> {
        // The request uses name and contentLimit, while both caches are keyed by queryKey.
        val topicListQuery =
          TopicListQuery.builder()
              .setName(queryConfig.name)
              .setContentLimit(queryConfig.contentLimit)
              .build()

        return repository
          .fetch(topicListQuery, HttpCachePolicy.NETWORK_ONLY)
          .switchMap(NullStateMapper)
      }
      else -> DataLoadState.Failed(QueryConfigException(TopicListQuery::class.java.simpleName))
    }
    return Observable.just(state)
  }

}
