/*
 * Fetches related articles for one entity UUID through the Apollo repository and wraps a missing
 * response or a wrong config type as `Failed` states.
 */
package app.content

import api.mutation.QueryConfig
import app.articles.LayoutAttribs as RelatedArticlesQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import state.DataLoadState
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable

class RelatedArticlesUseCase(
  private val repository: ApolloDataSource
) : BaseResultHandler() {

  /**
   * Only a `RelatedArticlesQueryConfig` is accepted. Null or any other config emits one `Failed`
   * whose `QueryConfigException` carries the query class's simple name.
   */
  fun fetch(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
    return when (queryConfig) {
      is QueryConfig.RelatedArticlesQueryConfig -> {
        val query =
          RelatedArticlesQuery.builder().entityUuid(queryConfig.entityUuid).build()

        // `NETWORK_FIRST` tries the network before the HTTP cache, and a null response becomes
        // `Failed(QueryTypeException)`.
        return repository.fetch(query, HttpCachePolicy.NETWORK_FIRST)
          .flatMap { response ->
            Observable.just(response ?: DataLoadState.Failed(QueryTypeException()))
          }
      }
      else -> {
        return Observable.just(DataLoadState.Failed(QueryConfigException(RelatedArticlesQuery::class.java.simpleName)))
      }
    }
  }
}
