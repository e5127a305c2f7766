/*
 * Pages through the user's bookmarked articles and turns each result from the bookmark manager
 * into UI nodes that observers receive through nodesLiveData. loadBookmarks subscribes to the
 * manager's stream for the current pageIndex, and the subscriber rebuilds the shared nodes list: a
 * loading placeholder first, then article nodes, then either an empty-state node or a trailing
 * loading node when another page exists. pageIndex and canLoadMore persist between calls, so
 * resetPage has to run before a load that should start again from the first page. openArticle
 * reads the same nodes list to find the section of the tapped article.
 */
package com.daltavel.scmpapp.bookmark.view.viewmodel

import app.shared.data.model.node.ArticleNode
import app.shared.data.model.node.EmptyNode
import app.shared.data.model.node.EmptyStateType
import app.shared.data.model.node.LoadingNode
import app.shared.data.model.node.UiNode
import com.daltavel.androidx.core.disposables.DisposeBagOwner
import com.daltavel.androidx.core.rx.applySchedulers
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.manager.ErrorRecoveryManager
import com.daltavel.scmpapp.message.type.MessageType
import com.daltavel.scmpapp.tracking.ContentSource
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import com.daltavel.v5.api.mapper.toArticleNode
import com.daltavel.v5.api.result.BookmarkListResult
import com.daltavel.v5.graphqlapi.data.result.ViewResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class BookmarkViewModel : NodeContentAwareViewModel(), DisposeBagOwner {

    /**
     * Both managers are read from the application instance lazily on first use, so that instance
     * must be set up before any method here touches them.
     */
    private val bookmarkManagerDelegate by lazy { SCMPApplication.instance.bookmarkManager }
    private val messageManagerDelegate by lazy { SCMPApplication.instance.messageManager }

    private val bookmarkManager
        get() = bookmarkManagerDelegate

    private val messageManager
        get() = messageManagerDelegate

    /**
     * Holds the bookmark subscription; loadBookmarks clears it before subscribing, so at most one
     * request stream feeds nodes at a time.
     */
    override val disposeBag = CompositeDisposable()

    /**
     * Each post to nodesLiveData wraps this same list instance as the only group rather than a
     * copy.
     */
    private val nodes = mutableListOf<UiNode>()

    /**
     * Page that the next loadBookmarks call requests; it advances only when the manager reports
     * that the following page exists, and only resetPage sets it back to 0.
     */
    private var pageIndex = 0
    /**
     * True while the latest emission is not SUCCESS, ERROR or COMPLETE, for example LOADING;
     * loadBookmarks does nothing while it is true.
     */
    private var canLoadMore = false

    fun getNodes(): List<UiNode> = nodes

    /**
     * Only rewinds the counter, so the next SUCCESS on page 0 clears nodes instead of removing a
     * trailing loader.
     */
    fun resetPage() {
        pageIndex = 0
    }

    fun loadBookmarks() {
        if (!canLoadMore) {
            disposeBag.clear()
            bookmarkManager.retrieveBookmarks(pageIndex)
                .applySchedulers()
                .doAfterNext {
                    canLoadMore = it !is ViewResult.SUCCESS &&
                            it !is ViewResult.ERROR &&
                            it !is ViewResult.COMPLETE
                }
                .subscribe {
                    when (it) {
                        is ViewResult.LOADING -> {
                            // The placeholder is added only to an empty list, so a LOADING for a
                            // later page keeps the articles already shown.
                            if (nodes.isEmpty()) {
                                nodes.add(LoadingNode(false))
                                nodesLiveData.postValue(listOf(nodes))
                            }
                        }
                        is ViewResult.SUCCESS -> {
                            val response = it.result
                            if (response is BookmarkListResult.BookmarkList) {
                                // Page 0 replaces everything, including a placeholder or an old
                                // empty state; a later page drops only the last node, the loader
                                // added when this page was found to exist. For example, after page
                                // 0 with 10 articles and hasPage(1) true, nodes holds 11 entries
                                // and pageIndex is 1, and page 1 removes that loader before
                                // appending.
                                if (pageIndex == 0) {
                                    nodes.clear()
                                } else {
                                    nodes.remove(nodes.last())
                                }
                                val serverInfo = "Bookmarked articles ${response.articles}"
                                nodes.addAll(
                                    response.articles.map {
                                        // Each article gets the bookmark card style and the
                                        // manager's bookmark state at the moment of mapping.
                                        it.toArticleNode().apply {
                                            cardStyle = "bookmark_card"
                                            bookmarkState = bookmarkManager.bookmarkState
                                        }
                                    }
                                )

                                // The empty state appears only when nothing was added at all;
                                // otherwise a trailing loader plus the incremented pageIndex mark
                                // that a further page can be requested.
                                if (response.articles.isEmpty() && nodes.isEmpty()) {
                                    nodes.add(EmptyNode(type = EmptyStateType.BOOKMARK))
                                } else {
                                    if (bookmarkManager.hasPage(pageIndex + 1)) {
                                        pageIndex++
                                        nodes.add(LoadingNode(false, true))
                                    }
                                }
                                nodesLiveData.postValue(listOf(nodes))
                            }
                        }
                        is ViewResult.ERROR -> {
                            loadingFinished.p(true)
                            // The empty state replaces the list only when page 0 fails while
                            // nothing but loading placeholders is showing (an empty list also
                            // passes all); a failure on a later page keeps the articles already
                            // shown.
                            if (pageIndex == 0 && nodes.all { it is LoadingNode }) {
                                nodes.clear()
                                nodes.add(EmptyNode(type = EmptyStateType.BOOKMARK))
                                nodesLiveData.postValue(listOf(nodes))
                            }
                            messageManager.showMessage(MessageType.SHOW_BOOKMARK_FAILED)
                            // On retry loadBookmarks runs again with the same pageIndex, and it
                            // only proceeds once canLoadMore is false, as it is after an ERROR has
                            // been handled.
                            bookmarkManager.errorRecoveryManager.handleError(it.error) {
                                bookmarkManager.errorRecoveryManager.retryAfterRecovery(
                                    { loadBookmarks() },
                                    ErrorRecoveryManager.Feature.BOOKMARK
                                )
                            }
                        }
                        else -> {
                            loadingFinished.p(true)
                        }
                    }
                }.addTo(disposeBag)
        }
    }

    fun openArticle(entityUuid: String) {
        // A missing or non-article node gives a null section, but navigation to the id still
        // happens.
        val viewModel = nodes.firstOrNull { it.entityUuid == entityUuid }
        val section = (viewModel as? ArticleNode)?.sectionName
        bookmarkManager.navigateToArticle(
            entityUuid,
            section,
            ContentSource.SourceType.BOOKMARK_LIST,
            animated = false
        )
    }
}
