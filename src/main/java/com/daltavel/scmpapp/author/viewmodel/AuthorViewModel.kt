/*
 * Drives the author page: it loads the author's details and a paged list of their articles, and
 * publishes them as two sections of list rows. Three relays carry the author id. Reload and
 * refresh reset paging first, while load-more keeps it. All three feed one switchMap that starts
 * both queries merged, so a new trigger drops the load still running. Each result is tagged with
 * its section index by the mapper classes and handled in onQueryResult, which rebuilds that
 * section and posts the whole list. Articles are grouped by date in articlesDateMap, and pageIndex
 * and lastDateKey move forward only when a page reports more to come.
 */
package com.daltavel.scmpapp.author.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import rx.applySchedulers
import extensions.currentTimestamp
import extensions.logOnError
import extensions.toDateKey
import extensions.toDateTitle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import mf.AccountManager
import app.remoteconfig.MenuEditionRepository
import mapper.toArticleUIModel as toArticleNode
import mapper.toAuthorHeader
import api.mutation.ContentRequests
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.content.AuthorArticlesViewModel as ArticleRepository
import app.content.AuthorDetailLoader as AuthorRepository
import app.content.FollowRepository
import state.DataLoadState
import app.ui.model.AdvertUIModel as AdvertAwareUiModel
import app.ui.model.ArticleUIModel2 as ArticleNode
import app.ui.model.AuthorUIModel as AuthorHeader
import app.ui.model.GroupHeaderUIModel
import app.ui.model.BaseContentUIModel as NodeUiModel
import app.ui.model.SpacerNode
import logging.Logger

class AuthorViewModel : NodeContentAwareViewModel() {

    /**
     * Each dependency is resolved from the application's components on first use, by handing the
     * provider object to lazy as its initializer.
     */
    private val authorRepositoryLazy: Lazy<AuthorRepository> = lazy(AuthorRepositoryProvider)

    private val articleRepositoryLazy: Lazy<ArticleRepository> = lazy(ArticleRepositoryProvider)

    private val stateStoreLazy: Lazy<MenuEditionRepository> = lazy(StateStoreProvider)

    private val accountLazy: Lazy<AccountManager> = lazy(FeedRepositoryProvider)

    private val liveDataSignal = MutableLiveData<List<List<Any>>>()

    /**
     * The three relays carry the author id that the page's queries use; relays never emit error or
     * completion, only values.
     */
    private val reloadSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    private val loadMoreSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    private val refreshSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    /**
     * Page number sent with the next article query; reset to 0, and raised by one each time a
     * non-empty page says another follows.
     */
    var pageIndex = 0
        private set

    /**
     * Timestamp string passed as the article query's time bound; starts at now and moves to the
     * response's next query date after each page that has more.
     */
    private var lastDateKey = currentTimestamp().toString()

    // Format of the text put on the last date header; receives the upper-cased author name
    var headerTextFormat = ""

    /**
     * Set from the latest author detail result; its name fills the title of the first date header.
     */
    var authorHeader: AuthorHeader? = null
        private set

    /** Whether the reader follows the page's author. */
    val followRepository: FollowRepository by lazy { FollowRepository() }

    /**
     * The order here fixes each section's index in contentNodes: author info at 0, articles at 1.
     */
    private val pageTypes = listOf(PageType.AUTHOR_INFO, PageType.AUTHOR_ARTICLES)

    private val articleIndex = pageTypes.indexOf(PageType.AUTHOR_ARTICLES)

    val articleNodesByKey = HashMap<String, AdvertAwareUiModel>()
    /**
     * Article rows grouped by date key, each list starting with its GroupHeaderUIModel; articles
     * with no date share the null key, which ArrayMap allows.
     */
    private val articlesDateMap = ArrayMap<String?, MutableList<NodeUiModel>>()

    /** The sections shown, author info then articles, and where they are published. */
    private val contentNodes get() = items
    private val contentNodesLiveData get() = itemsLiveData

    /** The queries of the current load, merged into one stream. */
    private val responseDataObservables = ArrayList<io.reactivex.Observable<NodeContentAwareViewModel.DataResponse>>()


    init {
        // Reload resets paging on the main thread, then moves on to the io scheduler.
        val refresh = onReload()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                reset(clearCurrent = false)
            }
            .observeOn(Schedulers.io())

        val loadMore = refresh
            .mergeWith(onRefresh().doOnNext {
                reset(clearCurrent = false)
            })

        val combined = loadMore
            .mergeWith(
                onLoadMore()
                    .throttleFirst(DEBOUNCE_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .delay(LOAD_MORE_DELAY, TimeUnit.MILLISECONDS)
            )
            .switchMap { loadAuthorPageContent(it) }
            .logOnError("[author-detail] onReload > loadAuthorPageContent")

        doOnQueryResult(combined)
    }

    /**
     * The returned Disposable is ignored by init; the subscription is held in disposeBag, so it
     * ends when that bag is cleared.
     */
    private fun doOnQueryResult(observable: io.reactivex.Observable<NodeContentAwareViewModel.DataResponse>): io.reactivex.disposables.Disposable {
        Logger.d("[author-view-model] doOnQueryResult")
        return observable.applySchedulers()
            .subscribe { nodeResult ->
                onQueryResult(nodeResult)
            }
            .addTo(disposeBag)
    }

    /**
     * Starts over with page 0, a time bound of now, and an empty date map, so the next article
     * result rebuilds the section from scratch. Only clearCurrent empties and republishes the
     * rows, and every caller here passes false.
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

    private fun onQueryResult(nodeResult: NodeContentAwareViewModel.DataResponse) {
        // Index given by the result mapper, that is, the section's position in pageTypes.
        val relativePagePosition = nodeResult.loadIndex
        val statusCode = nodeResult.dataLoadState
        val result = contentNodes
        // On the first result of all, one empty list is created per page type so both section
        // indices exist.
        if (result.isEmpty()) {
            pageTypes.forEach { result.add(ArrayList()) }
        }

        when (statusCode) {
            is DataLoadState.Success<*> -> {
                // A null payload posts nothing.
                val data = statusCode.data as QueryResponse?
                if (data != null) {
                    when (data) {
                        is QueryResponse.AuthorDetailQueryResponse -> {
                            val header = data.data.toAuthorHeader()
                            // The author section is replaced, never appended, so repeated loads
                            // keep one header.
                            result[relativePagePosition].clear()
                            result[relativePagePosition].add(header)
                            authorHeader = header
                        }
                        is QueryResponse.AuthorArticleListQueryResponse -> {
                            val modules = data.data
                            // Every article gets count 1 and the search_small_image widget type.
                            val newArticles = modules.map {
                                it.toArticleNode().apply {
                                    count = 1
                                    widgetTypeValue = "search_small_image"
                                }
                            }
                            val hasNextPage = data.hasNextPage
                            val responsePage = data.page
                            val isFromCache = data.isFromCache

                            Logger.d("[author-view-model] AuthorArticleListQueryResponse - hasNextPage: $hasNextPage, " +
                                    "responsePage: $responsePage, relativePagePosition: ${responsePage + relativePagePosition}, " +
                                    "isFromCache: $isFromCache")

                            groupByDate(newArticles)

                            val combinedNodesWithMap = ArrayList<NodeUiModel>()
                            // Keys sort in reverse order with the no-date group last, and the
                            // groups are flattened into one list of headers and articles.
                            val sortedMap = articlesDateMap.toSortedMap(nullsLast(reverseOrder()))
                            sortedMap.values.forEach { combinedNodesWithMap.addAll(it) }
                            (combinedNodesWithMap.firstOrNull() as? GroupHeaderUIModel)?.title =
                                headerTextFormat.format(authorHeader?.name?.uppercase() ?: "")

                            // A page with more to come and at least one article gets the load-more
                            // spacer that shouldLoadMore looks for, and paging moves forward; an
                            // empty page stops paging even when more pages are reported.
                            if (hasNextPage && newArticles.isNotEmpty()) {
                                Logger.d("[author-view-model] Add next LoadingUIModel!")
                                combinedNodesWithMap.add(SpacerNode(false, true))
                                // When the response has no next date, lastDateKey keeps its old
                                // value while pageIndex still rises.
                                data.nextQueryDate?.time?.toString()?.let { lastDateKey = it }
                                ++pageIndex
                            }

                            // The whole articles section is rebuilt from articlesDateMap, which
                            // holds every page since the last reset.
                            result[relativePagePosition].clear()
                            result[relativePagePosition].addAll(combinedNodesWithMap)
                        }
                        else -> Unit
                    }

                    // Publishes the full list of both sections; LiveData.setValue works only on
                    // the main thread.
                    contentNodesLiveData.setValue(contentNodes)
                }
            }
            is DataLoadState.Failed -> {
                Logger.e(statusCode.error?.message.toString())
                // Errors go to the base class with the section index; a Failed state with no error
                // is only logged.
                statusCode.error?.let { handleLoadError(it, relativePagePosition) }
            }
            is DataLoadState.Loading -> {
                // While articles load, an empty section gets a plain spacer as placeholder; a
                // section that already has rows, as on load-more, is left alone.
                val listItems = contentNodes.getOrNull(articleIndex)
                if (listItems != null && listItems.isEmpty()) {
                    listItems.add(SpacerNode(false))
                    contentNodesLiveData.setValue(contentNodes)
                }
            }
            is DataLoadState.Completed -> Unit
        }
    }

    private fun loadAuthorPageContent(query: String): io.reactivex.Observable<NodeContentAwareViewModel.DataResponse> {
        // The shared list is emptied so each load merges only its own queries.
        responseDataObservables.clear()

        // Both queries run on every trigger, load-more included, and merge emits their results in
        // whatever order they arrive.
        pageTypes.forEach { pageType ->
            when (pageType) {
                PageType.AUTHOR_INFO -> queryAuthorInfo(query)
                PageType.AUTHOR_ARTICLES -> queryArticles(query)
            }
        }

        return io.reactivex.Observable.merge(responseDataObservables)
    }

    private fun queryArticles(query: String) {
        // The query string is used as the author uuid; pages hold 10 articles, bounded by
        // lastDateKey and numbered by pageIndex.
        val queryVariables = QueryConfig.AuthorArticleListQueryConfig(authorUuid = query, pageSize = ARTICLE_PAGE_SIZE, queryUnixTimestamp = lastDateKey, page = pageIndex)

        Logger.d("[author-view-model] queryParams: ${queryVariables.queryKey}")

        responseDataObservables.let {
            // Results are tagged with the articles section index, 1.
            it.add(
                articleRepository().queryAuthorArticles(queryVariables)
                    .map(ArticleResultMapper(articleIndex))
            )
        }
    }

    private fun queryAuthorInfo(query: String) {
        val params = QueryConfig.AuthorDetailQueryConfig(query)
        // Index 0, the author section, tags these results.
        val contentIndex = pageTypes.indexOf(PageType.AUTHOR_INFO)

        responseDataObservables.let {
            it.add(
                authorRepository().queryAuthorDetail(params)
                    .map(AuthorInfoResultMapper(contentIndex))
            )
        }
    }

    fun cachedAuthorHeader(queryConfig: ContentRequests.AuthorRequest): AuthorHeader? {
        // Reads the stored author detail without a query stream, keyed by the request's name, and
        // converts it; returns null when nothing is stored.
        return authorRepository().readAuthorRO(QueryConfig.AuthorDetailQueryConfig(queryConfig.name))?.toAuthorHeader()
    }

    /**
     * For example, articles with ids 1 and 2 on one day and id 3 with no date give {day: [header,
     * 1, 2], null: [header "", 3]}; a later page holding id 2 again on the same day overwrites it
     * in place.
     */
    private fun groupByDate(list: List<ArticleNode>) {
        for (item in list) {
            // Published date is preferred over updated date; with neither, the article goes to the
            // null-key group with an empty title.
            val date = item.publishedDate ?: item.updatedDate
            val dateTitle = date?.toDateTitle()?.uppercase() ?: ""

            val dateKey = date?.toDateKey()
            // In an existing group, an article with the same id replaces the old one at its
            // position; otherwise it is appended. Duplicates are found only within the same date
            // group.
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
            // When there is no group for this key yet, a new one starts with its header followed
            // by the article.
            if (nodes == null) {
                articlesDateMap[dateKey] = mutableListOf<NodeUiModel>(
                    GroupHeaderUIModel(dateTitle), item
                )
            }
        }

        Logger.d("[author-view-model] groupByDate - articlesDateMap: $articlesDateMap")
    }

    fun withAdverts(originalNodes: List<NodeUiModel>): List<NodeUiModel> {
        // The app's advert settings (AdvertConfig) name no ad units for the author page, so the
        // copy goes out unchanged.
        return originalNodes.toMutableList()
    }

    /** True when the list ends with the load-more spacer of a full page and that spacer is in view. */
    fun shouldLoadMore(layoutManager: androidx.recyclerview.widget.LinearLayoutManager): Boolean {
        // Both sections are flattened, so the check matches an adapter that shows one row per
        // node. For example, author header, one date header, 10 articles and the spacer make 13
        // nodes, and position 12 must be visible.
        val nodes = contentNodes.flatten()
        return (nodes.lastOrNull() as? SpacerNode)?.isLoadMore == true &&
            layoutManager.findLastVisibleItemPosition() >= nodes.size - 1
    }

    /**
     * Callers accept the author id on these relays to start a load; init decides how each kind is
     * handled.
     */
    fun onRefresh(): com.jakewharton.rxrelay2.PublishRelay<String> {
        return refreshSubject
    }

    fun onLoadMore(): com.jakewharton.rxrelay2.PublishRelay<String> {
        return loadMoreSubject
    }

    fun onReload(): com.jakewharton.rxrelay2.PublishRelay<String> {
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

    /**
     * Resolved lazily from the app component through FeedRepositoryProvider.
     */
    fun accountManager(): AccountManager {
        return accountLazy.value
    }

    private enum class PageType {
        AUTHOR_INFO,
        AUTHOR_ARTICLES
    }

    companion object {

        /**
         * Articles requested per page.
         */
        private const val ARTICLE_PAGE_SIZE = 10

        /**
         * Window in which extra load-more requests are dropped.
         */
        private const val DEBOUNCE_IN_MILLISECONDS = 300L

        /**
         * Wait after a passing load-more before the queries start.
         */
        private const val LOAD_MORE_DELAY = 200L
    }
}
