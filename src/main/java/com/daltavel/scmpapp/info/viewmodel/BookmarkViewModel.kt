package com.daltavel.scmpapp.info.viewmodel

import app.analytics.AnalyticsParams
import app.date.toObservable
import app.ui.model.ArticleNode
import app.ui.model.EmptyStateNode
import app.ui.model.EmptyStateType
import app.ui.model.MenuContentNode
import app.ui.model.SpacerNode
import api.mutation.MenuResponse
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ListSource
import com.daltavel.scmpapp.common.global.ToastMessage
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import io.reactivex.disposables.CompositeDisposable as DisposeBag
import logging.Log
import mf.AccountManager
import app.remoteconfig.AlertManager
import manager.ContentRepository
import mapper.toArticleNode
import io.reactivex.rxkotlin.addTo
import state.DataState

/**
 * Loads bookmarks page by page into bookmarkItems and publishes them as a single section through
 * itemsLiveData.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class BookmarkViewModel : NodeContentAwareViewModel() {
    private val contentRepository: ContentRepository by lazy { SCMPApplication.instance.firebaseRemoteLogManager }
    private val bookmarkManager: AlertManager by lazy { SCMPApplication.instance.alertManager }

    private val disposeBag = DisposeBag()
    val bookmarkItems: MutableList<Any> = mutableListOf()
    private var pageIndex: Int = 0
    private var isLoading = false

    override fun getDisposeBag() = disposeBag

    /**
     * Fetches the page at pageIndex. A call made while isLoading is set returns at once.
     */
    fun loadBookmarks() {
        if (isLoading) {
            return
        }

        disposeBag.clear()

        /* Fetch user bookmarks */
        val subscription = contentRepository.fetchBookmarks(pageIndex)
            .toObservable()
            .doOnNext {
                // isLoading stays true only while the latest state is none of these three, for
                // example ResourceLoading.
                val inactiveStates =
                    it is DataState.DataSuccess ||
                            it is DataState.DataLoading ||
                            it is DataState.DataError

                isLoading = !inactiveStates
            }
            .subscribe {
                if (it is DataState.ResourceLoading) {
                    // The placeholder spacer appears only on the first load, while nothing is
                    // listed yet.
                    if (bookmarkItems.isEmpty()) {
                        bookmarkItems.add(SpacerNode(false))
                        itemsLiveData.value = listOf(bookmarkItems)
                    }
                } else if (it is DataState.DataSuccess) {

                    // Any other body is ignored and the list is left unchanged.
                    val body = (it.value as? MenuResponse.Success) ?: return@subscribe

                    // The first page replaces the whole list. A later page first drops the last
                    // item, which is the end-indicator spacer added when the previous page
                    // reported more pages.
                    if (pageIndex == 0) {
                        bookmarkItems.clear()
                    } else {
                        bookmarkItems.remove(bookmarkItems.last())
                    }

                    Log.logger.log("Bookmarked articles " + body.articles)
                    val bookmarkedArticles = body.articles.map { article -> article.toArticleNode() }

                    /* Append the new articles to the list */
                    for (bookmarkedArticle in bookmarkedArticles) {
                        bookmarkedArticle.cardSource = CARD_SOURCE
                        bookmarkedArticle.edition = contentRepository.edition
                        bookmarkItems.add(bookmarkedArticle)
                    }

                    when {
                        // The empty state is added only when nothing is listed at all. Otherwise,
                        // if another page exists, pageIndex advances and a trailing spacer marks
                        // the end, to be removed when that page arrives.
                        body.articles.isEmpty() && bookmarkItems.isEmpty() -> {
                            bookmarkItems.add(EmptyStateNode(EmptyStateType.BOOKMARK))
                        }
                        contentRepository.hasMorePages(pageIndex + 1) -> {
                            pageIndex++
                            bookmarkItems.add(SpacerNode(false, isEndIndicatorVisible = true))
                        }
                    }

                    // When logged out, the list is still filled but a login prompt is published in
                    // its place.
                    itemsLiveData.value = listOf(
                        if (accountStore.isLoggedIn) bookmarkItems
                        else listOf(EmptyStateNode(EmptyStateType.BOOKMARK_LOGIN))
                    )
                } else if (it is DataState.DataLoading) {

                    loadingLiveData.value = true

                    // A first page showing nothing or only the loading spacer is replaced by the
                    // bookmark empty state.
                    if (pageIndex == 0 && (bookmarkItems.isEmpty() || bookmarkItems.firstOrNull() is SpacerNode)) {
                        bookmarkItems.clear()
                        bookmarkItems.add(EmptyStateNode(EmptyStateType.BOOKMARK))
                        itemsLiveData.value = listOf(bookmarkItems)
                    }

                    // A failure toast is shown. The state's value goes to the account manager,
                    // whose callback asks for login and passes loadBookmarks as the retry.
                    bookmarkManager.showAlert(ToastMessage.SHOW_BOOKMARK_FAILED)
                    contentRepository.accountManager.handleError(it.value) {
                        contentRepository.accountManager.requireLogin(
                            { loadBookmarks() },
                            AccountManager.LoginRequestType.BOOKMARK
                        )
                    }
                } else {
                    loadingLiveData.value = true
                }
            }

        /* Dispose the subscription together with the view model's dispose bag */
        subscription.addTo(disposeBag)
    }

    /**
     * Call this before loadBookmarks to reload from the first page; the next success then clears
     * the list.
     */
    fun resetPageIndex() {
        pageIndex = 0
    }

    /**
     * If no matching item is found, headline, channel, tags and section stay null, but the article
     * is still opened by its uuid.
     */
    fun openBookmarkedArticle(entityUuid: String) {
        val articleNode = bookmarkItems.find {
            (it as MenuContentNode).entityUuid == entityUuid
        } as? ArticleNode
        val channelId = articleNode?.channelId
        val headline = articleNode?.headline
        val tags = articleNode?.tags
        val sectionName = articleNode?.sectionName

        contentRepository.openArticle(
            articleId = headline,
            entityUuid = entityUuid,
            channelId = channelId,
            openedFromType = AnalyticsParams.Type.BOOKMARK_LIST,
            extras = null,
            isPreview = false,
            tags = tags,
            openDetailFrom = ListSource.BOOKMARK_LIST,
            sectionName = sectionName
        )
    }

    companion object {
        private const val CARD_SOURCE = "bookmark_card"
    }
}
