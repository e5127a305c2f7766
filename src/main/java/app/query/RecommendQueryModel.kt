/*
 * Fetches recommended article ids from a recommendation service and turns them into loaded article
 * models, reporting progress as DataLoadState values. query picks an endpoint from the subtype of
 * the config and maps the HTTP response to Loading, then Success or Failed. loadRecommend passes
 * that stream to applyFallback, which loads the articles for the returned ids through the article
 * loader and keeps the order the service gave. If the ids or the articles fail, queryFallbackOf
 * sends the backup list from buildFallbackQuery through applyFallback again with isFallback set,
 * so the chain tries the backup at most once. reportEngage separately posts one engagement event
 * without waiting for a result.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.ArticlesWithEntityIdQuery
import app.base.BaseResultHandler
import app.cache.RealmCache
import com.daltavel.v5.api.restful.network.service.RecommendService
import app.content.ArticleListLoader
import app.model3.Document
import app.error.QueryConfigException
import retrofit2.Response
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.Callback
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import mapper.articleRefToModel
import app.api.model.AppRecommends
import okhttp3.ResponseBody
import app.recommend.RecommendEngageRequest
import app.recommend.RecommendEngagesRequest
import app.date.ioToIo
import state.DataLoadState

/**
 * retrofit is used only by reportEngage; recommendService is used by query and buildFallbackQuery.
 */
class RecommendQueryModel constructor(
    private var retrofit: Retrofit,
    private var recommendService: RecommendService,
    private val articlesQueryModel: ArticleListLoader,
    private val realmDataSource: RealmCache
) :
    BaseResultHandler() {

    /**
     * Acts only on RecommendEngageConfig and does nothing for any other config. The request body
     * is a list holding a single event built from the config fields. enqueue sends the request
     * asynchronously, so this returns before any response arrives.
     */
    fun reportEngage(queryConfig: QueryConfig) {
        if (queryConfig is QueryConfig.RecommendEngageConfig) {
            // The service is created from retrofit on each call instead of using the injected
            // recommendService.
            val service = retrofit.create(RecommendService::class.java)

            // The device uuid becomes the path segment just before activity.
            val url = "https://query.petametrics.com/v3/YOUR_API_KEY/" +
                "${queryConfig.deviceUuid}/activity"
            service.recommendEngage(
                url,
                RecommendEngagesRequest(
                    listOf(
                        RecommendEngageRequest(
                            sourceWidgetName = queryConfig.sourceWidgetName,
                            source = queryConfig.source,
                            url = queryConfig.url,
                            pageviewId = queryConfig.pageviewId,
                            userAgent = queryConfig.userAgent,
                            type = queryConfig.type
                        )
                    )
                )
            )
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // For a response that is not successful, Retrofit's body() is null, so
                        // this logs "null". string() consumes the body, so it can be read only
                        // once.
                        Logger.debug("Recommend Engage Response " + response.body()?.string())
                    }

                    // Failures of the engage report are ignored
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    }
                })
        }
    }

    /**
     * A null config gives Failed with a QueryConfigException whose name is null. A config that is
     * not a recommendation config gives Failed naming its class. A recommendation config emits
     * Loading first, then one Success or Failed for each response.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<*>> {
        return queryConfig?.let {
            if (queryConfig is QueryConfig.DataRecommendationQueryConfig) {
                Logger.debug("[RecommendQueryModel] query excludeIds = ${queryConfig.excludeIds}")

                // Every path is built under the domain; the sponsored variants add "/sponsored" to
                // the home and may-have-missed paths.
                val observable: Observable<Response<AppRecommends?>> = when (queryConfig) {
                    is QueryConfig.DataRecommendationQueryConfig.ExcludeIdsRecommendationQueryConfig -> {
                        // For domain "d", the ExcludeIds config requests "d/recommend/m-home" with
                        // gcid, dpuuid and the excluded ids.
                        recommendService.homeRecommendItems(
                            "${queryConfig.domain}/recommend/m-home",
                            queryConfig.gcid,
                            queryConfig.dpuuid,
                            queryConfig.excludeIds
                        )
                    }
                    is QueryConfig.DataRecommendationQueryConfig.ExcludeIdsDpuuidRecommendationQueryConfig -> {
                        recommendService.homeRecommendItems(
                            "${queryConfig.domain}/recommend/m-home/sponsored",
                            queryConfig.gcid,
                            queryConfig.dpuuid,
                            queryConfig.excludeIds
                        )
                    }
                    is QueryConfig.DataRecommendationQueryConfig.ExcludeIdsGcidRecommendationQueryConfig -> {
                        // This config selects the may-have-missed endpoint, not a gcid-specific
                        // one.
                        recommendService.homeYouMayHaveMissedItems(
                            "${queryConfig.domain}/recommend/may-have-missed",
                            queryConfig.gcid,
                            queryConfig.dpuuid,
                            queryConfig.excludeIds
                        )
                    }
                    is QueryConfig.DataRecommendationQueryConfig.ExcludeIdsSectionRecommendationQueryConfig -> {
                        recommendService.homeYouMayHaveMissedItems(
                            "${queryConfig.domain}/recommend/may-have-missed/sponsored",
                            queryConfig.gcid,
                            queryConfig.dpuuid,
                            queryConfig.excludeIds
                        )
                    }
                    is QueryConfig.DataRecommendationQueryConfig.SectionRecommendationQueryConfig -> {
                        // Only the section request also carries sectionId.
                        recommendService.sectionRecommendItems(
                            "${queryConfig.domain}/recommend/m-section",
                            queryConfig.gcid,
                            queryConfig.dpuuid,
                            queryConfig.excludeIds,
                            queryConfig.sectionId
                        )
                    }
                    is QueryConfig.DataRecommendationQueryConfig.ArticleRecommendationQueryConfig -> {
                        // The article request sends articleEntityId in place of the excluded ids.
                        // Any subtype not listed here gets an empty source, so the stream emits
                        // only Loading and then completes.
                        recommendService.articleBottomRecommendItems(
                            "${queryConfig.domain}/recommend/m-article-bottom",
                            queryConfig.gcid,
                            queryConfig.dpuuid,
                            queryConfig.articleEntityId
                        )
                    }
                    else -> Observable.empty()
                }

                // Success carries the response body; otherwise Failed wraps the text of
                // response.errorBody(). A thrown error also becomes Failed.
                observable
                    .map<DataLoadState<*>> { response ->
                        if (response.isSuccessful) {
                            // A successful response may still have a null body. Success(null)
                            // reaches applyFallback, which then tries the backup.
                            DataLoadState.Success(response.body())
                        } else {
                            Logger.debug("AI recommend query not Successful: ${response.errorBody()}")
                            // The failure message is the text of the error body, or null if there
                            // is none.
                            DataLoadState.Failed(Throwable(response.errorBody()?.string()))
                        }
                    }
                    .onErrorReturn { error -> DataLoadState.Failed(error) }
                    .startWith(
                        DataLoadState.Loading()
                    )
            } else {
                // Reached for a non-null config of the wrong type, so the exception names that
                // config's class.
                Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig.javaClass.simpleName)))
            }
        } ?: Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
    }

    /**
     * Completed is appended only after the whole fallback chain completes. A typical run is
     * Loading, Loading, Success(RecommendQueryResponse), Completed. If an inner stream never
     * completes, Completed never arrives.
     */
    fun loadRecommend(queryConfig: QueryConfig.DataRecommendationQueryConfig): Observable<DataLoadState<*>> {
        return applyFallback(query(queryConfig), queryConfig)
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    // Loads the articles of the recommended ids; on failure the backup recommendations are tried once
    private fun applyFallback(
        observable: Observable<DataLoadState<*>>,
        queryConfig: QueryConfig.DataRecommendationQueryConfig,
        isFallback: Boolean = false
    ): Observable<DataLoadState<*>> {
        return observable
            .ioToIo()
            .flatMap<DataLoadState<*>> { recommendItemsLoadState ->
                when (recommendItemsLoadState) {
                    is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                    is DataLoadState.Success -> {
                        Logger.debug("AI recommend Data: ${recommendItemsLoadState.data}")
                        // The Success data is expected to be AppRecommends. Ids that are null are
                        // dropped on the next line, so results [a, null, b] give [a, b].
                        val responseData = recommendItemsLoadState.data as AppRecommends?
                        val responseArticleIds = responseData?.results?.mapNotNull { it.id }
                        // A null body or null results leaves the config null, which leads to the
                        // backup or to Failed below.
                        val articlesQueryConfig = if (responseData == null || responseArticleIds == null) {
                            null
                        } else {
                            // Excluded ids are removed before the articles are requested. For ids
                            // [a, b, c] and excludeIds [b], the request is for [a, c] with
                            // articleLimit 2. If every id is excluded, the config still exists
                            // with limit 0, so no fallback is triggered here.
                            val availableArticleIds = responseArticleIds
                                .filter { id -> queryConfig.excludeIds.contains(id).not() }

                            QueryConfig.ArticlesWithEntityIdQueryConfig(
                                entityIds = availableArticleIds,
                                articleLimit = availableArticleIds.size
                            )
                        }

                        // Turns each state from the article loader into this model's output.
                        // Loading and any other state produce nothing, so only Success or Failed
                        // reach the caller.
                        val articlesMapper: (DataLoadState<*>) -> ObservableSource<DataLoadState<*>> = { articlesDataLoadState ->
                            when (articlesDataLoadState) {
                                is DataLoadState.Success -> {
                                    val data = articlesDataLoadState.data as ArticlesWithEntityIdQuery.Data?
                                    val articles = data?.articles
                                    // Missing article data ends in Success with an empty list and
                                    // no recommendation data, not in Failed, so the backup is not
                                    // tried here.
                                    if (data == null || articles == null) {
                                        Observable.just(
                                            DataLoadState.Success(
                                                QueryResponse.RecommendQueryResponse(
                                                    emptyList(), null
                                                )
                                            )
                                        )
                                    } else {
                                        Logger.debug("[view-model][fetch-data] AI recommended articles load success: $articles")
                                        // Articles that fail to map are dropped. associateBy keeps
                                        // the last model for a repeated uid.
                                        val articleMap = articles.mapNotNull {
                                            articleRefToModel(
                                                it
                                            )
                                        }.associateBy { it.uid }

                                        // The models follow the order of responseData.results, not
                                        // the loader's order. Ids without a loaded article,
                                        // including the excluded ones that were never requested,
                                        // are skipped. An id listed twice adds its model twice.
                                        val articleModels = mutableListOf<Document>()
                                        if (responseData == null || responseData.results == null) {
                                            articleModels.addAll(emptyList())
                                        } else {
                                            responseData.results!!.forEach {
                                                articleMap[it.id]?.run { articleModels.add(this) }
                                            }
                                        }
                                        // The result carries the ordered models together with the
                                        // raw AppRecommends, so callers can still read the
                                        // service's own data.
                                        Observable.just(
                                            DataLoadState.Success<QueryResponse.RecommendQueryResponse>(
                                                QueryResponse.RecommendQueryResponse(
                                                    articleModels,
                                                    responseData
                                                )
                                            )
                                        )
                                    }
                                }
                                is DataLoadState.Failed -> {
                                    Logger.error("[view-model][fetch-data] AI recommended articles load Failed isFallback: $isFallback, ${articlesDataLoadState.error?.message}")
                                    // When loading the articles fails during the backup pass, the
                                    // error is passed on. On the first pass, the backup list is
                                    // requested instead.
                                    if (isFallback) {
                                        Observable.just(
                                            DataLoadState.Failed(
                                                articlesDataLoadState.error
                                            )
                                        )
                                    } else {
                                        queryFallbackOf(queryConfig)
                                    }
                                }
                                else -> Observable.empty()
                            }
                        }

                        // switchMap drops the mapping of an earlier article state when a newer one
                        // arrives. If the config is null, the elvis branch picks either the backup
                        // or a final Failed.
                        articlesQueryConfig?.run {
                            articlesQueryModel.query(articlesQueryConfig)
                                .switchMap {
                                    articlesMapper(it)
                                }
                        } ?: if (isFallback) {
                            // This Failed carries no error; it means the backup list also yielded
                            // no usable ids.
                            Observable.just(DataLoadState.Failed())
                        } else {
                            queryFallbackOf(queryConfig)
                        }
                    }
                    is DataLoadState.Failed -> {
                        // The request for recommended ids failed, or a config mismatch produced
                        // Failed. The same rule applies: only the first pass moves on to the
                        // backup.
                        Logger.error("AI recommend Failed isFallback: $isFallback, : ${recommendItemsLoadState.error}")
                        if (isFallback) {
                            Observable.just(
                                DataLoadState.Failed(
                                    recommendItemsLoadState.error
                                )
                            )
                        } else {
                            queryFallbackOf(queryConfig)
                        }
                    }
                    else -> Observable.empty()
                }
            }
    }

    /**
     * The original config is passed along so the backup ids are filtered by the same excludeIds.
     * isFallback is true, so any further failure ends with Failed instead of recursing.
     */
    private fun queryFallbackOf(queryConfig: QueryConfig.DataRecommendationQueryConfig): Observable<DataLoadState<*>> {
        return applyFallback(
            buildFallbackQuery(queryConfig),
            queryConfig,
            true
        )
    }

    /**
     * Only the ExcludeIds, Section and Article configs have a backup list. The sponsored and
     * may-have-missed configs get an empty source, which emits only Loading. applyFallback maps
     * that to Loading, so their fallback ends with no Success or Failed, and loadRecommend then
     * adds Completed.
     */
    private fun buildFallbackQuery(queryConfig: QueryConfig?): Observable<DataLoadState<*>> {
        return queryConfig?.let {
            if (queryConfig is QueryConfig.DataRecommendationQueryConfig) {
                val observable: Observable<Response<AppRecommends?>> = when (queryConfig) {
                    is QueryConfig.DataRecommendationQueryConfig.ExcludeIdsRecommendationQueryConfig -> {
                        // Backup lists are fixed .json files under the domain and take no gcid,
                        // dpuuid or excluded ids.
                        recommendService.homeFallbackRecommend("${queryConfig.domain}/rec-backup/m-home.json")
                    }
                    is QueryConfig.DataRecommendationQueryConfig.SectionRecommendationQueryConfig -> {
                        // The section backup is one fixed file for the domain, whatever the
                        // sectionId.
                        recommendService.sectionFallbackRecommend("${queryConfig.domain}/rec-backup/m-section.json")
                    }
                    is QueryConfig.DataRecommendationQueryConfig.ArticleRecommendationQueryConfig -> {
                        // The article backup likewise ignores articleEntityId.
                        recommendService.articleFallbackRecommend("${queryConfig.domain}/rec-backup/m-article-bottom.json")
                    }
                    else -> Observable.empty()
                }

                observable
                    .map<DataLoadState<*>> { response ->
                        if (response.isSuccessful) {
                            // A null body here becomes a null config in applyFallback, and with
                            // isFallback set that gives the final Failed().
                            DataLoadState.Success(response.body())
                        } else {
                            Logger.debug("AI recommend fallback not Successful: $queryConfig, error message: ${response.errorBody()}")
                            // As in query, the message is the error body text. Here isFallback is
                            // true, so this failure is final.
                            DataLoadState.Failed(Throwable(response.errorBody()?.string()))
                        }
                    }
                    .onErrorReturn { error ->
                        Logger.debug("AI recommend fallback onErrorReturn: $queryConfig, error message: ${error.message}")
                        // Network or parsing errors become Failed instead of ending the stream
                        // with an error.
                        DataLoadState.Failed(error)
                    }
                    .startWith(
                        DataLoadState.Loading()
                    )
            } else {
                // Mirrors query: a non-null config of the wrong type gives Failed naming its
                // class.
                Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig.javaClass.simpleName)))
            }
        } ?: Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))
    }
}
