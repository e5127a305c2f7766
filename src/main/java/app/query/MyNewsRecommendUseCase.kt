/*
 * Loads personalised my-news recommendations over REST and turns them into state streams for a
 * caller to observe. query builds the endpoint from the config's domain, calls the recommendation
 * service and emits Loading, then Success or Failed. fetchRecommendItems reduces a successful
 * reply to its recommended ids. fetchRecommendArticles feeds those ids into the article list
 * loader and returns the matching articles in recommendation order. Both fetch methods append
 * Completed once the upstream stream ends.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.api.model.AppRecommends
import app.articles.ArticlesWithEntityIdQuery
import app.base.BaseResultHandler
import app.content.ArticleListLoader
import app.date.ioToIo
import app.error.QueryConfigException
import app.model3.Document
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService
import retrofit2.Retrofit
import state.DataLoadState
import io.reactivex.Observable
import logging.Logger
import mapper.articleRefToModel

class MyNewsRecommendUseCase(
    private var retrofit: Retrofit,
    private var myNewsRecommendService: MyNewsRecommendService,
    private val articlesQueryModel: ArticleListLoader
) : BaseResultHandler() {

    /**
     * Only the recommendation list config is served; any other config, including null, yields a
     * single Failed holding a QueryConfigException.
     */
    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (config) {
            is QueryConfig.DataRecommendationQueryConfig.RecommendationListQueryConfig -> {

                // The path is built from the domain, so domain "abc" gives
                // "abc/recommend/m-my-news".
                val endPoint = config.domain + "/recommend/m-my-news"
                myNewsRecommendService.recommendItems(
                    endPoint,
                    config.dpuuid,
                    config.section,
                    config.topic,
                    config.author,
                    config.rank,
                    config.limit
                )
                    .map<DataLoadState<Any?>> { response ->
                        when (response.isSuccessful) {
                            true -> {
                                // A successful HTTP status counts as success even when the body is
                                // null, so Success may carry null data.
                                DataLoadState.Success(response.body())
                            }
                            false -> {
                                // A non-2xx reply fails with the error body text as the message,
                                // or a null message when there is no error body; calling string
                                // reads that body, so it cannot be read again later.
                                DataLoadState.Failed(Throwable(response.errorBody()?.string()))
                            }
                        }
                    }
                    .onErrorReturn {
                        // Transport or conversion errors also become Failed, so the stream
                        // completes normally instead of ending in an error.
                        DataLoadState.Failed(it)
                    }
                    .startWith(DataLoadState.Loading())
            }
            else -> {
                Observable.just(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
            }
        }
    }

    /**
     * Reduces the recommendations to their ids; results with a null id are dropped. Data that is
     * not AppRecommends, or has null results, gives an empty id list. Completed is appended after
     * the upstream stream ends.
     */
    fun fetchRecommendItems(config: QueryConfig.DataRecommendationQueryConfig.RecommendationListQueryConfig): Observable<DataLoadState<Any?>> {
        return this.query(config).ioToIo().flatMap<DataLoadState<Any?>> { loadState ->
            when(loadState) {
                is DataLoadState.Loading -> {
                    Observable.just(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    Logger.d("Recommend Data: ${loadState.data}")
                    val recommended = loadState.data as? AppRecommends
                    val sourceIds = recommended?.results?.mapNotNull { it.id } ?: emptyList()
                    Observable.just(DataLoadState.Success(QueryResponse.PersonalizationV6QueryResponse(sourceIds)))
                }
                is DataLoadState.Failed -> {
                    Logger.e("Recommend Failed: ${loadState.err}")
                    Observable.just(DataLoadState.Failed(loadState.err))
                }
                else -> {
                    // Any other state type from query is dropped, so only the appended Completed
                    // follows it.
                    Observable.empty()
                }
            }
        }.concatWith(Observable.just(DataLoadState.Completed()))
    }

    /**
     * A Success from the recommendation call starts a second query through the article loader,
     * whose own Loading states are not forwarded. Configs other than the recommendation list type
     * still fail inside query with a QueryConfigException.
     */
    fun fetchRecommendArticles(config: QueryConfig.DataRecommendationQueryConfig): Observable<DataLoadState<Any?>> {
        return this.query(config).ioToIo().flatMap<DataLoadState<Any?>> { loadState ->
            when(loadState) {
                is DataLoadState.Loading -> {
                    Observable.just(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    Logger.d("Recommend Data: ${loadState.data}")
                    val recommended = loadState.data as? AppRecommends
                    // The requested count is results.size, which also counts results with null
                    // ids; three results with one null id request two ids with a count of three.
                    val queryConfig = recommended?.results?.let { results ->
                        val srcIds = results.mapNotNull { it.id }
                        QueryConfig.ArticlesWithEntityIdQueryConfig(
                            srcIds,
                            results.size
                        )
                    }
                    // When the reply is not AppRecommends or its results are null, no config
                    // exists, and a Failed without an error is emitted instead of an article
                    // query.
                    queryConfig?.let {
                        articlesQueryModel.query(it)
                            .flatMap<DataLoadState<Any?>> { loadingState ->
                                if (loadingState is DataLoadState.Success) {
                                    (loadingState.data as? ArticlesWithEntityIdQuery.Data)?.let { resultData ->
                                        resultData.articles?.let { articleRefs ->
                                            Logger.d("[view-model][fetch-data] recommended articles load success: $articleRefs")
                                            val articles = articleRefs.mapNotNull { ref ->
                                                articleRefToModel(ref)
                                            }
                                            // Keep the articles in the order of the recommendation results
                                            val articleResponse = arrayListOf<Document>()
                                            // For result ids [b, a, c] and loaded articles [a, b],
                                            // the list becomes [b, a]; ids with no matching uid
                                            // are skipped, and a repeated id adds the same article
                                            // again.
                                            recommended?.results?.forEach { ad ->
                                                val article = articles.firstOrNull { it.uid == ad.id }
                                                article?.let {
                                                    articleResponse.add(it)
                                                }
                                            }
                                            // This is the only article result; if the loader's
                                            // data has another type or its articles are null,
                                            // nothing is emitted for that state.
                                            return@flatMap Observable.just(DataLoadState.Success(
                                                QueryResponse.ArticleListResponse(data = articleResponse)))
                                        }
                                    } ?: return@flatMap Observable.empty()
                                } else if (loadingState is DataLoadState.Failed) {
                                    Logger.e(loadingState.err?.message.toString())
                                    // The loader's error is only logged, so the emitted Failed
                                    // carries no error.
                                    return@flatMap Observable.just(DataLoadState.Failed())
                                } else {
                                    // Loader states other than Success and Failed are swallowed,
                                    // so subscribers see only the Loading from the recommendation
                                    // call.
                                    return@flatMap Observable.empty()
                                }
                            }
                    } ?: return@flatMap Observable.just(DataLoadState.Failed())
                }
                is DataLoadState.Failed -> {
                    Logger.e("Recommend Failed: ${loadState.err}")
                    Observable.just(DataLoadState.Failed(loadState.err))
                }
                else -> {
                    Observable.empty()
                }
            }
        }.onErrorReturn {
            // Any error in the chain, including one from the article loader, ends as Failed, and
            // because onErrorReturn completes normally, Completed is still appended.
            DataLoadState.Failed(it)
        }.concatWith(Observable.just(DataLoadState.Completed()))
    }
}
