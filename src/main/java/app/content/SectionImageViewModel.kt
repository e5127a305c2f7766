package app.content

import app.articles.QueueSectionImageQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import e2.b_2
import app.error2.QueryConfigException
import il.h_2
import mapper.authorNameToModel
import query.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import state.DataLoadState

class SectionImageViewModel(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache
) : BaseResultHandler() {

  /**
   * Memory is always the base query; the policy decides whether the network result joins it, and
   * Completed is always attached last.
   */
  fun fetchSectionImage(queryConfig: QueryConfig.SectionImageQueryConfig): h_2<DataLoadState> {
    val memoryQuery = memoryDataSource.observeSeries(queryConfig.entityId)
      .G0(SectionResponseMapper)
    var dataQuery = memoryQuery

    val repositoryQuery = this.fetchFromRepository(queryConfig)

    val realmQuery = repositoryQuery
      .G0 { dataLoadState ->
        when (dataLoadState) {
          is DataLoadState.Loading -> h_2.f0<DataLoadState>(DataLoadState.Loading())
          is DataLoadState.Success -> {
            // A null Data or a missing sectionImage leaves section null, and that case never
            // produces a Success.
            val section = (dataLoadState.data as QueueSectionImageQuery.Data?)
              ?.sectionImage()
              ?.let { authorNameToModel(it) }
            if (section != null) {
              // Only sections that carry an image are kept in memory
              if (section.image != null) {
                memoryDataSource.saveSectionImage(queryConfig.entityId, section)
              }
              // This is reported even when the image is null, because only the caching above
              // depends on the image.
              h_2.f0<DataLoadState>(DataLoadState.Success(QueryResponse.SectionImageResponse(section)))
            } else {
              h_2.Q<DataLoadState>()
            }
          }
          is DataLoadState.Failed -> h_2.f0<DataLoadState>(DataLoadState.Failed(dataLoadState.error))
          else -> h_2.Q<DataLoadState>()
        }
      }
      .o0(SectionErrorMapper)

    // CACHE_ONLY keeps the memory query alone, and any policy not listed here combines memory with
    // the network result.
    when (queryConfig.queryScheme) {
      // Fetch data from API only
      FetchPolicy.NETWORK_ONLY ->
        dataQuery = realmQuery
      // Fetch data from Cache only
      FetchPolicy.CACHE_ONLY -> {}
      else -> dataQuery = dataQuery.y(realmQuery)
    }

    return dataQuery.y(h_2.f0<DataLoadState>(DataLoadState.Completed()))
  }

  override fun fetchFromRepository(queryConfig: QueryConfig?): h_2<DataLoadState> {
    val state: DataLoadState = when (queryConfig) {
      is QueryConfig.SectionImageQueryConfig -> {
        val queueSectionImageQuery =
          QueueSectionImageQuery.builder().configure(queryConfig.entityId).build()

        // Returning here means the final wrap only ever carries the failure for a config of the
        // wrong type.
        return repository
          .fetch(queueSectionImageQuery, b_2.c)
          .G0(RawStateLogger)
      }
      else -> DataLoadState.Failed(QueryConfigException(QueueSectionImageQuery::class.java.simpleName))
    }
    return h_2.f0(state)
  }

}
