package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloSourceOne
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import il.h_2
import state.DataLoadState

class CommentTopQuery(
    private val repository: ApolloSourceOne,
) : BaseResultHandler() {

    override fun query(queryConfig: QueryConfig?): h_2<DataLoadState> {
        // Null or a config of any other type yields Failed naming the query class, and nothing is
        // thrown.
        return if (queryConfig == null || queryConfig !is QueryConfig.CommentTopQueryConfig) {
            h_2.f0(
                DataLoadState.Failed(
                    QueryConfigException(
                        app.comments.CommentTopQuery::class.java.simpleName
                    )
                ) as DataLoadState
            )
        } else {
            val query = app.comments.CommentTopQuery.builder()
                .entityId(queryConfig.entityId)
                .build()
            repository.fetch(query, e2.b_2.c)
                .U(CommentTopEmptyMapper::map)
                .o0(CommentTopErrorMapper::map)
        }
    }

    fun queryComments(queryConfig: QueryConfig): h_2<DataLoadState> {
        // The Completed that query() appends reaches CommentTopStateMapper and falls to its else
        // branch.
        return query(queryConfig)
            .G0(CommentTopStateMapper::map)
    }

    companion object {
        private object CommentTopEmptyMapper {
            fun map(rawState: DataLoadState?): h_2<out DataLoadState> {
                // A null state becomes Failed with QueryTypeException. Each repository state is
                // followed by its own Completed.
                return h_2.f0(rawState ?: DataLoadState.Failed(QueryTypeException()))
                    .y(h_2.f0(DataLoadState.Completed()))
            }
        }

        private object CommentTopErrorMapper {
            fun map(error: Throwable): DataLoadState {
                return DataLoadState.Failed(error)
            }
        }

        private object CommentTopStateMapper {
            fun map(queryResponse: DataLoadState): h_2<out DataLoadState> {
                return when (queryResponse) {
                    is DataLoadState.Loading2 -> h_2.f0(DataLoadState.Loading2())
                    is DataLoadState.Success2 -> {
                        val apolloCM = queryResponse.data as app.comments.CommentTopQuery.Data?
                        val data = apolloCM?.commentTop()
                        h_2.f0(DataLoadState.Success2(QueryResponse.CommentTopQueryResponse(data)))
                    }
                    is DataLoadState.Failed -> {
                        h_2.f0(DataLoadState.Failed(queryResponse.error))
                    }
                    else -> h_2.Q()
                }
            }
        }
    }
}
