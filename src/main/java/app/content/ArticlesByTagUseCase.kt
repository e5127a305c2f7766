package app.content

import api.mutation.QueryConfig
import app.articles.ArticlesQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy
import il.h_2
import il.k_2
import state.DataLoadState

class ArticlesByTagUseCase(private val repository: ApolloDataSource) : BaseResultHandler() {

  /**
   * Only an ArticlesQueryConfig builds a query; a null or differently typed config takes the else
   * branch.
   */
  fun fetchArticles(queryConfig: QueryConfig?): h_2<DataLoadState<Any>> {
    if (queryConfig is QueryConfig.ArticlesQueryConfig) {
      val articlesQuery = ArticlesQuery
          .builder()
          .entityUuids(queryConfig.entityUuids)
          .excludeIds(queryConfig.excludeIds)
          .queryId(queryConfig.queryId)
          .build()

      return repository.query(articlesQuery, FetchPolicy.ARTICLES)
          .U(ArticlesLoadedMapper::map)
          .o0(ArticlesErrorMapper::map)
    } else {
      // A wrong config comes back as a Failed state carrying the simple name of ArticlesQuery, not
      // as a thrown exception.
      return h_2.f0(DataLoadState.Failed(QueryConfigException(ArticlesQuery::class.java.simpleName)))
    }
  }

  object ArticlesLoadedMapper {

    // Emits the loaded state followed by a completion marker.
    fun map(it: DataLoadState<Any>): k_2<DataLoadState<Any>> =
      if (it != null) {
        h_2.f0(it).y(h_2.f0(DataLoadState.Completed<Any>()))
      } else {
        h_2.f0(DataLoadState.Failed<Any>(QueryTypeException())).y(h_2.f0(DataLoadState.Completed<Any>()))
      }
  }

  /**
   * Turns a Throwable into DataLoadState.Failed so the error reaches callers as a state value.
   */
  object ArticlesErrorMapper {
    fun map(it: Throwable): DataLoadState<Any> =
        DataLoadState.Failed(it)
  }
}
