/*
 * Fetches a news-agenda topic with its articles and turns the result into a Folder model wrapped
 * in load states. fetchTopicsByConfig accepts only a NewsAgendaDetailQueryConfig, builds the query
 * from its fields and runs it through the repository. queryTopics builds that config from an
 * entity id and an article limit, maps each resulting state, and appends one Completed state.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.NewsAgendaDetailQuery
import app.articles.TopicQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Folder
import fetcher.FetchPolicy
import mapper.topicFeedToModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import state.DataLoadState

class TopicListSource(private val repository: ApolloDataSource,
                      private val realmDataSource: RealmCache,
                      private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * A null config, or one of another type, gives one Failed state whose QueryConfigException is
     * named after TopicQuery.
     */
    fun fetchTopicsByConfig(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> =
            queryConfig?.let { config ->
                if (config is QueryConfig.NewsAgendaDetailQueryConfig) {

                    // The config's unix timestamp is passed as after, while the excluded entity
                    // ids and content types narrow what the query asks for.
                    val query = NewsAgendaDetailQuery.builder()
                            .setEntityId(config.topicEntityId)
                            .setArticleLimit(config.articleLimit)
                            .setAfter(config.queryUnixTimestamp)
                            .setApplicationUuid(config.applicationUuid)
                            .setExcludeEntityIds(config.excludeEntityIds)
                            .setContentTypes(config.contentTypes)
                            .build()

                    repository.fetch(query, FetchPolicy.DEFAULT).flatMap(NullTopicStateMapper::map)

                } else null
            } ?: Observable.just(DataLoadState.Failed(QueryConfigException(TopicQuery::class.java.simpleName)))


    /**
     * Only the entity id and limit are passed, so the remaining config fields keep the defaults of
     * the config's constructor.
     */
    fun queryTopics(topicEntityId: String, articleLimit: Int): Observable<DataLoadState<Any?>> =
            fetchTopicsByConfig(QueryConfig.NewsAgendaDetailQueryConfig(topicEntityId, articleLimit))
                    .flatMap(TopicQueryResultMapper::map).concatWith(Observable.just(DataLoadState.Completed()))


    private object NullTopicStateMapper {
        fun map(state: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> = Observable.just(state ?: DataLoadState.Failed(QueryTypeException()))
    }

    private object TopicQueryResultMapper {

        fun map(dataLoadState: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
            // Loading passes on as a new Loading and Failed keeps only its error. Any other state,
            // such as Completed, emits nothing here.
            if (dataLoadState is DataLoadState.Loading)
                return Observable.just(DataLoadState.Loading())
            else if (dataLoadState is DataLoadState.Success) {
                // A successful response without a topic still yields Success, carrying an empty
                // Folder instead of a null model.
                val response = (dataLoadState.data as NewsAgendaDetailQuery.Data?)
                return Observable.just(
                        DataLoadState.Success
               (QueryResponse.TopicContentQueryResponse(response?.topic?.topicFeedToModel() ?: Folder()))
                )

            } else if (dataLoadState is DataLoadState.Failed) {
                return Observable.just(DataLoadState.Failed(dataLoadState.error))
            } else
                return Observable.empty<DataLoadState<Any?>>().onErrorReturn(TopicErrorMapper::map)
        }

        private object TopicErrorMapper {
            fun map(error: Throwable): DataLoadState<Any?> {
                return DataLoadState.Failed(error)
            }
        }
    }
}
