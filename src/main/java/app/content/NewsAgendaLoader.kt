/*
 * Fetches a page of news agenda topics from a remote repository and wraps them as
 * NewsAgendaListQueryResponse states. Each state carries the config's isLoadMore flag and its
 * limit. fetchRemote builds the query from a NewsAgendaListQueryConfig. fetchNewsAgendaList maps
 * the resulting states and appends a Completed state.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.NewsAgendaListQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy
import logging.Logger
import mapper.agendaItemsToModels
import io.reactivex.Observable as Observable2
import state.DataLoadState

class NewsAgendaLoader(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache,
) : BaseResultHandler() {

  /**
   * Fetch remote NewsAgendaListQuery.
   */
  fun fetchRemote(
    queryConfig: QueryConfig?,
  ): Observable2<DataLoadState<Any?>> {
    (queryConfig as? QueryConfig.NewsAgendaListQueryConfig)?.let { config ->
      val query = NewsAgendaListQuery
        .builder()
        .offset(config.offset)
        .limit(config.limit)
        .startDate(config.startDate)
        .endDate(config.endDate)
        .newsAgendaOptions(config.newsAgendaOptions)
        .build()

      // A null state from the repository is replaced by Failed(QueryTypeException), so downstream
      // always receives a DataLoadState.
      return repository
        .fetch(query, FetchPolicy.STANDARD)
        .flatMap<DataLoadState<Any?>> { dataResponse ->
          Observable2.just(dataResponse ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    // Any other config type, including null, yields a single Failed state naming the query class,
    // and no request is sent.
    return Observable2.just(
      DataLoadState.Failed(QueryConfigException(NewsAgendaListQuery::class.java.simpleName)),
    )
  }

  /**
   * Fetch news agenda from remote.
   */
  fun fetchNewsAgendaList(
    queryConfig: QueryConfig.NewsAgendaListQueryConfig,
  ): Observable2<DataLoadState<Any?>> {
    // Loading states pass through as a fresh Loading. Failed states are re-wrapped with the same
    // error. Any other state is dropped.
    val remoteNewsAgendaListQuery = fetchRemote(queryConfig)
      .flatMap<DataLoadState<Any?>> { dataResponse ->
        when (dataResponse) {
          is DataLoadState.Loading -> {
            Logger.log("[view-model][fetch-data] Loading News Agenda List...")
            Observable2.just(DataLoadState.Loading())
          }
          is DataLoadState.Success -> {
            // Null topics, or data of an unexpected type, give a Success with an empty topic list
            // rather than a Failed state. In every branch queryLimit falls back to 4 when the
            // config limit is null; for example, a limit of null gives 4 and a limit of 10 gives
            // 10.
            val data = (dataResponse.data as? NewsAgendaListQuery.Data)?.let {
              it.topics?.let { agendaItems ->
                Observable2.just(
                  DataLoadState.Success(
                    data = QueryResponse.NewsAgendaListQueryResponse(
                      topics = agendaItems.agendaItemsToModels(),
                      isLoadMore = queryConfig.isLoadMore,
                      queryLimit = queryConfig.limit ?: 4,
                    ),
                  ),
                )
              } ?: run {
                Observable2.just(
                  DataLoadState.Success(
                    data = QueryResponse.NewsAgendaListQueryResponse(
                      topics = emptyList(),
                      isLoadMore = queryConfig.isLoadMore,
                      queryLimit = queryConfig.limit ?: 4,
                    ),
                  ),
                )
              }
            } ?: run {
              Observable2.just(
                DataLoadState.Success(
                  data = QueryResponse.NewsAgendaListQueryResponse(
                    topics = emptyList(),
                    isLoadMore = queryConfig.isLoadMore,
                    queryLimit = queryConfig.limit ?: 4,
                  ),
                ),
              )
            }

            data
          }
          is DataLoadState.Failed -> {
            Observable2.just(DataLoadState.Failed(dataResponse.error))
          }
          else -> Observable2.empty()
        }
      }
      .onErrorReturn { DataLoadState.Failed(error = it) }

    // Because onErrorReturn turns an upstream error into a Failed state and completes the stream,
    // the Completed state is still appended after a failure.
    return remoteNewsAgendaListQuery
      .concatWith(Observable2.just(DataLoadState.Completed()))
  }
}
