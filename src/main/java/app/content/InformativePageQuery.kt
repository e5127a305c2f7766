/*
 * Fetches an informative page by entity UUID over GraphQL, trying the network before the HTTP
 * cache. Each repository state is passed through the inherited handleResult, and an error ends the
 * stream with one Failed state.
 */
package app.content

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import io.reactivex.Observable
import state.DataLoadState

class InformativePageQuery(private val repository: ApolloDataSource) :
    BaseResultHandler() {

    /**
     * A missing or wrongly typed config returns one Failed state with QueryConfigException, and no
     * request is made.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return if (queryConfig == null || queryConfig !is QueryConfig.InformativePageQueryConfig) {
            Observable.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        app.articles.InformativePageQuery::class.java.simpleName
                    )
                )
                    as DataLoadState<Any?>
            )
        } else {
            val query = app.articles.InformativePageQuery.builder()
                .entityUuid(queryConfig.entityUuid)
                .build()
            repository.fetch(query, HttpCachePolicy.NETWORK_FIRST)
                .flatMap(InformativePageStateMapper()::map)
                .onErrorReturn(InformativePageErrorMapper::map)
        }
    }

    /**
     * This is declared inner so map can call handleResult from the enclosing BaseResultHandler.
     * query creates a new instance each time it builds a request.
     */
    inner class InformativePageStateMapper {
        fun map(queryResponse: DataLoadState<Any?>): Observable<DataLoadState<Any?>> {
            return Observable.just(handleResult(queryResponse))
        }
    }

    private object InformativePageErrorMapper {
        fun map(error: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(error)
        }
    }
}
