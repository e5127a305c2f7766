/*
 * Fetches comment statistics from the network and reduces them to a list of entity ids.
 * fetchCommentStats checks the config, builds the query and logs each raw state, replacing a null
 * state with Failed. fetchCommentStatsWithLoadState turns Success data into a
 * PersonalizationV6QueryResponse and passes Loading and Failed through. It appends one Completed
 * once the upstream completes.
 */
package app.content

import app.articles.CommentStatsQuery
import app.base.BaseResultHandler
import app.date.ioToIo
import app.error.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import state.DataLoadState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import api.mutation.QueryConfig
import api.mutation.QueryResponse

class CommentStatsMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    /**
     * A non-matching config gives a single Failed whose QueryConfigException holds the config's
     * class name, or null when the config itself is null.
     */
    fun fetchCommentStats(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (queryConfig) {
            is QueryConfig.CommentStatsQueryConfig -> {
                val commentStatsQuery = CommentStatsQuery.builder()
                    .setStartDate(queryConfig.startDate)
                    .setEndDate(queryConfig.endDate)
                    .setLimit(queryConfig.limit)
                    .setSectionIds(queryConfig.sectionIds)
                    .setTopicIds(queryConfig.topicIds)
                    .build()
                
                val query = repository.fetch(commentStatsQuery, HttpCachePolicy.NETWORK_ONLY)
                query.switchMap(RawStateLogger::logRawState)
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
        }
    }

    /**
     * No onErrorReturn is applied on this path, so a stream error reaches the subscriber and the
     * trailing Completed is not emitted.
     */
    fun fetchCommentStatsWithLoadState(queryConfig: QueryConfig.CommentStatsQueryConfig): Observable<DataLoadState<Any?>> {
        return fetchCommentStats(queryConfig)
            .ioToIo()
            .switchMap(CommentStatsStateMapper::mapCommentStats)
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    object RawStateLogger {
        /**
         * Every raw state is logged before the null check, so a null state shows up in the log as
         * null.
         */
        fun logRawState(it: DataLoadState<Any?>?): ObservableSource<DataLoadState<Any?>> {
            Logger.debug("[home-list-debug] raw state: $it")
            return Observable.just(it ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    object CommentStatsStateMapper {
        fun mapCommentStats(commentStatsLoadState: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
            return when (commentStatsLoadState) {
                is DataLoadState.Loading -> {
                    Observable.just(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    Logger.debug("commentStatsLoadState Data: ${commentStatsLoadState.data}")
                    val data = commentStatsLoadState.data as CommentStatsQuery.CommentStatsData?
                    val entityIds = data?.commentStats?.mapNotNull { it.entityId } ?: emptyList()
                    val response = QueryResponse.PersonalizationV6QueryResponse(entityIds)
                    Observable.just(DataLoadState.Success(response))
                }
                is DataLoadState.Failed -> {
                    Logger.error("Recommend Failed: ${commentStatsLoadState.error}")
                    Observable.just(DataLoadState.Failed(commentStatsLoadState.error))
                }
                else -> Observable.empty()
            }
        }
    }
}
