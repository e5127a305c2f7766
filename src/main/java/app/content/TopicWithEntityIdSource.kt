/*
 * Loads one page of a topic's latest contents by entity id and turns it into an article list with
 * a has-next flag, wrapped in load states. fetchTopics builds the paged query from a
 * TopicWithEntityIdQueryConfig, follows each repository state with Completed, and turns stream
 * errors into Failed. queryTopics maps each state to a list response and appends its own
 * Completed. The page mapper emits nothing for the per-state Completed values, so queryTopics ends
 * with a single Completed.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.TopicWithEntityIdQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import fetcher.FetchPolicy
import mapper.articleLiteItemToModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import state.DataLoadState

class TopicWithEntityIdSource(private val repository: ApolloDataSource) :
        BaseResultHandler() {

    /**
     * concatMap keeps states in repository order, each followed by its Completed. A null or
     * mismatched config gives one Failed with a QueryConfigException and no Completed from this
     * method.
     */
    fun fetchTopics(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> =
            queryConfig?.let { config ->
                if (config is QueryConfig.TopicWithEntityIdQueryConfig) {

                    // The single application uuid is sent both on its own and as a one-element
                    // list.
                    val builder = TopicWithEntityIdQuery.builder()
                            .entityId(config.entityId)
                            .limit(config.limit)
                            .offset(config.offset)
                            .applicationUuid(config.applicationUuid)
                            .applicationUuids(listOf(config.applicationUuid))

                    // The date bounds are set only when the config has them, so a null start or
                    // end leaves that builder field unset.
                    config.startDate?.let { builder.startDate(it) }
                    config.endDate?.let { builder.endDate(it) }

                    repository
                            .fetch(builder.build(),
                                    FetchPolicy.DEFAULT)
                            .concatMap(NullStateMapper::map)
                            .onErrorReturn(ThrowableMapper::map)
                } else null
            } ?: Observable.just(DataLoadState.Failed(QueryConfigException(TopicWithEntityIdQuery::class.java.simpleName)))

    /**
     * Errors reaching this point, such as a failed cast of the response data in the page mapper,
     * become Failed before the closing Completed.
     */
    fun queryTopics(queryConfig: QueryConfig.TopicWithEntityIdQueryConfig): Observable<DataLoadState<Any?>> =
            fetchTopics(queryConfig)
                    .flatMap(TopicPageMapper::map)
                    .onErrorReturn(QueryErrorMapper::map)
                    .concatWith(Observable.just(DataLoadState.Completed()))


    private object NullStateMapper {
        // A missing state is reported as a failure; every state is followed by completion.
        fun map(state: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> =
                Observable.just(state ?: DataLoadState.Failed(QueryTypeException()))
                        .concatWith(Observable.just(DataLoadState.Completed()))
    }

    private object ThrowableMapper {
        fun map(error: Throwable): DataLoadState<Any?> = DataLoadState.Failed(error)
    }

    private object TopicPageMapper {
        fun map(dataLoadState: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
            if (dataLoadState is DataLoadState.Loading)
                return Observable.just(DataLoadState.Loading())
            else if (dataLoadState is DataLoadState.Success) {
                // Items whose model mapping returns null are dropped by mapNotNull. For example, a
                // page of 10 items with 2 unmappable ones yields 8 contents.
                val items = (dataLoadState.data as TopicWithEntityIdQuery.Data?)?.topic()
                        ?.latestContentsWithPager?.items
                if (items != null) {
                    val contents = items.mapNotNull { it.articleLiteItemToModel() }

                    // hasNext is false when the pager, its page info or the flag is missing.
                    val hasNext = (dataLoadState.data as TopicWithEntityIdQuery.Data?)?.topic()
                            ?.latestContentsWithPager?.pageInfo?.hasNextPage ?: false

                    return Observable.just(DataLoadState.Success
                    (QueryResponse.ArticleListResponse(contents, hasNext)))
                }

                // Without items the response is empty and keeps its default paging flag.
                return Observable.just(DataLoadState.Success
                (QueryResponse.ArticleListResponse(emptyList())))
            } else if (dataLoadState is DataLoadState.Failed) {
                // Failed is rebuilt with only its error, and any other state, including Completed,
                // emits nothing.
                return Observable.just(DataLoadState.Failed(dataLoadState.error))
            } else return Observable.empty()
        }
    }

    private object QueryErrorMapper {
        fun map(error: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(error)
        }
    }
}
