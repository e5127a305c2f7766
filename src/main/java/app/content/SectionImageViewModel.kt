/*
 * Loads one entity's section image model from a memory cache and the network, and merges them into
 * one stream of load states whose order the fetch policy sets. Network sections are converted with
 * sectionImageToModel and, when they carry an image, written back to memory for later reads.
 */
package app.content

import app.articles.AuthorLiteQuery as QueueSectionImageQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import app.error2.QueryConfigException
import io.reactivex.Observable
import mapper.sectionImageToModel
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import state.DataLoadState

class SectionImageViewModel(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache
) : BaseResultHandler() {

  fun fetchSectionImage(queryConfig: QueryConfig.SectionImageQueryConfig): Observable<DataLoadState<Any?>> {
    // Emits a Success only when the memory cache holds a record for this id; a miss emits nothing.
    val memoryQuery = memoryDataSource.observeSeries(queryConfig.entityId)
      .switchMap(SectionResponseMapper)
    var dataQuery = memoryQuery

    val repositoryQuery = this.query(queryConfig)

    // Loading and Failed states pass through, a Success becomes a SectionImageResponse, and any
    // other state is dropped.
    val realmQuery = repositoryQuery
      .switchMap { dataLoadState ->
        when (dataLoadState) {
          is DataLoadState.Loading -> Observable.just<DataLoadState<Any?>>(DataLoadState.Loading())
          is DataLoadState.Success -> {
            val section = (dataLoadState.data as QueueSectionImageQuery.Data?)
              ?.section
              ?.let { sectionImageToModel(it) }
            // A response without a section emits nothing, so no Success reaches the caller for it.
            if (section != null) {
              // Only sections that carry an image are kept in memory
              if (section.value != null) {
                memoryDataSource.putSeries(queryConfig.entityId, section)
              }
              Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.SectionImageResponse(section)))
            } else {
              Observable.empty<DataLoadState<Any?>>()
            }
          }
          is DataLoadState.Failed -> Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
          else -> Observable.empty<DataLoadState<Any?>>()
        }
      }
      .onErrorReturn(SectionErrorMapper)

    // Under the default branch the network stream is subscribed only after the memory stream
    // completes, so a memory hit comes before the network result.
    when (queryConfig.queryScheme) {
      // Fetch data from API only
      FetchPolicy.NETWORK_ONLY ->
        dataQuery = realmQuery
      // Fetch data from Cache only
      FetchPolicy.CACHE_ONLY -> {}
      else -> dataQuery = dataQuery.concatWith(realmQuery)
    }

    // Completed follows the chosen streams, and onErrorReturn turns network errors into Failed
    // values, so such an error does not stop Completed.
    return dataQuery.concatWith(Observable.just<DataLoadState<Any?>>(DataLoadState.Completed()))
  }

  /**
   * Only a section-image config starts a network fetch; any other config, including null, yields
   * one Failed state naming the query class.
   */
  override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
    val state: DataLoadState<Any?> = when (queryConfig) {
      is QueryConfig.SectionImageQueryConfig -> {
        val queueSectionImageQuery =
          QueueSectionImageQuery.builder().entityId(queryConfig.entityId).build()

        return repository
          .fetch(queueSectionImageQuery, HttpCachePolicy.NETWORK_ONLY)
          .switchMap(RawStateLogger)
      }
      else -> DataLoadState.Failed(QueryConfigException(QueueSectionImageQuery::class.java.simpleName))
    }
    return Observable.just(state)
  }

}
