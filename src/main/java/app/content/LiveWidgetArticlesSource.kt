/*
 * Loads live widget articles by combining a network query with an in-memory cache and a Realm
 * cache, and emits the outcome as DataLoadState values. queryLiveWidgetArticles builds two
 * streams. The cache stream reads memory first and falls back to Realm when memory holds no
 * articles. The network stream runs query, and LiveWidgetArticlesMapper then writes each result
 * into both caches before emitting it. The config's fetch policy decides how the two streams are
 * combined, and the combined result always ends with a Completed state.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.AuthorItem as LiveWidgetQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.ContentRealm
import app.model3.Document
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy as ResponseFetchPolicy
import app.topic.ArticleLite
import result.CacheResult
import state.DataLoadState
import io.reactivex.Observable as Observable2
import label.LabelType
import mapper.toDocument
import kotlin.math.min

class LiveWidgetArticlesSource(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {


    /**
     * Only a LiveWidgetArticlesQueryConfig starts a request. It is built from the config's edition
     * and always fetched network-only, whatever the config's own scheme says. Any other config,
     * including null, yields a single Failed state that carries a QueryConfigException named after
     * the query class.
     */
    override fun query(queryConfig: QueryConfig?): Observable2<DataLoadState<LiveWidgetQuery.Data?>> {
        if (queryConfig is QueryConfig.LiveWidgetArticlesQueryConfig) {
            val query: LiveWidgetQuery = LiveWidgetQuery.builder()
                .edition(queryConfig.appEdition)
                .build()
            return repository.fetch(
                query,
                ResponseFetchPolicy.NETWORK_ONLY)
                .map { it as DataLoadState<LiveWidgetQuery.Data?> }
                .flatMap { dataLoadState: DataLoadState<LiveWidgetQuery.Data?> ->
                    FallbackStateMapper.fallbackIfNull(dataLoadState)
                }
        }

        return Observable2.just(
            DataLoadState.Failed(
                QueryConfigException(
                    LiveWidgetQuery::class.java.getSimpleName()
                )))
    }

    private object FallbackStateMapper {
        fun fallbackIfNull(dataLoadState: DataLoadState<LiveWidgetQuery.Data?>): Observable2<DataLoadState<LiveWidgetQuery.Data?>> {
            // A null state is replaced by Failed(QueryTypeException), and any other state passes
            // through unchanged.
            val state: DataLoadState<LiveWidgetQuery.Data?> =
                if (dataLoadState == null) DataLoadState.Failed(
                    QueryTypeException()) else dataLoadState
            return Observable2.just(state)
        }
    }

    /**
     * Converts raw network states into response states and stores successful widget data in both
     * caches before emitting it.
     */
    private inner class LiveWidgetArticlesMapper(
        private val queryConfig: QueryConfig.LiveWidgetArticlesQueryConfig,
        private val fetchPolicy: FetchPolicy
    ) {
        fun mapDataLoadState(
            dataLoadState: DataLoadState<LiveWidgetQuery.Data?>
        ): Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>> {
            // Loading is re-emitted as a fresh Loading, and Failed keeps its cause. Any other
            // state type, such as Completed, falls through to an empty observable, so nothing is
            // emitted for it.
            if (dataLoadState is DataLoadState.Loading) {
                return Observable2.just(
                    DataLoadState.Loading())
            } else if (dataLoadState is DataLoadState.Success) {
                val success: DataLoadState.Success<*> = dataLoadState as DataLoadState.Success<*>
                val data: LiveWidgetQuery.Data? =
                    success.data as LiveWidgetQuery.Data?
                if (data != null) {
                    val liveWidget: LiveWidgetQuery.LiveWidget? =
                        data.liveWidget
                    if (liveWidget != null) {
                        val published: Boolean = liveWidget.published
                        val style: LabelType = LabelType.of(liveWidget.style)

                        // An unpublished widget gets no related articles, so articles stays empty.
                        // The caches are still written below with the widget's style, label and
                        // description.
                        val publishedWidget: LiveWidgetQuery.LiveWidget? = if (published) liveWidget else null
                        val relatedArticles: List<LiveWidgetQuery.RelatedArticle>? =
                            if (publishedWidget != null) publishedWidget.relatedArticles as List<LiveWidgetQuery.RelatedArticle>? else null
                        val relatedCount: Int = if (relatedArticles != null) relatedArticles.size else 0
                        var articles: List<Document> =
                            emptyList()
                        if (relatedArticles != null) {
                            // How many related articles each widget style shows
                            val takeCount: Int
                            // For example, LIVE with 5 related articles gives takeCount 2, so
                            // limit is 2 and only the first two are kept. SMALL with 1 article
                            // gives min(3, 1) = 1. A style not listed here keeps all 5.
                            takeCount = when (style) {
                                LabelType.SMALL -> 3
                                LabelType.LIVE -> 2
                                LabelType.LARGE_SMALL_LABEL, LabelType.LARGE_LONG_LABEL -> 7
                                else -> relatedCount
                            }
                            val limit = min(takeCount, relatedCount)

                            val selectedArticles: List<LiveWidgetQuery.RelatedArticle> = relatedArticles.take(limit)

                            articles = selectedArticles.mapNotNull { relatedArticle: LiveWidgetQuery.RelatedArticle ->
                                val articleLite: ArticleLite = relatedArticle.fragments.articleLite
                                articleLite.toDocument()
                            }
                        }

                        val liveWidgetLabel: String? = liveWidget.label
                        val liveWidgetDescription: String? = liveWidget.description

                        // The description is stored as the hero caption or title, and the label as
                        // the hero subtitle or summary. ArticleStateMapper reads the memory fields
                        // back under these names.
                        memoryDataSource.putDetails(queryConfig.queryKey, articles, label = style, heroCaption = liveWidgetDescription, heroSubTitle = liveWidgetLabel)
                        val realmPut: Observable2<Boolean> = realmDataSource.observeSaveArticles(queryConfig.queryKey, articles, style = style, title = liveWidgetDescription, summary = liveWidgetLabel)
                        val updateHandler = UpdateHandler(fetchPolicy, style, liveWidgetLabel, liveWidgetDescription, articles)
                        // Emission waits for the Realm save, and its Boolean result decides
                        // whether the update is emitted at all.
                        return realmPut.flatMap { isUpdated: Boolean -> updateHandler.handleUpdated(isUpdated) }
                    }
                }
                // This is reached when the Success carries no data or no widget. It emits an empty
                // SMALL response and leaves both caches untouched.
                return Observable2.just(
                    DataLoadState.Success(
                        QueryResponse.LiveWidgetArticleResponse(LabelType.SMALL, null, null, emptyList<Document>())
                    )
                )
            } else if (dataLoadState is DataLoadState.Failed) {
                val failed: DataLoadState.Failed = dataLoadState as DataLoadState.Failed
                return Observable2.just(
                    DataLoadState.Failed(failed.cause))
            }

            return Observable2.empty()
        }

        private inner class UpdateHandler(private val fetchPolicy: FetchPolicy?, private val style: LabelType, private val label: String?, private val description: String?, private val articles: List<Document>) {
            fun handleUpdated(isUpdated: Boolean): Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>> {
                // Under CACHE_AND_NETWORK, queryLiveWidgetArticles concatenates the cache stream
                // before this one. In that case an unchanged Realm save emits nothing, and every
                // other combination emits the full response.
                return if (!isUpdated && fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) Observable2.empty() else Observable2.just(
                    DataLoadState.Success(QueryResponse.LiveWidgetArticleResponse(style, label, description, articles))
                )
            }
        }
    }

    fun queryLiveWidgetArticles(queryConfig: QueryConfig.LiveWidgetArticlesQueryConfig): Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>> {

        // The config's queryScheme serves as the fetch policy for the whole combination below.
        val fetchPolicy: FetchPolicy = queryConfig.queryScheme
        val queryKey = queryConfig.queryKey

        val cachedArticlesMapper = CachedArticlesMapper(fetchPolicy)
        // Turns Realm cache lookups for this key into LiveWidgetArticles. Depending on the policy,
        // a missing or empty entry emits either nothing or an empty entry.
        val cachedArticles: Observable2<LiveWidgetArticles> =
            realmDataSource.observeQuery(queryKey)
                .flatMap { cacheResult ->
                    cachedArticlesMapper.mapCachedArticles(
                        cacheResult
                    )
                }

        val articleStateMapper = ArticleStateMapper(cachedArticles)
        // Memory details are tried first. When the memory entry has no articles, the Realm stream
        // above is subscribed instead.
        val articleStateFallback: Observable2<LiveWidgetArticles> =
            memoryDataSource.observeDetails(queryKey)
                .flatMap { realm -> articleStateMapper.toArticleState(realm) }

        // By default the cache stream is wrapped as Success states, and CACHE_ONLY keeps this
        // default unchanged.
        var dataQuery: Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>> =
            articleStateFallback
                .map { articles ->
                    LoadStateMapper.toLoadState(
                        articles
                    )
                }

        val liveWidgetArticlesMapper = LiveWidgetArticlesMapper(queryConfig, fetchPolicy)
        val liveWidgetArticlesFallback: Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>> =
            query(queryConfig)
                .flatMap { dataLoadState -> liveWidgetArticlesMapper.mapDataLoadState(dataLoadState) }
                .onErrorReturn { t -> ErrorStateMapper.toErrorState(t) }

        // NETWORK_ONLY uses the network stream alone. NETWORK_FIRST swaps each Failed network
        // state for the cache stream. Any other policy, such as CACHE_AND_NETWORK, emits the cache
        // stream and, once it completes, the network stream.
        when (fetchPolicy) {
            FetchPolicy.NETWORK_ONLY -> {
                dataQuery = liveWidgetArticlesFallback
            }

            FetchPolicy.CACHE_ONLY -> {
            }

            FetchPolicy.NETWORK_FIRST -> {
                val cacheFallbackMapper = CacheFallbackMapper(dataQuery)
                dataQuery = liveWidgetArticlesFallback.flatMap { dataLoadState -> cacheFallbackMapper.useFallbackOnCache(dataLoadState) }
            }
            else -> {
                dataQuery = dataQuery.concatWith(liveWidgetArticlesFallback)
            }
        }
        // concatWith emits Completed only after the chosen stream completes, so a stream that
        // never completes never reaches Completed.
        return dataQuery.concatWith(
            Observable2.just<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>>(DataLoadState.Completed()))
    }

    private object ErrorStateMapper {
        fun toErrorState(throwable: Throwable): DataLoadState<QueryResponse.LiveWidgetArticleResponse?> {
            return DataLoadState.Failed(
                throwable)
        }
    }

    private object LoadStateMapper {
        fun toLoadState(articles: LiveWidgetArticles): DataLoadState<QueryResponse.LiveWidgetArticleResponse?> {
            return DataLoadState.Success(
                QueryResponse.LiveWidgetArticleResponse(
                    articles.style, articles.breakingNewsLabel, articles.description, articles.articles))
        }
    }

    private class CacheFallbackMapper(private val fallback: Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>>) {
        fun useFallbackOnCache(dataLoadState: DataLoadState<QueryResponse.LiveWidgetArticleResponse?>): Observable2<DataLoadState<QueryResponse.LiveWidgetArticleResponse?>> {
            // Only Failed is replaced, and the replacement is the whole cache stream. Loading and
            // Success pass through, so NETWORK_FIRST can emit Loading followed by the network
            // Success.
            return if (dataLoadState is DataLoadState.Failed) fallback else Observable2.just(dataLoadState)
        }
    }

    private class ArticleStateMapper(private val fallback: Observable2<LiveWidgetArticles>) {
        fun toArticleState(realm: ContentRealm): Observable2<LiveWidgetArticles> {
            // A null section counts as no articles, which sends the lookup on to the Realm
            // fallback stream.
            val articles: List<Document> = realm.section?.toList() ?: emptyList()

            val breakingNewsLabel = realm.heroSubTitle
            val description = realm.heroCaption

            return if (articles.isEmpty()) fallback else Observable2.just(
                LiveWidgetArticles(LabelType.of(realm.labelStyle), breakingNewsLabel, description, articles))
        }
    }

    /**
     * Holds cached widget content in the shape that LoadStateMapper turns into a
     * LiveWidgetArticleResponse.
     */
    data class LiveWidgetArticles(
        val style: LabelType,
        val breakingNewsLabel: String? = null,
        val description: String? = null,
        val articles: List<Document>
    )

    private class CachedArticlesMapper(private val fetchPolicy: FetchPolicy?) {
        fun mapCachedArticles(cacheResult: CacheResult<ContentRealm?>): Observable2<LiveWidgetArticles> {
            // An absent cache result gives null content and SMALL style. A present one takes its
            // style from the cached entry's author field, even when the content is null.
            val content: ContentRealm? = if (cacheResult.isPresent()) cacheResult.getValue() else null
            val labelType: LabelType = if (cacheResult.isPresent()) LabelType.of(content?.author) else LabelType.SMALL
            var articles: List<Document>? = null
            var breakingNewsLabel: String? = null
            var description: String? = null
            if (content != null) {
                articles = content.section?.toList()
                breakingNewsLabel = content.subtitle
                description = content.summary
            }
            // Missing or empty articles under CACHE_AND_NETWORK emit nothing, leaving the network
            // result to follow. Every other policy emits an entry with the derived style and no
            // label, description or articles. The inner return exits the method directly.
            return if (articles.isNullOrEmpty()) {
                return if (fetchPolicy == FetchPolicy.CACHE_AND_NETWORK) Observable2.empty() else Observable2.just(
                    LiveWidgetArticles(labelType, null, null, emptyList()))
            }else{
                Observable2.just(
                    LiveWidgetArticles(labelType, breakingNewsLabel, description, articles)
                )
            }
        }
    }
}
