package com.daltavel.scmpapp.info.viewmodel

import app.date.DateUtils
import app.ui.model.DateHeaderNode
import app.ui.model.EmptyStateNode
import app.ui.model.EmptyStateType
import app.ui.model.HistoryArticleNode
import app.ui.model.MenuContentNode
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import io.reactivex.disposables.CompositeDisposable as DisposeBag
import manager.HistoryStore
import mapper.toHistoryArticleNode

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class HistoryViewModel : NodeContentAwareViewModel() {

    private val historyStore: HistoryStore by lazy { SCMPApplication.instance.historyStore }

    private val disposeBag = DisposeBag()


    override fun getDisposeBag() = disposeBag

    /**
     * Builds one list per day: a DateHeaderNode, then that day's articles. The first article has
     * its header flag set and the last its footer flag. Within a day an article is listed once,
     * and entries without an article are skipped.
     */
    fun loadHistory() {
        val entries = historyStore.fetchEntries()

        items.clear()

        var articlesWithinSameDay = mutableListOf<MenuContentNode>()
        var lastTimestamp: Long = 0

        for (entry in entries) {
            val historyArticle = entry.article?.toHistoryArticleNode() ?: continue

            if (!DateUtils.isSameDay(lastTimestamp, entry.viewedAt)) {
                (articlesWithinSameDay.lastOrNull() as? HistoryArticleNode)?.let {
                    it.isFooterVisible = true
                    items.add(articlesWithinSameDay)
                }

                articlesWithinSameDay = mutableListOf()
                lastTimestamp = entry.viewedAt
                articlesWithinSameDay.add(DateHeaderNode(entry.viewedAt))
                historyArticle.isHeaderVisible = true
                articlesWithinSameDay.add(historyArticle)
                continue
            }

            val duplicatedArticle = articlesWithinSameDay.find {
                it.entityUuid == historyArticle.entityUuid
            }

            if (duplicatedArticle == null) articlesWithinSameDay.add(
                historyArticle
            )
        }

        (articlesWithinSameDay.lastOrNull() as? HistoryArticleNode)?.let {
            it.isFooterVisible = true
            items.add(articlesWithinSameDay)
        }

        // With no day groups at all, a single history empty-state section is published.
        if (items.isEmpty()) {
            items.add(listOf(EmptyStateNode(EmptyStateType.HISTORY)))
        }

        // postValue lets this run off the main thread.
        itemsLiveData.postValue(
            when {
                accountStore.isLoggedIn -> items
                else -> listOf(listOf(EmptyStateNode(EmptyStateType.HISTORY_LOGIN)))
            }
        )

        loadingLiveData.postValue(true)
    }

    fun deleteHistory(viewedAt: Long) {
        historyStore.delete(viewedAt)
    }
}
