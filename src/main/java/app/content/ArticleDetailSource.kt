/*
 * Loads one article-detail item for a push by its entity uuid and turns it into a push model
 * wrapped in load states. fetchArticle checks the config type and runs the query through the
 * repository. queryArticle consumes those states, maps the first content of a successful response
 * to an article, video or gallery push model, and ends with a Completed state. A null config, or
 * one of another type, yields a single Failed state with a QueryConfigException and no network
 * call.
 */
package app.content

import api.mutation.CacheSource
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.ArticleDetailForPushQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.ui.model.ArticleType
import fetcher.FetchPolicy
import mapper.articleToPushMeta
import mapper.galleryToPushMeta
import mapper.videoToPushMeta
import io.reactivex.Observable
import io.reactivex.ObservableSource
import state.DataLoadState

class ArticleDetailSource(private val repository: ApolloDataSource) : BaseResultHandler() {
    /**
     * The let block returns null for any config type other than ArticleDetailQueryConfig, so the
     * elvis fallback covers both that case and a null config.
     */
    fun fetchArticle(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> =
            queryConfig?.let {
                if (it is QueryConfig.ArticleDetailQueryConfig) {
                    repository
                            .fetch(ArticleDetailForPushQuery.builder()
                                    .entityUuids(listOf(it.entityUuid))
                                    .limit(1)
                                    .build(),
                                    FetchPolicy.DEFAULT)
                            .flatMap(NullArticleStateMapper::map)
                } else null
            } ?: Observable.just(DataLoadState.Failed(QueryConfigException(ArticleDetailForPushQuery::class.java.simpleName)))

    fun queryArticle(queryConfig: QueryConfig.ArticleDetailQueryConfig): Observable<DataLoadState<Any?>> {

        // Loading is re-emitted as a new Loading, and Failed keeps only its error. Any other state
        // emits nothing, so the appended Completed is what closes the stream.
        return fetchArticle(queryConfig).flatMap { dataLoadState ->
            if (dataLoadState is DataLoadState.Loading) return@flatMap Observable.just(DataLoadState.Loading())
            else if (dataLoadState is DataLoadState.Success) {
                // A content of an unrecognised type, or a mapper that returns null, emits nothing
                // for this state.
                val data = (dataLoadState.data as ArticleDetailForPushQuery.Data?)
                // Only the first content of the response is turned into a model.
                val content = data?.contents()?.firstOrNull().let { contents ->
                    when (contents) {
                        is ArticleDetailForPushQuery.ArticleContent -> contents.articleToPushMeta()
                        is ArticleDetailForPushQuery.VideoContent -> contents.videoToPushMeta()
                        is ArticleDetailForPushQuery.GalleryContent -> contents.galleryToPushMeta()
                        else -> return@flatMap Observable.empty()
                    }
                } ?: return@flatMap Observable.empty()
                // The source is always recorded as NETWORK, and the content type falls back to
                // ARTICLE when the config gives none.
                return@flatMap Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.ArticleDetailForPushQueryResponse
                (content, CacheSource.NETWORK, queryConfig.articleContentType ?: ArticleType.ARTICLE)))
            } else if (dataLoadState is DataLoadState.Failed) {
                return@flatMap Observable.just(DataLoadState.Failed(dataLoadState.error))
            } else {
                return@flatMap Observable.empty()
            }
        }
                .onErrorReturn(ArticleErrorMapper::map)
                .concatWith(Observable.just(DataLoadState.Completed()))
    }

    private object NullArticleStateMapper {
        fun map(state: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> =
                Observable.just(state ?: DataLoadState.Failed(QueryTypeException()))
    }

    private object ArticleErrorMapper {
        fun map(error: Throwable): DataLoadState<Any?> = DataLoadState.Failed(error)
    }
}
