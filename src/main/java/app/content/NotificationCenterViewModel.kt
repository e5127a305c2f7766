/*
 * Loads notification-center pages from the GraphQL repository and keeps a cached list of unread
 * notification ids. queryNotifications builds the list query from a page config and passes every
 * raw repository state through RawStateLogger. loadNotifications then maps each state with
 * LoadStateMapper into a NotificationListResponse and ends the stream with a Completed state. The
 * unread-id list lives in RealmCache under the unread-list config's query name:
 * observeUnreadNotifications reads it, and removeUnreadNotification writes back a copy that lacks
 * one id.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.NotificationCenterListQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.data.model.TimestampedRecord
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import state.DataLoadState
import logging.Logger
import mapper.notificationPageToModel
import result.CacheResult

class NotificationCenterViewModel(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * Each cache emission becomes exactly one list, and missing data yields an empty list rather
     * than null, so subscribers never need a null check.
     */
    fun observeUnreadNotifications(): Observable<List<String>> {
        val config = QueryConfig.NotificationUnreadListQueryConfig()

        return realmDataSource.observeLatestTopic(config.queryName)
            .switchMap { response ->
                UnreadListMapper.mapUnreadList(response)
            }
    }

    /**
     * Any config other than NotificationCenterListQueryConfig, including null, produces a single
     * Failed state instead of an error signal, so callers handle both outcomes through the same
     * state stream.
     */
    fun queryNotifications(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return if (queryConfig is QueryConfig.NotificationCenterListQueryConfig) {
            val query = NotificationCenterListQuery.builder()
                .setLimit(queryConfig.limit)
                .setOffset(queryConfig.offset)
                .setStartDate(queryConfig.startDate)
                .setEndDate(queryConfig.endDate)
                .setTopics(queryConfig.topicIds)
                .build()

            // The HTTP cache policy is NETWORK_ONLY, so each call requests fresh data, and null
            // states from the repository are turned into Failed by RawStateLogger.
            repository
                .query(query, HttpCachePolicy.NETWORK_ONLY)
                .switchMap { state -> RawStateLogger.logAndWrap(state) }
        } else {
            val error = QueryConfigException(NotificationCenterListQuery::class.java.simpleName)
            Observable.just(DataLoadState.Failed(error))
        }
    }

    /**
     * Completed is appended only after the query stream completes, so a subscriber waiting for
     * Completed sees it after the last Loading, Success or Failed state.
     */
    fun loadNotifications(queryConfig: QueryConfig.NotificationCenterListQueryConfig): Observable<DataLoadState<Any?>> {
        return queryNotifications(queryConfig)
            .switchMap { state ->
                LoadStateMapper.mapLoadState(state)
            }
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    object UnreadListMapper {
        fun mapUnreadList(notificationUnreadListRO: CacheResult<TimestampedRecord?>): ObservableSource<List<String>> {
            // Absent data and a null owner both collapse to null here, and then to an empty list
            // below.
            val unreadSegmentIds = if (notificationUnreadListRO.hasData()) {
                notificationUnreadListRO.data()?.owner
            } else {
                null
            }
            return Observable.just(unreadSegmentIds.orEmpty())
        }
    }

    object LoadStateMapper {
        /**
         * Loading and Failed are passed on as new instances, and Success has its raw query data
         * converted with notificationPageToModel. Any other state emits nothing and completes,
         * because onErrorReturn on an empty source has no error to replace.
         */
        fun mapLoadState(dataLoadState: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
            return when (dataLoadState) {
                is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                is DataLoadState.Success -> {
                    // The payload is cast to the list query's data, so a non-null payload of
                    // another type throws here and surfaces as an error of the switchMap in
                    // loadNotifications.
                    val data = dataLoadState.data as NotificationCenterListQuery.Data?
                    val notificationCenterList = data
                        ?.pushNotificationsWithPager
                        ?.let(::notificationPageToModel)

                    if (notificationCenterList != null) {
                        Observable.just(
                            DataLoadState.Success(
                                QueryResponse.NotificationListResponse(
                                    data = notificationCenterList.data,
                                    hasNextPage = notificationCenterList.hasNextPage
                                )
                            )
                        )
                    } else {
                        // Null data, a null pager or a null mapping result still count as success
                        // with an empty list, so the screen shows no items rather than an error.
                        Observable.just(
                            DataLoadState.Success(
                                QueryResponse.NotificationListResponse(data = emptyList())
                            )
                        )
                    }
                }

                is DataLoadState.Failed -> Observable.just(
                    DataLoadState.Failed(dataLoadState.throwable)
                )

                else -> Observable.empty<DataLoadState<Any?>>().onErrorReturn(ThrowableMapper::mapThrowable)
            }
        }

        object ThrowableMapper {
            fun mapThrowable(throwable: Throwable): DataLoadState<Any?> {
                return DataLoadState.Failed(throwable)
            }
        }
    }

    object RawStateLogger {
        /**
         * Logs every raw state before passing it on, and replaces a null state with Failed
         * carrying QueryTypeException so the later when-branches always receive a value.
         */
        fun logAndWrap(state: DataLoadState<Any?>?): Observable<DataLoadState<Any?>> {
            Logger.log("[notification-center-list-debug] raw state: $state")
            val safeState = state ?: DataLoadState.Failed(QueryTypeException())
            return Observable.just(safeState)
        }
    }

    /**
     * Each emission of the unread list triggers a save of that list without id, and the result is
     * whatever the save observable emits. remove deletes only the first match, so [a, b, a] with
     * id a saves [b, a], and an absent id still saves the unchanged list.
     */
    fun removeUnreadNotification(id: String): Observable<Boolean> {
        return observeUnreadNotifications().flatMap { list ->
            val config = QueryConfig.NotificationUnreadListQueryConfig()

            // The list is copied into a mutable one because List offers no remove.
            val updatedList = list.toMutableList()
            updatedList.remove(id)

            realmDataSource.observeSaveTopicList(
                config.queryName,
                updatedList
            )
        }
    }
}
