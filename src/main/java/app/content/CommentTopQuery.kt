/*
 * Fetches a story's top comments, or its full comment list, over GraphQL from the network only and
 * exposes the result as a stream of DataLoadState values. query checks the config and yields the
 * raw repository states, each followed by a Completed marker, and it turns errors into Failed.
 * queryComments and queryAllComments then pass those states through CommentTopStateMapper, which
 * wraps successful data in a CommentTopQueryResponse.
 */
package app.content

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloSourceOne
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import io.reactivex.Observable
import state.DataLoadState

class CommentTopQuery(
    private val repository: ApolloSourceOne,
) : BaseResultHandler() {

    /**
     * A missing or wrongly typed config yields one Failed state with QueryConfigException instead
     * of a network call.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return if (queryConfig == null || queryConfig !is QueryConfig.CommentTopQueryConfig) {
            Observable.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        graphql.comments.CommentTopQuery::class.java.simpleName
                    )
                ) as DataLoadState<Any?>
            )
        } else {
            val query = graphql.comments.CommentTopQuery.builder()
                .setEntityId(queryConfig.entityId)
                .build()
            repository.fetch(query, HttpCachePolicy.NETWORK_ONLY)
                .flatMap(CommentTopEmptyMapper::map)
                .onErrorReturn(CommentTopErrorMapper::map)
        }
    }

    /**
     * CommentTopStateMapper turns the raw states from query into the states callers consume.
     */
    fun queryComments(queryConfig: QueryConfig): Observable<DataLoadState<Any?>> {
        return query(queryConfig)
            .switchMap(CommentTopStateMapper::map)
    }

    /** Every comment of the story [entityId] (the comment page's list), in the states [queryComments] gives. */
    fun queryAllComments(entityId: String): Observable<DataLoadState<Any?>> =
        repository.fetch(graphql.comments.CommentListQuery(entityId), HttpCachePolicy.NETWORK_ONLY)
            .flatMap(CommentTopEmptyMapper::map)
            .onErrorReturn(CommentTopErrorMapper::map)
            .switchMap(CommentTopStateMapper::map)

    companion object {
        private object CommentTopEmptyMapper {
            /**
             * Every raw state is followed by its own Completed, so Loading then Success from the
             * repository becomes Loading, Completed, Success, Completed. A null state becomes
             * Failed(QueryTypeException).
             */
            fun map(rawState: DataLoadState<Any?>?): Observable<out DataLoadState<Any?>> {
                return Observable.just(rawState ?: DataLoadState.Failed(QueryTypeException()))
                    .concatWith(Observable.just(DataLoadState.Completed()))
            }
        }

        // onErrorReturn uses this mapper, so a network error ends the stream with a single Failed
        // state.
        private object CommentTopErrorMapper {
            fun map(error: Throwable): DataLoadState<Any?> {
                return DataLoadState.Failed(error)
            }
        }

        private object CommentTopStateMapper {
            /**
             * A null story still yields a Success with a null payload. States other than Loading,
             * Success or Failed produce nothing.
             */
            fun map(queryResponse: DataLoadState<Any?>): Observable<out DataLoadState<Any?>> {
                return when (queryResponse) {
                    is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                    is DataLoadState.Success -> {
                        val apolloCM = queryResponse.data as graphql.comments.CommentTopQuery.Data?
                        val data = apolloCM?.story
                        Observable.just(DataLoadState.Success(QueryResponse.CommentTopQueryResponse(data)))
                    }
                    is DataLoadState.Failed -> {
                        Observable.just(DataLoadState.Failed(queryResponse.error))
                    }
                    else -> Observable.empty()
                }
            }
        }
    }
}
