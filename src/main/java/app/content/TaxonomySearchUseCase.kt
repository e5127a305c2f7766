/*
 * Runs a keyword search through the Apollo repository when given a
 * SearchPersonalizationQueryConfig, and reports the result as DataLoadState values. Unlike
 * ArticlesByTagUseCase, no Completed marker is added. A stream error is logged and becomes one
 * Failed value. Any other config, including null, gives an immediate Failed with
 * QueryConfigException.
 */
package app.content

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.query2.SearchPersonalizationQuery
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import state.DataLoadState

class TaxonomySearchUseCase(private val repository: ApolloDataSource) : BaseResultHandler() {

  fun fetchTaxonomy(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {

    if (queryConfig is QueryConfig.SearchPersonalizationQueryConfig) {
      val taxonomyTermQuery = SearchPersonalizationQuery
          .builder()
          .keyword(listOf("%" + queryConfig.keyword + "%"))
          .searchItemTypes(listOf(queryConfig.type))
          .offset(queryConfig.offset)
          .limit(queryConfig.limit)
          .build()
      // switchMap drops the mapped stream of an earlier emission when a newer one arrives. Here
      // each mapped stream is a single just value, so every emission still passes through as one
      // state.
      return repository.query(taxonomyTermQuery, FetchPolicy.SEARCH)
          .switchMap(TaxonomyLoadedMapper::map)
          .onErrorReturn(TaxonomyErrorMapper::map)
    } else {
      return Observable.just(DataLoadState.Failed(QueryConfigException(QueryConfig.SearchPersonalizationQueryConfig::class.java.simpleName)))
    }
  }

  object TaxonomyLoadedMapper {

    fun map(it: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
      return if (it != null) {
        Observable.just(it)
      } else {
        Observable.just(DataLoadState.Failed(QueryTypeException()))
      }
    }
  }

  object TaxonomyErrorMapper {

    fun map(it: Throwable): DataLoadState<Any> {
      // Only this fixed message is logged; the throwable itself is passed on inside Failed.
      Logger.log("searchElasticQuery:fetch - onErrorReturn")
      return DataLoadState.Failed(it)
    }
  }
}
