/*
 * Groups the reading history into per-day sections of UI nodes and exposes them through sections
 * and isEmpty. groupHistory rebuilds rootSectionData from scratch on each call, walking
 * manager.entries in order. It skips entries with no article or no mapped card, opens a new
 * header-led section whenever the day changes, and drops repeated article ids within a day. When
 * nothing is kept, a single empty-state entry stands in for the sections.
 */
package com.daltavel.scmpapp.history.viewmodel

import app.core.data.model.entity.HistoryArticle
import app.core.data.model.node.ArticleCardNode
import app.core.data.model.node.EmptyStateType
import app.core.data.model.node.NodeActionListener
import app.core.data.model.node.SectionHeaderNode
import app.core.data.model.node.UiNode
import com.daltavel.androidx.core.rx.DisposeBagOwner
import com.daltavel.androidx.core.time.DateUtils
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import com.daltavel.v5.api.mapper.EntityNodeMapper
import i.a.y.b

class HistoryViewModel : NodeContentAwareViewModel(), DisposeBagOwner {

    /**
     * The history manager is looked up from the application component on first use, not when the
     * view model is built.
     */
    private val managerLazy = lazy { SCMPApplication.appComponent.historyManager() }

    override val disposeBag: b = b()

    private val manager by managerLazy

    fun selectNode(id: Long) {
        manager.selectNode(id)
    }

    fun groupHistory() {
        val entries = manager.entries

        rootSectionData.clear()

        // Day of the section being filled; it stays 0 until the first section opens.
        var dateInMillis = 0L
        var sectionData: MutableList<UiNode> = mutableListOf()

        // One section per day, each led by a date header; a section is only kept if it ends with an article card
        entries.forEachIndexed { _, historyEntry ->

            val article: HistoryArticle = historyEntry.article ?: return@forEachIndexed

            val node = EntityNodeMapper.toArticleCardNode(article) ?: return@forEachIndexed

            // A change of day closes the current section and starts a new list. Entries are
            // grouped only while consecutive entries share a day, so the same day split by another
            // day yields two sections.
            if (!DateUtils.isSameDay(dateInMillis, historyEntry.timestamp)) {

                val last = sectionData.lastOrNull()
                // If the last node is not an ArticleCardNode, the finished section is dropped
                // rather than added. On the first entry, sectionData is empty, lastOrNull is null,
                // and nothing is added.
                last?.let {
                    ((it as? ArticleCardNode)?.also { articleCardNode ->
                        articleCardNode.isLastInSection = true
                        rootSectionData.add(sectionData)
                    })
                }

                dateInMillis = historyEntry.timestamp
                sectionData = mutableListOf()

                sectionData.add(SectionHeaderNode(historyEntry.timestamp))

                node.isFirstInSection = true
                sectionData.add(node)
            } else {

                // The check covers the whole current section. An article repeated on the same day
                // is kept once, at its first position.
                val hasSameArticle = sectionData.firstOrNull {
                    it.id == node.id
                }

                if (hasSameArticle == null) {
                    sectionData.add(node)
                }
            }
        }

        // The loop only closes a section when a new day begins, so the final section is closed
        // here in the same way.
        sectionData.lastOrNull()?.let {
            ((it as? ArticleCardNode)?.also { articleCardNode ->
                articleCardNode.isLastInSection = true
                rootSectionData.add(sectionData)
            })
        }

        val noSections = rootSectionData.isEmpty()
        if (noSections) {
            rootSectionData.add(listOf(NodeActionListener(EmptyStateType.HISTORY)))
        }

        sections.m(rootSectionData)
        isEmpty.m(noSections)
    }
}
