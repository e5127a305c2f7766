package com.daltavel.scmpapp.author.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData as t
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import extensions.appVersionName
import extensions.applySchedulers
import extensions.currentTimestamp
import extensions.logOnError
import extensions.toDateKey
import extensions.toDateTitle
import app.ui.TemplateFormatter
import helper.applicationContext
import java.util.concurrent.TimeUnit
import mf.AccountManager
import app.remoteconfig.MenuEditionRepository
import mapper.toArticleNode
import mapper.toAuthorHeader
import model.AdInsertionInput
import model.AdTargeting
import model.ImageConfig
import model.TemplateParams
import api.mutation.ContentRequests
import api.mutation.MenuResponse
import repository.ArticleRepository
import repository.AuthorRepository
import result.QueryResult
import uimodel.AdvertAwareUiModel
import uimodel.ArticleNode
import app.ui.model.AuthorHeader
import app.ui.model.MenuContentNode
import uimodel.NodeUiModel
import app.ui.model.SpacerNode
import logging.Logger

class AuthorViewModel : NodeContentAwareViewModel() {

    /**
     * Each repository is looked up through its provider only on first use, then kept for the life
     * of this view model.
     */
    private val authorRepositoryLazy: Lazy<AuthorRepository> = lazy(AuthorRepositoryProvider)

    private val articleRepositoryLazy: Lazy<ArticleRepository> = lazy(ArticleRepositoryProvider)

    private val stateStoreLazy: Lazy<MenuEditionRepository> = lazy(StateStoreProvider)

    private val accountLazy: Lazy<AccountManager> = lazy(FeedRepositoryProvider)

    private val liveDataSignal = t<List<List<Any>>>()

    private val reloadSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    private val loadMoreSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    private val refreshSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    var pageIndex = 0
        private set

    /**
     * Paging cursor sent as publishedDate. It starts at the current timestamp, so the first page
     * begins from now. A fuller page moves it to that page's last published date.
     */
    private var lastDateKey = currentTimestamp().toString()

    // Format of the text put on the last date header; receives the upper-cased author name
    var headerTextFormat = ""

    var authorHeader: AuthorHeader? = null
        private set

    /**
     * This order fixes each section's slot in contentNodes: author info at 0, articles at 1. The
     * result mappers carry these indices back to onQueryResult.
     */
    private val pageTypes = listOf(PageType.AUTHOR_INFO, PageType.AUTHOR_ARTICLES)

    private val articleIndex = pageTypes.indexOf(PageType.AUTHOR_ARTICLES)

    /**
     * Ad models keyed "position-adIndex", e.g. "0-2". A repeat insertAdverts call reuses the
     * prepared model instead of building a new one.
     */
    val articleNodesByKey = HashMap<String, AdvertAwareUiModel>()
    /**
     * Date key mapped to that day's header followed by its articles. Undated articles fall under
     * the null key. Entries pile up across pages until reset.
     */
    private val articlesDateMap = ArrayMap<String?, MutableList<NodeUiModel>>()


    init {
        // A reload clears paging state before loading, so it starts again from the first page.
        val refresh = onReload()
            .m0(ll.a.a())
            .O {
                reset()
            }
            .m0(dm.a.b())

        val loadMore = refresh
            .l0(onLoadMore().O {
                reset()
            })

        // All three triggers run the same full load, with the trigger string as the author alias.
        val combined = loadMore
            .l0(
                onRefresh()
                    .K0(DEBOUNCE_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .D(LOAD_MORE_DELAY, TimeUnit.MILLISECONDS)
            )
            .G0 { loadAuthorPageContent(it) }
            .logOnError("[author-detail] onReload > loadAuthorPageContent")

        doOnQueryResult(combined)
    }

    private fun doOnQueryResult(observable: io.reactivex.Observable<NodeContentAwareViewModel.DataResult>): ml.c {
        Logger.d("[author-view-model] doOnQueryResult")
        return observable.applySchedulers()
            .A0 { nodeResult ->
                onQueryResult(nodeResult)
            }
            .addTo(disposeBag)
    }

    /**
     * With clearCurrent false the shown nodes stay until new results replace them. With true they
     * are emptied and published at once.
     */
    private fun reset(clearCurrent: Boolean = false) {
        pageIndex = 0
        lastDateKey = currentTimestamp().toString()
        articlesDateMap.clear()

        if (clearCurrent) {
            contentNodes.clear()
            contentNodesLiveData.setValue(contentNodes)
        }
    }

    private fun onQueryResult(nodeResult: NodeContentAwareViewModel.DataResult) {
        val relativePagePosition = nodeResult.index
        val statusCode = nodeResult.result
        val result = contentNodes
        // The first result makes one empty list per page type, so result[index] is valid for
        // whichever section answers first.
        if (result.isEmpty()) {
            pageTypes.forEach { result.add(ArrayList()) }
        }

        when (statusCode) {
            is QueryResult.Success<*> -> {
                val data = statusCode.data as MenuResponse?
                if (data != null) {
                    when (data) {
                        is MenuResponse.AuthorQueryResponse -> {
                            val header = data.author.toAuthorHeader()
                            result[relativePagePosition].clear()
                            result[relativePagePosition].add(header)
                            authorHeader = header
                        }
                        is MenuResponse.AuthorArticleListQueryResponse -> {
                            val modules = data.articles
                            val newArticles = modules.map {
                                it.toArticleNode().apply {
                                    topSpacing = 1
                                    imageConfig = ImageConfig("search_small_image")
                                    showSummary = false
                                }
                            }
                            val hasNextPage = data.hasNextPage
                            val responsePage = data.responsePage
                            val isFromCache = data.isFromCache

                            Logger.d("[author-view-model] AuthorArticleListQueryResponse - hasNextPage: $hasNextPage, " +
                                    "responsePage: $responsePage, relativePagePosition: ${responsePage + relativePagePosition}, " +
                                    "isFromCache: $isFromCache")

                            // The whole date map is flattened again, not just the new page.
                            // Earlier pages stay in the list, and an article with the same id is
                            // replaced rather than repeated.
                            groupByDate(newArticles)

                            val combinedNodesWithMap = ArrayList<NodeUiModel>()
                            val sortedMap = articlesDateMap.toSortedMap(tm.a.c())
                            sortedMap.values.forEach { combinedNodesWithMap.addAll(it) }
                            (combinedNodesWithMap.lastOrNull() as? MenuContentNode)?.description =
                                headerTextFormat.format(authorHeader?.name?.toUpperCase() ?: "")

                            // An empty page stops paging even when hasNextPage is true. Otherwise
                            // a spacer footer is added and the cursor moves on. With no
                            // lastPublishedDate, only pageIndex advances.
                            if (hasNextPage && newArticles.isNotEmpty()) {
                                Logger.d("[author-view-model] Add next LoadingUIModel!")
                                combinedNodesWithMap.add(SpacerNode(false, true))
                                data.lastPublishedDate?.time?.toString()?.let { lastDateKey = it }
                                ++pageIndex
                            }

                            result[relativePagePosition].clear()
                            result[relativePagePosition].addAll(combinedNodesWithMap)
                        }
                    }

                    contentNodesLiveData.setValue(contentNodes)
                }
            }
            is QueryResult.Error -> {
                Logger.e(statusCode.throwable?.message.toString())
                onQueryError(statusCode.throwable, relativePagePosition)
            }
            is QueryResult.Loading -> {
                // The placeholder is added only while the articles section is empty, so an already
                // shown list is not replaced during later loads. Before the first result no
                // sections exist and nothing happens.
                val listItems = contentNodes.getOrNull(articleIndex)
                if (listItems != null && listItems.isEmpty()) {
                    listItems.add(SpacerNode(false))
                    contentNodesLiveData.setValue(contentNodes)
                }
            }
            is QueryResult.Idle -> Unit
        }
    }

    private fun loadAuthorPageContent(query: String): io.reactivex.Observable<NodeContentAwareViewModel.DataResult> {
        // Cleared so each trigger merges only this load's queries. Both sections are queried every
        // time, so the header is fetched again on each load.
        responseDataObservables.clear()

        pageTypes.forEach { pageType ->
            when (pageType) {
                PageType.AUTHOR_INFO -> queryAuthorInfo(query)
                PageType.AUTHOR_ARTICLES -> queryArticles(query)
            }
        }

        return io.reactivex.Observable.merge(responseDataObservables)
    }

    private fun queryArticles(query: String) {
        // Pages of ARTICLE_PAGE_SIZE (10), positioned by the lastDateKey cursor plus pageIndex.
        val queryVariables = ContentRequests.AuthorArticlesRequest(alias = query, limit = ARTICLE_PAGE_SIZE, publishedDate = lastDateKey, pageIndex = pageIndex)

        Logger.d("[author-view-model] queryParams: ${queryVariables.queryParams}")

        responseDataObservables.let {
            it.add(
                articleRepository().queryAuthorArticles(queryVariables)
                    .g0(ArticleResultMapper(articleIndex))
            )
        }
    }

    private fun queryAuthorInfo(query: String) {
        val params = ContentRequests.AuthorRequest(name = query)
        val contentIndex = pageTypes.indexOf(PageType.AUTHOR_INFO)

        responseDataObservables.let {
            it.add(
                authorRepository().queryAuthor(params)
                    .g0(AuthorInfoResultMapper(contentIndex))
            )
        }
    }

    fun cachedAuthorHeader(queryConfig: ContentRequests.AuthorRequest): AuthorHeader? {
        return authorRepository().cachedAuthor(queryConfig)?.toAuthorHeader()
    }

    private fun groupByDate(list: List<ArticleNode>) {
        for (item in list) {
            // Falls back to updatedDate. With neither date, the article goes under the null key
            // with an empty title.
            val date = item.publishedDate ?: item.updatedDate
            val dateTitle = date?.toDateTitle()?.toUpperCase() ?: ""

            val dateKey = date?.toDateKey()
            // In an existing group, an article with the same id is replaced in place, otherwise
            // appended. A new group starts with its date header.
            val nodes = articlesDateMap[dateKey]?.apply {
                filterIsInstance<ArticleNode>().firstOrNull { it.id == item.id }
                    ?.also {
                        val index = indexOf(it)
                        if (index >= 0) {
                            this[index] = item
                        }
                    }
                    ?: add(item)
            }
            if (nodes == null) {
                articlesDateMap[dateKey] = mutableListOf<NodeUiModel>(
                    MenuContentNode(dateTitle), item
                )
            }
        }

        Logger.d("[author-view-model] groupByDate - articlesDateMap: $articlesDateMap")
    }

    /**
     * Always returns a new list, so the caller's list is never changed. With no ad units
     * configured, an unchanged copy is returned.
     */
    fun withAdverts(originalNodes: List<NodeUiModel>): List<NodeUiModel> {
        appConfig.advertConfig?.authorPage?.adUnits?.let { adUnits ->
            val input = AdInsertionInput(
                adUnits,
                "",
                null,
                authorHeader?.id ?: "",
                emptyList(),
                emptyList(),
                authorHeader?.entityId,
                1
            )
            val nodes = originalNodes.toMutableList()
            insertAdverts(input, nodes, 0)
            return nodes
        }
        return originalNodes.toMutableList()
    }

    override fun insertAdverts(
        input: AdInsertionInput,
        nodes: MutableList<NodeUiModel>,
        position: Int,
    ) {
        // Ad positions count only non-header nodes. The list is taken before any insertion, so ads
        // placed earlier do not shift later positions. Position 2 means after the third non-header
        // node.
        val nonAdNodes = nodes.filter { it !is MenuContentNode }
        val trackingName = screenName
        val listOfAds = input.adUnits
        listOfAds.forEachIndexed { currentAdIndex, nextNestedItem ->
            val currentKey = "$position-$currentAdIndex"
            // Only the first call for a key builds and prepares the ad. Later calls reuse it and
            // only update spacing and edition.
            if (articleNodesByKey[currentKey] == null) {
                val customTargeting = nextNestedItem.adSlot?.targeting?.copy() ?: AdTargeting()
                customTargeting.appVersion = "aos${appVersionName(customTargeting.applicationContext())}"
                customTargeting.contentId = input.contentId
                customTargeting.sectionId = input.sectionId

                // articleId is always null for ads on this page.
                customTargeting.articleId = null

                val adPath = TemplateFormatter.format(
                    nextNestedItem.adSlot?.urlTemplate,
                    TemplateParams(pageUrl = input.pageUrl)
                )
                val adUrl = appConfig.baseUrl + adPath
                val adModel = AdvertAwareUiModel.fromAdUnit(
                    nextNestedItem,
                    customTargeting,
                    adUrl,
                    pageContext,
                    accountManager().userId,
                    accountManager().userStatus,
                    trackingName
                )
                articleNodesByKey[currentKey] = adModel
                adModel.prepare(applicationContext(), screenName = trackingName)
            }

            articleNodesByKey[currentKey]?.let { adWrapperModel ->
                adWrapperModel.topSpacing =
                    if (currentAdIndex > 0) nextNestedItem.spacing ?: input.defaultSpacing
                    else 0
                adWrapperModel.updateEdition(menuEditionRepository().currentEdition.value?.id ?: "")

                val adjacentPos = nextNestedItem.position ?: 0
                // Units whose position is past the number of non-header nodes are not inserted.
                if (adjacentPos < nonAdNodes.size) {
                    val nodeToBeNearByArticle = nonAdNodes[adjacentPos]
                    val calculatedIndex = nodes.indexOf(nodeToBeNearByArticle) + 1

                    // The ad goes right after its anchor node, clamped to the end of the list.
                    val indexToBePlacedAt = if (calculatedIndex < nodes.size) {
                        calculatedIndex
                    } else {
                        nodes.size
                    }
                    nodes.add(indexToBePlacedAt, adWrapperModel)

                    // Modify the margin accordingly
                    val nextNestedItemBottomSpacing = nextNestedItem.bottomSpacing
                    // The node before the ad is replaced by a copy sized to bottomSpacing, but
                    // only when it is an ArticleNode.
                    if (nextNestedItemBottomSpacing != null && indexToBePlacedAt - 1 >= 0) {
                        (nodes[indexToBePlacedAt - 1] as? ArticleNode)?.let {
                            nodes[indexToBePlacedAt - 1] = it.copy(size = nextNestedItemBottomSpacing)
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh(): com.jakewharton.rxrelay2.PublishRelay<String> {
        return refreshSubject
    }

    override fun onLoadMore(): com.jakewharton.rxrelay2.PublishRelay<String> {
        return loadMoreSubject
    }

    override fun onReload(): com.jakewharton.rxrelay2.PublishRelay<String> {
        return reloadSubject
    }

    private fun authorRepository(): AuthorRepository {
        return authorRepositoryLazy.value
    }

    private fun articleRepository(): ArticleRepository {
        return articleRepositoryLazy.value
    }

    private fun menuEditionRepository(): MenuEditionRepository {
        return stateStoreLazy.value
    }

    fun accountManager(): AccountManager {
        return accountLazy.value
    }

    private enum class PageType {
        AUTHOR_INFO,
        AUTHOR_ARTICLES
    }

    companion object {

        private const val ARTICLE_PAGE_SIZE = 10

        private const val DEBOUNCE_IN_MILLISECONDS = 300L

        private const val LOAD_MORE_DELAY = 200L
    }
}
