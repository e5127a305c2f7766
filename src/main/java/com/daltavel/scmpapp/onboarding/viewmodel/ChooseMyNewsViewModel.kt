/*
 * Loads recommended topics for the onboarding screen and publishes them, plus the Highlights
 * section's entries, as one list. Loading starts in the constructor, and the repository stream
 * feeds handleTopicResult, which rebuilds the shared items list and publishes it through pages.
 * After a success or an error, buildHighlightItems appends the Highlights entries and publishes
 * the same list again, so observers get two emissions per finished load.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import api.ApiRequest
import api.TopicListPayload
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.personalization.viewmodel.PersonalizationListViewModel
import constants.ContentTypes
import content.ItemKind
import converter.TopicConverter
import datasource.TopicRepository
import disposal.addTo
import io.Log
import mapper.ItemMapper
import mapper.TopicModelMapper
import model.EditableItem
import model.LoadingItem
import scheduling.applySchedulers
import state.TopicListResult

open class ChooseMyNewsViewModel : PersonalizationListViewModel() {

    /**
     * The repository is resolved from the application component on first use, which happens in the
     * init block's load call.
     */
    private val repository: TopicRepository by lazy {
        SCMPApplication.appComponent.getTopicRepository()
    }

    /**
     * This one list instance is cleared, filled and passed to pages.publish at each step. A
     * Loading result appends to it without clearing.
     */
    val items: MutableList<Any> = ArrayList()

    init {
        reloadRecommendedTopics()
    }


    private fun buildHighlightItems() {
        // Only the first section named exactly Highlights is used. If there is none, nothing is
        // appended, but the list is still published again.
        val highlightItems = getSectionStore().getSections()
            .filter { item -> item.getSectionName() == "Highlights" }
            .firstOrNull()

        val highlights = highlightItems?.let { topicItem ->
            val result = arrayListOf<EditableItem>()

            // Add parent section if valid
            if (!topicItem.getId().isNullOrBlank() && !topicItem.getType().isNullOrBlank()) {
                // The parent entry is added only when both its id and type are non-blank, while
                // its children are added either way.
                result.add(ItemMapper.toEditableItem(TopicConverter.toItemModel(topicItem)))
            }

            // Add child items
            result.addAll(
                topicItem.getChildren()?.map { childItem ->
                    childItem.setSectionName(topicItem.getSectionName()) // Child inherits the parent's section name
                    ItemMapper.toEditableItem(TopicConverter.toItemModel(childItem)).apply {
                        setEditable(true)
                        // Children without a type default to the section kind, whereas topics in
                        // handleTopicResult default to the topic kind.
                        if (getType().isNullOrBlank()) setType(ItemKind.SECTION.value)
                    }
                } ?: emptyList()
            )

            result
        }


        if (!highlights.isNullOrEmpty())
            items.addAll(highlights)
        pages.publish(items)
    }


    private fun reloadRecommendedTopics() {
        // Clearing here drops anything left from an earlier load.
        items.clear()
        val query = ApiRequest.RecommendTopicsQuery(ContentTypes.ListType.RECOMMEND_TOPIC.value)
        val observable = repository.loadTopics(query)
        observable.applySchedulers()
            .subscribe(::handleTopicResult)
            .addTo(disposeBag)
    }

    private fun handleTopicResult(topicListResult: TopicListResult) {
        when (topicListResult) {
            is TopicListResult.Loading -> {
                items.add(LoadingItem(false))
                pages.publish(items)
            }

            is TopicListResult.Success -> {
                Log.debug("personalization topic list data ${topicListResult.getData()}")
                // Clearing here removes the loading placeholder.
                items.clear()
                // A payload of any other type, or null, leaves topics null, so only the Highlights
                // entries end up published.
                val data = topicListResult.getData() as? TopicListPayload.TopicList
                val result = data?.getTopics()?.filter { !it.isHidden() }
                val topics = result?.map {
                    ItemMapper.toEditableItem(TopicModelMapper.toItemModel(it)).apply {
                        setEditable(true)
                        if (getType().isNullOrBlank()) setType(ItemKind.TOPIC.value)
                    }
                }
                if (!topics.isNullOrEmpty())
                    items.addAll(topics)
                pages.publish(items)
                buildHighlightItems()
            }

            is TopicListResult.Error -> {
                // An error still shows the Highlights entries, because they come from the section
                // store rather than from the failed request.
                items.clear()
                pages.publish(items)
                buildHighlightItems()
                Log.error("personalization topic list error - ${topicListResult.getError()?.message}")
            }
        }
    }


}
