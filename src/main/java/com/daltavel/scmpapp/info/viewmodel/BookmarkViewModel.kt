/*
 * Loads bookmarked articles one page at a time from BookmarkManager and turns each response into a
 * flat list of UI models, which it publishes through itemsLiveData. loadBookmarks subscribes to
 * the repository stream and keeps an in-flight flag and a page index across calls. A trailing
 * spacer node stands for either the first-load placeholder or a load-more slot, and it is swapped
 * out when the next page arrives. A failure shows an empty state on the first page, posts a toast
 * and may ask for a new login that retries loadBookmarks. openBookmarkedArticle reads the same
 * list to build the article intent.
 */
package com.daltavel.scmpapp.info.viewmodel

import app.date.newThreadToUi
import app.deeplink.IntentFactory
import app.deeplink.createArticleIntent
import app.ui.model.ArticleUIModel2 as ArticleNode
import app.ui.model.EmptyNodeUIModel as EmptyStateNode
import app.ui.model.HistoryMode as EmptyStateType
import app.ui.model.UIModel
import app.ui.model.SpacerNode
import api.mutation.QueryResponse
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ToastMessage
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import logging.Logger
import mf.AccountManager
import app.remoteconfig.SnackbarHelper
import app.remoteconfig.BookmarkManager
import mapper.toArticleUIModel
import io.reactivex.rxkotlin.addTo
import state.DataLoadState

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class BookmarkViewModel : NodeContentAwareViewModel() {
    private val contentRepository: BookmarkManager by lazy { SCMPApplication.instance.bookmarkManager }
    private val bookmarkManager: SnackbarHelper by lazy { SCMPApplication.appComponent.snackbarHelper }

    val bookmarkItems: MutableList<UIModel> = mutableListOf()
    /**
     * Index of the next page to request. It moves forward only after a successful page for which
     * the repository reports the following page in range, and resetPageIndex sets it back to 0.
     */
    private var pageIndex: Int = 0
    /**
     * Stays true while the stream emits states other than Success, Failed or Completed, so calls
     * made during a load return early.
     */
    private var isLoading = false

    fun loadBookmarks() {
        if (isLoading) {
            return
        }

        // Earlier subscriptions are dropped before subscribing, so only one bookmark stream writes
        // into bookmarkItems.
        disposeBag.clear()

        /* Fetch user bookmarks */
        val subscription = contentRepository.retrieveBookmarkArticles(pageIndex)
            .newThreadToUi()
            .doOnNext {
                val inactiveStates =
                    it is DataLoadState.Success ||
                            it is DataLoadState.Failed ||
                            it is DataLoadState.Completed

                isLoading = !inactiveStates
            }
            .subscribe {
                if (it is DataLoadState.Loading) {
                    if (bookmarkItems.isEmpty()) {
                        // The placeholder spacer is added only when the list is empty, so a later
                        // page does not duplicate the load-more spacer already at the end.
                        bookmarkItems.add(SpacerNode(false))
                        itemsLiveData.value = mutableListOf(bookmarkItems)
                    }
                } else if (it is DataLoadState.Success) {

                    val body = (it.data as? QueryResponse.ArticleListResponse) ?: return@subscribe

                    // Page 0 replaces whatever was shown, while later pages first drop the
                    // trailing spacer. For example, if page 0 returns 10 articles and page 1 is in
                    // range, the list holds 10 articles plus a spacer, and page 1 removes that
                    // spacer before appending its own articles.
                    if (pageIndex == 0) {
                        bookmarkItems.clear()
                    } else {
                        bookmarkItems.remove(bookmarkItems.last())
                    }

                    Logger.log("Bookmarked articles " + body.data)
                    val bookmarkedArticles = body.data.map { article -> article.toArticleUIModel() }

                    /* Append the new articles to the list */
                    for (bookmarkedArticle in bookmarkedArticles) {
                        bookmarkedArticle.layoutType = CARD_SOURCE
                        bookmarkItems.add(bookmarkedArticle)
                    }

                    when {
                        body.data.isEmpty() && bookmarkItems.isEmpty() -> {
                            bookmarkItems.add(EmptyStateNode(EmptyStateType.BOOKMARK))
                        }
                        // When a next page exists, the index moves forward now so the next call
                        // fetches that page, and a load-more spacer is appended as the last item.
                        contentRepository.isPageInRange(pageIndex + 1) -> {
                            pageIndex++
                            bookmarkItems.add(SpacerNode(false, isLoadMore = true))
                        }
                    }

                    // A signed-out user sees a single login prompt, even though bookmarkItems was
                    // still updated.
                    itemsLiveData.value = mutableListOf(
                        if (accountStore.isLoggedIn()) bookmarkItems
                        else mutableListOf<UIModel>(EmptyStateNode(EmptyStateType.BOOKMARK_LOGIN))
                    )
                } else if (it is DataLoadState.Failed) {

                    loadingLiveData.value = true

                    // A first-page list that is empty or starts with the placeholder spacer
                    // becomes the bookmark empty state, while items from earlier pages stay on
                    // screen.
                    if (pageIndex == 0 && (bookmarkItems.isEmpty() || bookmarkItems.firstOrNull() is SpacerNode)) {
                        bookmarkItems.clear()
                        bookmarkItems.add(EmptyStateNode(EmptyStateType.BOOKMARK))
                        itemsLiveData.value = mutableListOf(bookmarkItems)
                    }

                    bookmarkManager.postMessageType(ToastMessage.SHOW_BOOKMARK_FAILED)
                    // If the error counts as an expired session, the login request gets
                    // loadBookmarks as its callback, so the list reloads after sign-in.
                    contentRepository.accountManager.handleSessionExpiredIfNeeded(it.error) {
                        contentRepository.accountManager.setUserAuthRequired(
                            { loadBookmarks() },
                            AccountManager.LoginRequestType.BOOKMARK
                        )
                    }
                } else {
                    // Completed and any other non-loading state only set loadingLiveData.
                    loadingLiveData.value = true
                }
            }

        /* Dispose the subscription together with the view model's dispose bag */
        subscription.addTo(disposeBag)
    }

    /**
     * Resetting before loadBookmarks reloads from the first page, and that load then clears
     * bookmarkItems.
     */
    fun resetPageIndex() {
        pageIndex = 0
    }

    /**
     * If no matching item is found, the section and plus flag stay unset, but the article is still
     * opened by its uuid.
     */
    fun openBookmarkedArticle(entityUuid: String) {
        val articleNode = bookmarkItems.find {
            it.entityUuid == entityUuid
        } as? ArticleNode
        // Takes the last entry of the first section group and gives null when either list is empty
        // or the article was not found.
        val sectionName = articleNode?.sections?.firstOrNull()?.lastOrNull()?.name

        // Prefers the current activity as the launch context and falls back to the application
        // when no activity reference is held or it was cleared.
        val context = SCMPApplication.currentActivityReference?.get() ?: SCMPApplication.instance
        IntentFactory.launch(
            context,
            context.createArticleIntent(
                ArticleActivityProp(
                    articleUuId = entityUuid,
                    pageLayoutType = "bookmark",
                    isPlusArticle = articleNode?.isPlusArticle ?: false,
                    sectionName = sectionName
                )
            )
        )
    }

    companion object {
        /**
         * This layoutType is set on every article appended from a loaded page.
         */
        private const val CARD_SOURCE = "bookmark_card"
    }
}
