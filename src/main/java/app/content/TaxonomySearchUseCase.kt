package app.content

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.query2.SearchPersonalizationQuery
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy
import il.h_2
import il.k_2
import logging.Logger
import state.DataLoadState

class TaxonomySearchUseCase(private val repository: ApolloDataSource) : BaseResultHandler() {

  fun fetchTaxonomy(queryConfig: QueryConfig?): h_2<DataLoadState<Any>> {

    if (queryConfig is QueryConfig.SearchPersonalizationQueryConfig) {
      val taxonomyTermQuery = SearchPersonalizationQuery
          .builder()
          .keyword(listOf("%" + queryConfig.keyword + "%"))
          .type(listOf(queryConfig.type))
          .offset(queryConfig.offset)
          .limit(queryConfig.limit)
          .build()
      return repository.query(taxonomyTermQuery, FetchPolicy.SEARCH)
          .G0(TaxonomyLoadedMapper::map)
          .o0(TaxonomyErrorMapper::map)
    } else {
      // This exception names the expected config class, not the query class as
      // ArticlesByTagUseCase does.
      return h_2.f0(DataLoadState.Failed(QueryConfigException(QueryConfig.SearchPersonalizationQueryConfig::class.java.simpleName)))
    }
  }

  object TaxonomyLoadedMapper {

    /**
     * Unlike ArticlesLoadedMapper, no Completed state is appended after the result.
     */
    fun map(it: DataLoadState<Any>): k_2<DataLoadState<Any>> {
      return if (it != null) {
        h_2.f0(it)
      } else {
        h_2.f0(DataLoadState.Failed(QueryTypeException()))
      }
    }
  }

  object TaxonomyErrorMapper {

    /**
     * Only a fixed message is logged; the Throwable itself is not logged but stays inside the
     * Failed state.
     */
    fun map(it: Throwable): DataLoadState<Any> {
      Logger.log("searchElasticQuery:fetch - onErrorReturn")
      return DataLoadState.Failed(it)
    }
  }
}
