/*
 * Drives a paged keyword search and turns each response into the rows of a single list shown under
 * a filter header. Keyword, refresh and load-more triggers are merged, and switchMap keeps only
 * the newest request's results. handleSearchResult folds those results into items and then posts
 * them. The paging state (pageNumber, nextPageToken) and the filter fields are shared by the
 * request builder and the result handler, and a null token marks a first page. The filter setters
 * change those fields, some of them re-emit the stored keyword, and after a full first page one
 * more page loads automatically.
 */
package com.daltavel.scmpapp.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.manager.SearchManager
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.home.widget.SearchFilterUIModel as SearchHeaderNode
import app.home.widget.SearchItemExpandUIModel
import app.model3.ArticleListEntity
import app.model3.Document
import rx.applySchedulers as applyDefaults
import extensions.filterLoggingNull
import app.date.formatDate as toStringOf
import filter.SearchFilterOptions
import filter.SortOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapper.toArticleUIModel
import mapper.toSectionUIModel
import mapper.toTopicUIModel
import app.ui.model.ArticleUIModel2 as ArticleUIModel
import app.ui.model.ErrorUiModel as EmptyResultNode
import app.ui.model.ProductType
import app.ui.model.UIModel
import app.ui.model.SectionUIModel
import app.ui.model.SpacerNode
import app.ui.model.TopicUIModel
import app.analytics.SearchItem
import app.ui.appContext
import state.DataLoadState
import app.ui.model.ImageStyle
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class SearchArticlesViewModel : NodeContentAwareViewModel() {

    /**
     * Set by the filter setters so that finishLoad skips the automatic load for that search;
     * finishLoad clears it after every success or failure.
     */
    var refreshing = false
    /**
     * Set by a refresh and cleared by a new keyword or by finishLoad; while it is true, finishLoad
     * does not start the automatic load.
     */
    var pendingSearch = false
    /**
     * Passed to searchManager.onLoadMore when the automatic load fires.
     */
    var plusOnly = false
    var entityUuids: List<String>? = null
    var tagFilter: String? = null

    /**
     * Sent as the page of the next request; it is reset to 0 by resetPaging and rises by one after
     * each full page.
     */
    private var pageNumber = 0

    var publishedDate: String? = null
    var publishedDateLabel: String? = null
    var sortField: String = "RELEVANCE"
    var sortDirection: String? = null

    /** The topic filter's choices by name, each with the id of the section it searches in. */
    var topicIds = mapOf<String, String>()
        private set
    /**
     * Null means the next response is a first page: handleSearchResult then clears the list
     * instead of appending, and it reads the topic options.
     */
    private var nextPageToken: String? = null
    private var autoLoadJob: Job? = null

    private val contentRepository by lazy { SCMPApplication.appComponent.contentRepository() }
    private val searchApi by lazy { SCMPApplication.dataComponent.searchQueryDataSource() }
    val searchManager: SearchManager by lazy { SCMPApplication.appComponent.searchManager() }


    private val searchKeywordSubject = PublishRelay.create<String>()
    val onRefresh: PublishRelay<String> = PublishRelay.create()
    /**
     * The same relay as searchManager.loadMoreStream, so reading it here creates searchManager at
     * construction.
     */
    val onLoadMore: PublishRelay<String> = searchManager.loadMoreStream

    /**
     * One header instance for the whole lifetime; appendSearchHeader sets its count and query,
     * setTopicOptions rewrites its section choices and resetFilter resets its selections.
     */
    val searchHeader = SearchHeaderNode(
        SearchFilterOptions.dateOptions(),
        SearchFilterOptions.topicOptions(appContext),
        SearchFilterOptions.sortOptions()
    )

    init {
        // 1. on keyword
        // 2. on refresh
        // 3. on load more

        val searchKeywordStream =
            searchManager.searchKeywordStream
                .filterLoggingNull("[search] searchKeywordStream")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // This step runs before the debounce, so every keyword clears the list and
                    // paging at once, while only the last keyword after one second of quiet
                    // reaches the request.
                    pendingSearch = false
                    cancelAutoLoad()
                    resetPaging(true)
                }
                .observeOn(Schedulers.io())
                .debounce(1000, TimeUnit.MILLISECONDS)

        // A refresh keeps the shown rows (resetPaging without clearing); the next response still
        // replaces them because the token is null.
        val refreshStream = onRefresh
            .observeOn(AndroidSchedulers.mainThread())
            .filterLoggingNull("[search] onRefresh")
            .doOnNext {
                resetPaging()
                pendingSearch = true
            }
            .observeOn(Schedulers.io())

        // throttleFirst passes the first load-more in each 300 ms window and drops the rest.
        val loadMoreStream = onLoadMore
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .filterLoggingNull("[search] onLoadMore")

        // switchMap discards a request still in flight when any new trigger arrives, so a stale
        // page never reaches handleSearchResult.
        searchKeywordStream
            .mergeWith(refreshStream)
            .mergeWith(loadMoreStream)
            .switchMap { searchKeyword ->
                fetchSearchKeyword(searchKeyword)
            }
            .filterLoggingNull("[search] searchKeywordStream > searchArticles")
            .subscribeToResults()
    }

    override fun onCleared() {
        super.onCleared()
        cancelAutoLoad()
    }

    private fun Observable<DataLoadState<QueryResponse>>.subscribeToResults(): Disposable =
        applyDefaults()
            .subscribe { handleSearchResult(it) }
            .addTo(disposeBag)

    // region Search Keyword

    private fun fetchSearchKeyword(keyword: String?): Observable<DataLoadState<QueryResponse>> {
        // A null trigger value falls back to the stored keyword; a blank one yields an empty
        // stream, which still cancels the previous request through switchMap.
        val searchKeyword = keyword ?: searchManager.searchKeyword ?: ""
        if (searchKeyword.isBlank()) {
            return Observable.empty<DataLoadState<QueryResponse>>()
        }
        val request = QueryConfig.SearchQueryConfig(
            searchKeyword,
            10,
            pageNumber,
            publishedDate,
            publishedDateLabel,
            tagFilter,
            sortField,
            sortDirection,
            nextPageToken,
            entityUuids
        )

        Timber.d("[search] search for keyword: $searchKeyword, page: $pageNumber")
        // The map only widens the element type to DataLoadState<QueryResponse>.
        return searchApi.search(request).map<DataLoadState<QueryResponse>> { it }
    }

    private fun handleSearchResult(state: DataLoadState<QueryResponse>) {
        // Guarantees that items.firstOrNull() below is non-null, so every branch works on the same
        // row list.
        if (items.isEmpty()) {
            items.add(ArrayList())
        }

        when (state) {
            is DataLoadState.Loading -> {
                val currentItems = items.firstOrNull()
                // An empty list gets a plain spacer as a placeholder. A list that already has rows
                // shows the loading indicator, unless it ends in a spacer, as it does after
                // resetPaging(true) or a full page.
                if (currentItems != null && currentItems.isEmpty()) {
                    currentItems.add(SpacerNode(false))
                    itemsLiveData.postValue(items)
                } else {
                    items.firstOrNull()?.let {
                        if (it.last() !is SpacerNode) {
                            loadingLiveData.postValue(true)
                        }
                    }
                }
            }

            is DataLoadState.Success -> {
                // The cast assumes the search source returns only SearchQueryResponse.
                val data = state.data as QueryResponse.SearchQueryResponse
                // An unfiltered search's first page offers its articles' sections in the topic filter.
                if (tagFilter == null && nextPageToken == null) setTopicOptions(data.articles)

                val articleNodes = data.articles.filterNotNull().map { article ->
                    article.toArticleUIModel().apply {
                        widgetTypeValue = "search_small_image"
                    }
                }

                val sectionNodes = data.sections.filterNotNull().map { section ->
                    section.toSectionUIModel()
                }

                val topicNodes = data.topics.filterNotNull().map { topic ->
                    topic.toTopicUIModel()
                }

                val searchResultNodes = mutableListOf<UIModel>().apply {
                    if (sectionNodes.isNotEmpty()) {
                        add(
                            SearchItemExpandUIModel(sectionNodes, "Section", "sections"))
                    }
                    if (topicNodes.isNotEmpty()) {
                        add(
                            SearchItemExpandUIModel(topicNodes, "Topic", "topics"))
                    }
                    addAll(articleNodes)
                }
                // The cursor is stored as the next token even when this page is empty, so the
                // following request continues from it.
                val nextPage = data.endCursor
                items.firstOrNull()?.apply {
                    // A first page (no token sent) replaces every shown row, a later page extends
                    // the list.
                    if (nextPageToken == null) {
                        clear()
                    } else {
                        // Only the trailing spacers are dropped here; the rows already shown stay,
                        // and the new ones are merged after them.
                        removeAll { it is SpacerNode }
                    }
                    nextPageToken = nextPage
                    if (searchResultNodes.isNotEmpty()) {
                        // only add search header if missing
                        if (firstOrNull() !is SearchHeaderNode) {
                            appendSearchHeader(data)
                        }

                        // new expandable groups
                        val newExpandNodes = searchResultNodes.filterIsInstance<SearchItemExpandUIModel>()
                        val currentExpandNodes = this.filterIsInstance<SearchItemExpandUIModel>()
                        val newSectionItems = searchResultNodes.filterIsInstance<SearchItemExpandUIModel>()
                            .firstOrNull { it.childNodes?.firstOrNull { node -> node is SectionUIModel } != null }
                            ?.childNodes
                        val newTopicItems = searchResultNodes.filterIsInstance<SearchItemExpandUIModel>()
                            .firstOrNull { it.childNodes?.firstOrNull { node -> node is TopicUIModel } != null }
                            ?.childNodes

                        // group exists, append its new child nodes
                        if (currentExpandNodes.isNotEmpty()) {
                            firstOrNull {
                                it is SearchItemExpandUIModel &&
                                    it.childNodes?.firstOrNull { node -> node is SectionUIModel } != null
                            }?.let {
                                val section = it as SearchItemExpandUIModel
                                val mergedNodes = ArrayList<UIModel>()
                                section.childNodes?.let { nodes -> mergedNodes.addAll(nodes) }
                                newSectionItems?.let { newNodes ->
                                    mergedNodes.addAll(newNodes.filter { node ->
                                        section.childNodes?.map { child -> child.getUniqueId() }
                                            ?.contains(node.getUniqueId()) == false
                                    })
                                }
                                section.childNodes = mergedNodes
                            }
                            firstOrNull {
                                it is SearchItemExpandUIModel &&
                                    it.childNodes?.firstOrNull { node -> node is TopicUIModel } != null
                            }?.let {
                                val topic = it as SearchItemExpandUIModel
                                val mergedNodes = ArrayList<UIModel>()
                                topic.childNodes?.let { nodes -> mergedNodes.addAll(nodes) }
                                newTopicItems?.let { newNodes ->
                                    mergedNodes.addAll(newNodes.filter { node ->
                                        topic.childNodes?.map { child -> child.getUniqueId() }
                                            ?.contains(node.getUniqueId()) == false
                                    })
                                }
                                topic.childNodes = mergedNodes
                            }
                        } else {
                            addAll(newExpandNodes)
                        }

                        // new articles, prevent duplicate
                        val currentIds = map { it.getUniqueId() }
                        val moreArticleNodes =
                            searchResultNodes.filterIsInstance<ArticleUIModel>()
                                .filter { !currentIds.contains(it.getUniqueId()) }

                        addAll(moreArticleNodes)

                        // a full page means more results may follow
                        if (searchResultNodes.size >= 10) {
                            pageNumber += 1
                            add(SpacerNode(false, true))
                        }
                        searchManager.emptyResultStream.accept(false)
                    } else if (isEmpty()) {
                        appendSearchHeader(data)
                        add(EmptyResultNode())
                        searchManager.emptyResultStream.accept(true)
                    }
                }
                // postValue can be called from the background thread that handles results.
                itemsLiveData.postValue(items)

                finishLoad()
            }

            is DataLoadState.Failed -> {
                Timber.e("${state.error?.message}")
                // Removing the spacers stops the list from showing a pending load after a failure;
                // finishLoad still runs, so the flags are cleared.
                items.firstOrNull()?.removeAll { it is SpacerNode }
                itemsLiveData.postValue(items)

                state.error?.let { handleLoadError(it, 0) }
                finishLoad()
            }

            is DataLoadState.Completed -> Unit
        }
    }

    /**
     * Inserts the shared header at index 0 only when it is missing, with the total article count
     * (0 when absent) and the keyword currently stored.
     */
    fun MutableList<UIModel>.appendSearchHeader(searchResult: QueryResponse.SearchQueryResponse) {
        if (firstOrNull() !is SearchHeaderNode) {
            add(0, searchHeader.apply {
                count = searchResult.articlesTotalCount ?: 0
                query = searchManager.searchKeyword
            })
        }
    }

    private fun setTopicOptions(articles: List<Document>) {
        // Collects name-to-uid pairs from each ArticleListEntity in the articles' drafts, skipping
        // items without a uid or name; with duplicate names, toMap keeps the last uid.
        topicIds = articles.flatMap { it.draft.orEmpty().filterIsInstance<ArticleListEntity>() }
            .flatMap { it.items.orEmpty() }
            .mapNotNull { section -> section.uid?.let { id -> section.name?.to(id) } }.toMap()
        // The first choice in the list is kept and the collected names follow it, replacing the
        // names from the previous first page.
        searchHeader.sectionUIModel.itemList = searchHeader.sectionUIModel.itemList.take(1) + topicIds.keys
    }

    private fun finishLoad() {
        // auto-load once after the first page, when it was full (it ends with the load-more
        // spacer), unless a refresh or filter change triggered the search
        val moreMayFollow = (items.firstOrNull()?.lastOrNull() as? SpacerNode)?.isLoadMore == true
        // Example: a full first page leaves pageNumber at 1 and a load-more spacer last, so page
        // two loads after 2 s. That page raises pageNumber to 2, so no further automatic load
        // follows.
        if (pageNumber <= 1 && moreMayFollow && !pendingSearch && !refreshing) {
            startAutoLoad()
        }
        pendingSearch = false
        refreshing = false
    }

    private fun startAutoLoad() {
        // The delay runs on IO and is cancelled by a new keyword or by onCleared; a cancelled job
        // never calls onLoadMore.
        autoLoadJob = viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            searchManager.onLoadMore(plusOnly)
        }
    }

    private fun cancelAutoLoad() {
        autoLoadJob?.cancel()
    }

    // endregion Search Keyword

    fun resetPaging(clearPrevData: Boolean = false) {
        pageNumber = 0
        nextPageToken = null
        if (clearPrevData) {
            items.clear()
            itemsLiveData.postValue(items.apply {
                add(mutableListOf<UIModel>(SpacerNode(false)))
            })
        }
    }

    fun updateOpenType(keyword: String?, openType: SearchItem.OpenType) {
        searchManager.openKeywordSearch(keyword, openType)
    }

    /**
     * The label is built from searchEndDate rather than from date. emitSearchKeyword then starts
     * its own coroutine, so this one returns before the keyword is sent.
     */
    fun updateDateTime(date: String?) = viewModelScope.launch(Dispatchers.IO) {
        refreshing = true
        publishedDateLabel =
            if (date == null) null else searchEndDate.toStringOf("EEE, dd MMM yyyy HH:mm:ss z")
        publishedDate = date
        emitSearchKeyword()
    }

    /** The end of a date range: the last search date the app keeps, else now. */
    val searchEndDate: Date
        get() = SCMPApplication.instance.userPreferences.lastSearchDate().let { if (it == -1L) Date() else Date(it) }

    /**
     * This changes only the request field and sends no search; the new value applies to the next
     * request that is triggered.
     */
    fun updateSCMPPlus() = viewModelScope.launch(Dispatchers.IO) {
        refreshing = true
        entityUuids =
            if (searchHeader.filterPlusRelay.value == true) {
                mutableListOf(ProductType.SCMP_PLUS.entityUuid)
            } else {
                null
            }
    }

    /**
     * Like updateSCMPPlus, this sends no search; the tag reaches the next request and also stops
     * setTopicOptions from running while it is set.
     */
    fun updateTopic(tag: String?) = viewModelScope.launch(Dispatchers.IO) {
        refreshing = true
        tagFilter = tag
    }

    fun updateSort(sort: SortOption?) = viewModelScope.launch(Dispatchers.IO) {
        refreshing = true
        // A null sort leaves the current field and direction in place but still re-runs the
        // search.
        sort?.let {
            sortField = sort.field
            sortDirection = sort.direction
        }
        emitSearchKeyword()
    }

    fun emitSearchKeyword() = viewModelScope.launch(Dispatchers.IO) {
        // With no stored keyword nothing is sent; otherwise the keyword goes through the keyword
        // stream, so the list is cleared and the one-second debounce applies.
        val keyword = searchManager.searchKeyword ?: return@launch
        searchManager.searchKeywordStream.accept(keyword)
    }

    /**
     * Restores the default date, topic and sort values and header selections without sending a
     * search; entityUuids is not changed here.
     */
    fun resetFilter() = viewModelScope.launch(Dispatchers.IO) {
        refreshing = false
        searchHeader.dateRangeUIModel.selectedIndex = 0
        searchHeader.sectionUIModel.selectedIndex = 0
        searchHeader.sortUIModel.selectedIndex = 0
        publishedDate = null
        publishedDateLabel = null
        tagFilter = null
        sortField = "RELEVANCE"
        sortDirection = null
    }
}

/** A result's identity across pages: its uuid, else its id, else its content. */
private fun UIModel.getUniqueId(): String =
    entityUuid ?: entityId ?: contentHash().toString()
