package app.content

import app.articles.CommentStatsQuery
import app.base.BaseResultHandler
import app.date.ioToIo
import app.error.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import e2.b_2
import state.DataLoadState
import il.h_2
import il.k_2
import logging.Logger
import api.mutation.QueryConfig
import api.mutation.QueryResponse

/**
 * Builds a CommentStatsQuery from a CommentStatsQueryConfig. The mapper below turns a Success into
 * the entity ids of the returned stats.
 */
class CommentStatsMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    fun fetchCommentStats(queryConfig: QueryConfig?): h_2<DataLoadState> {
        // Any other config type, and null, yields Failed naming the received class. For null that
        // name is null.
        return when (queryConfig) {
            is QueryConfig.CommentStatsQueryConfig -> {
                val commentStatsQuery = CommentStatsQuery.builder()
                    .startDate(queryConfig.startDate)
                    .endDate(queryConfig.endDate)
                    .limit(queryConfig.limit)
                    .sectionIds(queryConfig.sectionIds)
                    .topicIds(queryConfig.topicIds)
                    .build()
                
                val query = repository.fetch(commentStatsQuery, b_2.c)
                query.G0(RawStateLogger::logRawState)
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
        }
    }

    /**
     * The typed parameter means the config-mismatch branch of fetchCommentStats is never taken
     * from here.
     */
    fun fetchCommentStatsWithLoadState(queryConfig: QueryConfig.CommentStatsQueryConfig): h_2<DataLoadState> {
        return fetchCommentStats(queryConfig)
            .ioToIo()
            .G0(CommentStatsStateMapper::mapCommentStats)
            .y(h_2.f0(DataLoadState.Completed()))
    }

    object RawStateLogger {
        /**
         * Logs the state even when it is null, then substitutes Failed(QueryTypeException) so the
         * result never holds null.
         */
        fun logRawState(it: DataLoadState?): k_2<DataLoadState> {
            Logger.debug("[home-list-debug] raw state: $it")
            return h_2.f0(it ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    object CommentStatsStateMapper {
        fun mapCommentStats(commentStatsLoadState: DataLoadState): k_2<DataLoadState> {
            return when (commentStatsLoadState) {
                is DataLoadState.Loading -> {
                    // Loading is re-emitted as a fresh Loading instance.
                    h_2.f0(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    // Logged before the cast below, so the payload is visible even if the cast
                    // throws.
                    Logger.debug("commentStatsLoadState Data: ${commentStatsLoadState.data}")
                    // The cast accepts null. Missing data or a missing commentStats list gives an
                    // empty id list. Non-null data of another type throws ClassCastException.
                    // Stats without an entityId are dropped, so three stats with one missing id
                    // give two ids.
                    val data = commentStatsLoadState.data as CommentStatsQuery.CommentStatsData?
                    val entityIds = data?.commentStats()?.mapNotNull { it.entityId() } ?: emptyList()
                    val response = QueryResponse.PersonalizationV6QueryResponse(entityIds)
                    h_2.f0(DataLoadState.Success(response))
                }
                is DataLoadState.Failed -> {
                    // The error is logged, then passed on unchanged in a new Failed state.
                    Logger.error("Recommend Failed: ${commentStatsLoadState.error}")
                    h_2.f0(DataLoadState.Failed(commentStatsLoadState.error))
                }
                else -> h_2.Q()
            }
        }
    }
}
