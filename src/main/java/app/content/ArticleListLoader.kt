package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.ArticlesWithEntityIdQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.state.DataLoadState
import apollo.repository.ApolloDataSource
import e2.b_2
import il.h_2
import mapper.articleRefToModel

/**
 * Loads articles for a list of entity ids and returns the result as DataLoadState values.
 */
class ArticleListLoader constructor(
        private val repository: ApolloDataSource
) : BaseResultHandler() {

    /**
     * Only ArticlesWithEntityIdQueryConfig starts a fetch. Any other config, including null, gives
     * one Failed state that names the expected query class.
     */
    override fun fetchArticles(queryConfig: QueryConfig?): h_2<DataLoadState> {
        return when (queryConfig) {
            is QueryConfig.ArticlesWithEntityIdQueryConfig -> {
                val query = ArticlesWithEntityIdQuery
                        .builder()
                        .entityIds(queryConfig.entityIds)
                        .excludeIds(queryConfig.excludeIds)
                        .queryId(queryConfig.queryId)
                        .build()

                repository
                        .fetch(query, b_2.c)
                        .U {
                            h_2.f0(
                                    when (it) {
                                        // A null result becomes a Failed state with
                                        // QueryTypeException instead of being passed on.
                                        null -> DataLoadState.Failed(QueryTypeException())
                                        else -> it
                                    }
                            ).y(h_2.f0(DataLoadState.Completed()))
                        }
                        .o0 { DataLoadState.Failed(it) }
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(ArticlesWithEntityIdQuery::class.java.simpleName)))
        }
    }
    fun fetchArticlesWithStatus(queryConfig: QueryConfig.ArticlesWithEntityIdQueryConfig): h_2<DataLoadState> {
        return fetchArticles(queryConfig)
                .G0 {
                    when (it) {
                        is DataLoadState.Loading2 -> h_2.f0(DataLoadState.Loading2())
                        is DataLoadState.Success2<*> -> {

                            // The data must be ArticlesWithEntityIdQuery.Data or null, or this
                            // cast throws ClassCastException. Null data or null articles give an
                            // empty list response.
                            val apolloArticles = (it.data as ArticlesWithEntityIdQuery.Data?)?.articles
                            if (apolloArticles != null) {
                                // Articles the mapper returns null for are dropped. The result
                                // follows the order of entityIds. For ids [3, 1] and models [1, 3,
                                // 5] the list is [3, 1]. Ids with no match and models that were
                                // not requested are left out, and a repeated id repeats its model.
                                val models = apolloArticles.mapNotNull(::articleRefToModel)
                                // Keep the order of the requested entity ids
                                val sortedModels = queryConfig.entityIds.mapNotNull { id -> models.find { it.id == id } }
                                h_2.f0(DataLoadState.Success2(QueryResponse.ArticleListResponse(sortedModels)))
                            } else h_2.f0(DataLoadState.Success2(QueryResponse.ArticleListResponse(emptyList())))

                        }
                        is DataLoadState.Failed -> h_2.f0(DataLoadState.Failed(it.cause))
                        else -> h_2.Q<DataLoadState>()
                    }

                }
                .o0 {
                    return@o0 DataLoadState.Failed(it)
                }
                .y(h_2.f0(DataLoadState.Completed()))


    }

}
