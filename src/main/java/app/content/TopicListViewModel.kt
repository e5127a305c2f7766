package app.content

import app.articles.TopicListQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import e2.b_2
import app.error2.QueryConfigException
import il.h_2
import logging.Logger
import mapper.latestTopicToModel
import query.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import state.DataLoadState

class TopicListViewModel(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache
) : BaseResultHandler() {

  fun fetchTopicList(queryConfig: QueryConfig.TopicListQueryConfig): h_2<DataLoadState> {
    val fetchPolicy = queryConfig.queryScheme
    // Realm is consulted only when memory has no topics, and EmptyListFilter keeps empty realm
    // lists out of it.
    val realmQuery = this.realmDataSource.observeArticleList(queryConfig.queryKey)
      .G0(EmptyListFilter)

    val memoryQuery = this.memoryDataSource.observeTopics(queryConfig.queryKey)
      .G0 { if (it.isEmpty()) realmQuery else h_2.f0(it) }

    val memoryToResponseQuery = memoryQuery.g0(ListToResponseMapper)
    var dataQuery = memoryToResponseQuery

    val repositoryQuery = this.fetchFromRepository(queryConfig)

    val memoryQuery_ = repositoryQuery
      .G0 { dataLoadState ->
        when (dataLoadState) {
          is DataLoadState.Loading -> {
            Logger.log("[view-model][fetch-data] Loading Topic List...")
            h_2.f0<DataLoadState>(DataLoadState.Loading())
          }
          is DataLoadState.Success -> {
            val items = (dataLoadState.data as TopicListQuery.Data?)?.topicList()?.items()
            if (items != null) {
              // Items that the mapper turns into null are dropped, so topics can be shorter than
              // items.
              val topics = items.mapNotNull { latestTopicToModel(it) }
              memoryDataSource.saveTopics(queryConfig.queryKey, topics)
              // The emitted result depends on the outcome of the realm update, and memory is saved
              // before that update runs.
              realmDataSource.updateTopics(queryConfig.queryKey, topics)
                .G0 { isUpdated ->
                  // Cached topics were already emitted, so unchanged ones are skipped
                  if (!isUpdated && fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) h_2.Q<DataLoadState>()
                  else h_2.f0<DataLoadState>(DataLoadState.Success(QueryResponse.TopicListQueryResponse(topics)))
                }
            } else {
              // A missing list still counts as success, with no topics in it.
              h_2.f0<DataLoadState>(DataLoadState.Success(QueryResponse.TopicListQueryResponse(emptyList())))
            }
          }
          is DataLoadState.Failed -> h_2.f0<DataLoadState>(DataLoadState.Failed(dataLoadState.error))
          else -> h_2.Q<DataLoadState>()
        }
      }
      .o0(TopicErrorMapper)

    // CACHE_AND_NETWORK and any other unlisted policy fall into the combining branch.
    when (fetchPolicy) {
      FetchPolicy.NETWORK_ONLY ->
        dataQuery = memoryQuery_
      FetchPolicy.CACHE_ONLY -> {}
      // Fall back to the cached topics when the network query fails
      FetchPolicy.NETWORK_FIRST -> dataQuery = memoryQuery_.G0 {
        // Only Failed falls back to the cache, while Loading and Success pass straight through.
        if (it is DataLoadState.Failed)
          memoryToResponseQuery else h_2.f0(it)
      }
      else -> {
        dataQuery = dataQuery
          .y(memoryQuery_)
      }
    }

    return dataQuery.y(h_2.f0<DataLoadState>(DataLoadState.Completed()))
  }

  override fun fetchFromRepository(queryConfig: QueryConfig?): h_2<DataLoadState> {
    val state: DataLoadState = when (queryConfig) {
      is QueryConfig.TopicListQueryConfig -> {
        val topicListQuery =
          TopicListQuery.builder()
              .name(queryConfig.name)
              .contentLimit(queryConfig.contentLimit)
              .build()

        // Returning here means the final wrap only ever carries the failure for a config of the
        // wrong type.
        return repository
          .fetch(topicListQuery, b_2.c)
          .G0(NullStateMapper)
      }
      else -> DataLoadState.Failed(QueryConfigException(TopicListQuery::class.java.simpleName))
    }
    return h_2.f0(state)
  }

}
