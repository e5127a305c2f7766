/*
 * Abstract view model base that loads an article page, turns query responses into UI items and
 * publishes them through live data, while holding state about the current article such as its id,
 * type, last update time and saved and refreshing flags. loadArticleContent cancels earlier
 * subscriptions, optionally clears the items, lets the subclass register its sources in
 * fetchArticleSources, then merges responseDataObservables and routes each emission into
 * handleResponse. handleResponse replaces the item group at the response's position and
 * republishes all items. loadArticle gathers tracking details from the menu items and hands them
 * to the requester. Services come from application components lazily, on first access.
 */
package com.daltavel.scmpapp.article.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.LoadMode
import com.daltavel.scmpapp.common.global.LoadResult
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import config.Settings
import display.setDisplayMode
import app.model2.ArticleType
import app.ui.model.ArticleNode2
import app.ui.model.LithographyType
import app.ui.model.MenuContentNode
import node.SectionNode
import optional.Empty
import page.PageType
import app.settings.PreferenceStore
import query.QueryEngine
import reactive.pipe
import repository.ArticleRequester
import repository.BookmarkStore
import app.remoteconfig.MenuEditionRepository
import api.mutation.ContentRequests
import request.LiveQueryScheme
import api.mutation.MenuResponse
import state.DataState
import tracking.ArticleTracking
import logging.Logger

abstract class ArticleBaseViewModel : NodeContentAwareViewModel() {
    private var articleId: String? = null
    private var lastUpdated: String? = null
    private var currentArticle: ArticleNode2? = null
    private var articleType: ArticleType = ArticleType.ARTICLE
    private var refreshing: Boolean = false
    private var saved: Boolean = false

    private var extraItemList: ArrayList<Any>? = null
    private val queryEngine: Lazy<QueryEngine> = lazy { SCMPApplication.dataComponent.queryEngine() }
    private val articleStore: Lazy<MenuEditionRepository> =
        lazy { SCMPApplication.appComponent.menuEditionRepository() }
    private val articleRequester: Lazy<ArticleRequester> =
        lazy { SCMPApplication.appComponent.articleRequester() }
    private val preferences: Lazy<PreferenceStore> = lazy { SCMPApplication.appComponent.preferenceStore() }
    private val bookmarkStore2: Lazy<BookmarkStore> = lazy { SCMPApplication.appComponent.bookmarkStore() }
    private val settings: Lazy<Settings> = lazy { SCMPApplication.appComponent.settings() }
    /**
     * A BehaviorRelay replays its latest value to new subscribers; cancelSubscriptions pushes an
     * empty marker into it, and callers reach it through subject.
     */
    private val refreshRelay: com.jakewharton.rxrelay2.BehaviorRelay<Any> = com.jakewharton.rxrelay2.BehaviorRelay.create()
    /**
     * Handed to callers through getLoadMoreRelay; this class itself never emits into it.
     */
    private val loadMoreRelay: com.jakewharton.rxrelay2.PublishRelay<Any> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * Called by loadArticleContent before the merge, so any observable added to
     * responseDataObservables here is part of that subscription.
     */
    abstract fun fetchArticleSources(queryConfig: ContentRequests.QueryConfig, deviceUuid: String, isBookmark: Boolean)
    private val cache: HashMap<Any, Any> = HashMap()

    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
        // Clearing the list keeps the next merge from subscribing again to sources of an earlier
        // load.
        responseDataObservables.clear()
        refreshRelay.accept(Empty.empty())
    }

    fun loadArticle(
        entityUuid: String, loadMode: LoadMode?,
        loadMustBeHitNetwork: Boolean, preload: Boolean,
        loadResult: LoadResult?,
    ) {
        var tracking_tag = ArticleTracking.Source.ARTICLE
        var tracking_content_id: String? = null
        var title: String? = null
        var bookmarks: List<String>? = null
        var tracking_category: String? = null
        var isVideo = false
        // Data is reused from currentArticle only when it has the requested uuid, and isVideo is
        // only ever set here, so it stays false for any other article.
        if (currentArticle?.entityUuid() == entityUuid) {
            currentArticle?.let {
                tracking_content_id = it.contentId()
                title = it.title()
                bookmarks = it.tags()
                tracking_category = it.category()
                isVideo = it.isVideo()
            }
        }

        // check if this article belongs to an AI module in the menu structure
        items.flatten().filterIsInstance<SectionNode>()
            .mapNotNull {
                // Sections whose contents are null are dropped by mapNotNull.
                it.contents()
            }
            .forEach { nodes ->
                val aiArticle: MenuContentNode? =
                    nodes.find { node -> node.entityUuid() == entityUuid }
                // Every section is scanned, so if several contain the uuid, the last match wins
                // and the source becomes the AI variant.
                aiArticle?.let { node ->
                    (node as? ArticleNode2)?.let { article ->
                        tracking_tag = ArticleTracking.Source.ARTICLE_AI
                        tracking_content_id = article.contentId()
                        title = article.title()
                        bookmarks = article.tags()
                        tracking_category = article.category()
                    }
                }
            }

        // check if this article belongs to a normal section in the menu structure
        if (tracking_content_id == null) {
            items.flatten().filterIsInstance<ArticleNode2>()
                .find {
                    it.entityUuid() == entityUuid
                }?.let { article ->
                    tracking_tag = ArticleTracking.Source.ARTICLE
                    tracking_content_id = article.contentId()
                    title = article.title()
                    bookmarks = article.tags()
                    tracking_category = article.category()
                }
        }

        // Missing menu data simply leaves the tracking arguments null, and the request is still
        // made with the uuid.
        requester.requestArticle(
            contentId = tracking_content_id,
            entityUUID = entityUuid,
            contentTitle = title,
            origin = tracking_tag,
            level = loadMode,
            forceLoad = loadMustBeHitNetwork,
            tags = bookmarks,
            autoplay = preload,
            loadResult = loadResult,
            category = tracking_category,
            isPlayable = isVideo
        )
    }

    open fun handleResponse(
        dataResponse: NodeContentAwareViewModel.DataResponse,
        liveQueryScheme: LiveQueryScheme,
    ) {
        // The position selects which inner list of items this response fills.
        val position = dataResponse.position()

        val dataState = dataResponse.dataState()

        when (dataState) {
            is DataState.DataSuccess -> {
                dataState.data()?.let { menuResponse ->
                    if (menuResponse !is MenuResponse.Success) return@let
                    // getOrNull makes an out-of-range position skip both clear and add, while the
                    // unchanged items are still republished.
                    items.getOrNull(position)?.clear()
                    val result = menuResponse.page()
                    articleId = result.articleId()
                    // The type comes from the first item of the first section only; if any link of
                    // that chain is null, the previous articleType is kept.
                    result.sections()?.firstOrNull()?.items()?.firstOrNull()?.articleType()?.let { value ->
                        articleType = ArticleType.fromValue(value)
                    }
                    // With no updated date, the safe call yields null and toString stores the text
                    // "null".
                    lastUpdated = result.updatedDate()?.time.toString()
                    val uiItem = convertDataToUIModel(result, menuResponse.lithographyType())
                    if (uiItem != null) {
                        items.getOrNull(position)?.addAll(uiItem)
                    }
                    itemsLiveData.value = items
                }
            }

            is DataState.DataLoading -> {
                Logger.e(dataState.error()?.message.toString())
                // The error and position are passed on so the load-error handling can act on the
                // affected slot.
                handleLoadError(dataState.error(), position)
            }

            is DataState.Idle -> {
                // Only the response for position 0 turns the loading indicator on.
                if (position == 0) {
                    loadingLiveData.value = true
                }
            }

            else -> {}
        }
    }

    open fun loadArticleContent(
        queryConfig: ContentRequests.QueryConfig,
        deviceUuid: String,
        needReload: Boolean,
        isBookmarks: Boolean,
    ) {
        // Cancelling first stops responses of the previous load from writing into items after they
        // are cleared.
        cancelSubscriptions()
        // A reload empties items and publishes an empty list with loading off, before any new
        // response arrives.
        if (needReload) {
            items.clear()
            itemsLiveData.value = ArrayList()
            loadingLiveData.value = false
        }

        fetchArticleSources(queryConfig, deviceUuid, isBookmarks)
        // The merge must follow fetchArticleSources, because the observables it merges are only in
        // the list after that call.
        disposeBag.add(
            io.reactivex.Observable.merge(responseDataObservables)
                .pipe()
                .B0({ handleResponse(it, queryConfig.scheme()) }, { Logger.e(it.localizedMessage) })
        )
    }

    fun buildArticleItems(queryConfig: ContentRequests.QueryConfig): List<Any>? {
        // Returns null when the engine holds no page for this config; otherwise it converts with
        // lithography ARTICLE as default and isHidden set to true.
        val pageType = engine.findPage(queryConfig) ?: return null
        return convertDataToUIModel(pageType, queryConfig.lithographyType() ?: LithographyType.ARTICLE, true)
    }

    fun removeCurrentArticle() {
        currentArticle?.let {
            // Does nothing when no current article is set.
            bookmarkStore.delete(it)
        }
    }

    fun setArticleType(articleType: ArticleType) {
        this.articleType = articleType
    }

    open fun applyDisplayMode(mode: Int) {
        // With an empty items list the range 0..-1 is empty and no mode is applied.
        for (i in 0..items.size - 1) {
            setDisplayMode(items[i], mode)
        }
        // toList publishes a new list instance rather than the mutable items list itself.
        itemsLiveData.value = items.toList()
    }

    abstract fun convertDataToUIModel(pageType: PageType, htmlType: LithographyType, isHidden: Boolean = false): List<Any>?

    fun getLoadMoreRelay(): com.jakewharton.rxrelay2.PublishRelay<Any> {
        return loadMoreRelay
    }

    protected val engine: QueryEngine
        get() {
            return queryEngine.value
        }

    val type: ArticleType
        get() = articleType

    val article: ArticleNode2?
        get() = currentArticle

    val lastUpdated2: String?
        get() = lastUpdated

    val articleId2: String?
        get() = articleId

    val requester: ArticleRequester
        get() = articleRequester.value

    val subject: com.jakewharton.rxrelay2.BehaviorRelay<Any>
        get() = refreshRelay

    val store: MenuEditionRepository
        get() = articleStore.value

    val bookmarkStore: BookmarkStore
        get() = bookmarkStore2.value

    val setting: Settings
        get() = settings.value

    val extraItems: ArrayList<Any>?
        get() = extraItemList

    val preferences2: PreferenceStore
        get() = preferences.value

    val cache2: HashMap<Any, Any>
        get() = cache

    /**
     * True for a video article, or whenever the refreshing flag is set, whatever the article kind.
     */
    val isPlayable: Boolean
        get() = (isVideoArticle == true || refreshing == true)

    val isVideoArticle: Boolean
        get() = currentArticle?.isVideo() ?: false

    val isRefreshing: Boolean
        get() = refreshing

    /**
     * The current article's own saved flag takes precedence, and the stored saved field is used
     * only when no current article is set.
     */
    val isSaved: Boolean
        get() = currentArticle?.let { it.isSaved() } ?: saved


    fun setCurrentArticle(currentArticle: ArticleNode2?) {
        this.currentArticle = currentArticle
    }

    fun setRefreshing (refreshing: Boolean) {
        this.refreshing = refreshing
    }
    fun setExtraItems(items: ArrayList<Any>?) {
        extraItemList = items
    }
    fun setSaved (saved: Boolean) {
        this.saved = saved
    }
}
