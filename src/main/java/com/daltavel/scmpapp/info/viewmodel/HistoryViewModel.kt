/*
 * Builds the reading-history list from saved article records and groups them into one list per
 * calendar day, each group starting with a date header. loadHistory rebuilds the shared items list
 * from scratch and posts it, or posts a login prompt when the user is signed out. deleteHistory
 * removes one record by its viewing timestamp and does not reload.
 */
package com.daltavel.scmpapp.info.viewmodel

import app.date.isSameDay
import app.ui.model.HistoryHeaderUiModel as DateHeaderNode
import app.ui.model.EmptyNodeUIModel as EmptyStateNode
import app.ui.model.HistoryMode as EmptyStateType
import app.ui.model.HistoryUIModel as HistoryArticleNode
import app.ui.model.UIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import app.model3.ScheduleRecord
import app.remoteconfig.ArticleRepository
import mapper.toHistoryArticleNode

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class HistoryViewModel : NodeContentAwareViewModel() {

    private val historyStore: ArticleRepository by lazy { SCMPApplication.appComponent.articleRepository }

    fun loadHistory() {
        // Records are grouped in the order the store returns them, and a group closes when an
        // entry falls on a different day from the previous one.
        val entries = historyStore.getSavedArticles().filterIsInstance<ScheduleRecord>()

        items.clear()

        var articlesWithinSameDay = mutableListOf<UIModel>()
        var lastTimestamp: Long = 0

        for (entry in entries) {
            val historyArticle = entry.location?.toHistoryArticleNode() ?: continue

            if (!isSameDay(lastTimestamp, entry.timestamp)) {
                (articlesWithinSameDay.lastOrNull() as? HistoryArticleNode)?.let {
                    it.setLastItem(true)
                    items.add(articlesWithinSameDay)
                }

                articlesWithinSameDay = mutableListOf()
                lastTimestamp = entry.timestamp
                articlesWithinSameDay.add(DateHeaderNode(entry.timestamp))
                historyArticle.isFirstItem = true
                articlesWithinSameDay.add(historyArticle)
                continue
            }

            // Within one day, a repeated article is kept only once, at its first position.
            val duplicatedArticle = articlesWithinSameDay.find {
                it.entityUuid == historyArticle.entityUuid
            }

            if (duplicatedArticle == null) articlesWithinSameDay.add(
                historyArticle
            )
        }

        (articlesWithinSameDay.lastOrNull() as? HistoryArticleNode)?.let {
            it.setLastItem(true)
            items.add(articlesWithinSameDay)
        }

        if (items.isEmpty()) {
            items.add(mutableListOf(EmptyStateNode(EmptyStateType.HISTORY)))
        }

        itemsLiveData.postValue(
            when {
                accountStore.isLoggedIn() -> items
                else -> mutableListOf(mutableListOf<UIModel>(EmptyStateNode(EmptyStateType.HISTORY_LOGIN)))
            }
        )

        loadingLiveData.postValue(true)
    }

    fun deleteHistory(viewedAt: Long) {
        historyStore.removeArticle(viewedAt)
    }
}
