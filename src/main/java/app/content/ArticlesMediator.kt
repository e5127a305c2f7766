package app.content

import apollo.repository.ApolloDataSource
import app.articles.ArticlesWithTypeIdQuery
import app.base.BaseResultHandler
import app.errors.QueryConfigException
import app.error2.QueryTypeException
import e2.b_2
import state.DataLoadState
import il.h_2
import il.k_2
import mapper.articleItemToModel
import api.mutation.QueryConfig
import api.mutation.QueryResponse

class ArticlesMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    fun fetchArticles(queryConfig: QueryConfig?): h_2<DataLoadState> {
        // Any other config, including null, yields Failed naming ArticlesWithTypeIdQuery rather
        // than the received config type.
        return when (queryConfig) {
            is QueryConfig.ArticlesWithTypeIdQueryConfig -> {
                val builder = ArticlesWithTypeIdQuery.builder()
                    .typeIds(queryConfig.typeIds)
                    .limit(queryConfig.limit)
                    .offset(queryConfig.offset)
                    .queryId(queryConfig.queryId)
                
                // Dates are optional. A null date is never passed to the builder, so that field
                // stays unset on the query.
                queryConfig.startDate?.let { builder.startDate(it) }
                queryConfig.endDate?.let { builder.endDate(it) }
                
                val query = builder.build()
                
                repository.fetch(query, b_2.c)
                    .U(AppendCompletedMapper::appendCompleted)
                    .o0(ArticlesErrorMapper::mapArticlesError)
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(ArticlesWithTypeIdQuery::class.java.simpleName)))
        }
    }

    /**
     * The typed parameter means the config-mismatch branch of fetchArticles is never taken from
     * here.
     */
    fun fetchArticlesWithLoadState(queryConfig: QueryConfig.ArticlesWithTypeIdQueryConfig): h_2<DataLoadState> {
        return fetchArticles(queryConfig)
            .G0(ArticlesResultMapper::mapArticles)
            .o0(ArticlesFailureMapper::mapArticlesFailure)
            .y(h_2.f0(DataLoadState.Completed()))
    }

    object AppendCompletedMapper {
        // Every fetched state is followed by its own Completed marker
        fun appendCompleted(it: DataLoadState?): k_2<DataLoadState> {
            // A null state becomes Failed(QueryTypeException), so the stream never carries null.
            return h_2.f0(it ?: DataLoadState.Failed(QueryTypeException()))
                .y(h_2.f0(DataLoadState.Completed()))
        }
    }

    object ArticlesErrorMapper {
        /**
         * Wraps the Throwable unchanged in a Failed state.
         */
        fun mapArticlesError(it: Throwable): DataLoadState {
            return DataLoadState.Failed(it)
        }
    }

    object ArticlesResultMapper {
        fun mapArticles(dataLoadState: DataLoadState): k_2<DataLoadState> {
            return when (dataLoadState) {
                is DataLoadState.Loading -> {
                    h_2.f0(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    // The cast accepts null. Null data or a null article list gives an empty list.
                    // Non-null data of another type throws ClassCastException. Items that
                    // articleItemToModel maps to null are dropped, so five items with one
                    // unmappable give four models.
                    val data = dataLoadState.data as ArticlesWithTypeIdQuery.Data?
                    val result = data?.articles()?.mapNotNull { articleItemToModel(it) } ?: emptyList()
                    h_2.f0(DataLoadState.Success(QueryResponse.ArticleListResponse(result)))
                }
                is DataLoadState.Failed -> {
                    // The original error is kept in a new Failed state.
                    h_2.f0(DataLoadState.Failed(dataLoadState.error))
                }
                else -> {
                    h_2.Q()
                }
            }
        }
    }

    object ArticlesFailureMapper {
        fun mapArticlesFailure(it: Throwable): DataLoadState {
            return DataLoadState.Failed(it)
        }
    }
}
