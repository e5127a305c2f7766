package app.content

import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import il.h_2
import state.DataLoadState

class InformativePageQuery(private val repository: ApolloDataSource) :
    BaseResultHandler() {

    override fun query(queryConfig: QueryConfig?): h_2<DataLoadState> {
        // Null or a config of any other type yields Failed naming the query class rather than
        // throwing.
        return if (queryConfig == null || queryConfig !is QueryConfig.InformativePageQueryConfig) {
            h_2.f0(
                DataLoadState.Failed(
                    QueryConfigException(
                        app.articles.InformativePageQuery::class.java.simpleName
                    )
                )
                    as DataLoadState
            )
        } else {
            val query = app.articles.InformativePageQuery.builder()
                .entityUuid(queryConfig.entityUuid)
                .build()
            repository.fetch(query, e2.b_2.e)
                .U(InformativePageStateMapper()::map)
                .o0(InformativePageErrorMapper::map)
        }
    }

    /**
     * Inner so it can call handleResult from BaseResultHandler.
     */
    inner class InformativePageStateMapper {
        fun map(queryResponse: DataLoadState): h_2<DataLoadState> {
            return h_2.f0(handleResult(queryResponse))
        }
    }

    private object InformativePageErrorMapper {
        fun map(error: Throwable): DataLoadState {
            return DataLoadState.Failed(error)
        }
    }
}
