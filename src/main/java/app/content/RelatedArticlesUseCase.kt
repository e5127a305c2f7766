package app.content

import api.mutation.QueryConfig
import app.articles.RelatedArticlesQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import app.state.DataLoadState
import e2.b_2
import il.h_2

class RelatedArticlesUseCase(
  private val repository: ApolloDataSource
) : BaseResultHandler() {

  fun fetch(queryConfig: QueryConfig?): h_2<DataLoadState> {
    return when (queryConfig) {
      is QueryConfig.RelatedArticlesQueryConfig -> {
        val query =
          RelatedArticlesQuery.builder().entityUuid(queryConfig.entityUuid).build()

        return repository.fetch(query, b_2.e)
          .U { response ->
            h_2.f0(response ?: DataLoadState.Failed(QueryTypeException()))
          }
      }
      else -> {
        return h_2.f0(DataLoadState.Failed(QueryConfigException(RelatedArticlesQuery::class.java.simpleName)))
      }
    }
  }
}
