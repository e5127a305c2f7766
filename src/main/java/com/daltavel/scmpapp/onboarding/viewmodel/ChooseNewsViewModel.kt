/*
 * Drives the onboarding screen where the user picks a news plan. It builds two choice entries and
 * publishes them through itemsLiveData: a focus-view list of plan-provided topics, and a myNews
 * list of topic groups loaded from the menu service. selectPlan, toggleFocusTopic and
 * toggleMyNewsItem change these shared entries in place, republish them and then recompute
 * canContinueLiveData. saveOnboardingSelections reads the state left by those calls to store focus
 * topics or followed myNews items and report them to analytics.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import app.content.MenuApi
import app.date.ObservableHelper
import app.home.model.FocusTopic
import app.home.model.FocusTopicUiModel
import app.model2.PageSource
import app.model2.PersonalizationChange
import mf.AccountManager
import app.remoteconfig.FollowRepository
import app.remoteconfig.PlanRepository
import app.remoteconfig.SelectionState
import state.DataState
import app.ui.model.ArticleParams
import api.mutation.ContentRequests
import api.mutation.MenuResponse
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.onboarding.R
import com.daltavel.scmpapp.onboarding.model.ChooseItem
import com.daltavel.scmpapp.onboarding.model.ChooseItem.FocusViewItem
import com.daltavel.scmpapp.onboarding.model.ChooseItem.ItemType
import com.daltavel.scmpapp.onboarding.model.ChooseItem.MyNewsItem
import com.daltavel.scmpapp.onboarding.model.NewsPlan
import com.daltavel.scmpapp.onboarding.model.TopicGroup
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import java.util.LinkedList
import java.util.Queue
import mapper.TopicMapper
import mapper.toContentEntry
import mapper.toCategoryArticleParams
import mapper.toFollowItem
import logging.Logger

open class ChooseNewsViewModel : BaseViewModel() {

    /**
     * Collaborators are resolved lazily from SCMPApplication's components on first access.
     */
    private val contentRepository: MenuApi by lazy { SCMPApplication.dataComponent.menuApi() }
    val planRepository: PlanRepository by lazy { SCMPApplication.appComponent.planRepository() }
    val settings: AccountManager by lazy { SCMPApplication.appComponent.accountManager() }

    /**
     * Holds the focus topics as UI models with their selected flags; refreshFocusTopics rewrites
     * it and updateContinueState reads it.
     */
    val focusTopicsBR: com.jakewharton.rxrelay2.BehaviorRelay<List<FocusTopicUiModel>> by lazy { planRepository.focusTopicsRelay() }

    /**
     * Selected focus topics in the order they were picked; the head is the oldest and is the one
     * evicted when a third is added.
     */
    private val selectedFocusTopics: Queue<FocusTopic> = LinkedList()

    /**
     * One plan per item type; selectPlan rewrites each plan's isSelected so only the plan matching
     * the chosen type stays set.
     */
    val newsPlans = listOf(
        NewsPlan(R.drawable.ic_news_plan, R.drawable.ic_news, ItemType.NEWS, true),
        NewsPlan(R.drawable.ic_focus_view_plan, R.drawable.ic_focus_view, ItemType.FOCUS_VIEW, false),
        NewsPlan(R.drawable.ic_mynews_plan, R.drawable.ic_mynews, ItemType.MY_NEWS, false)
    )

    val itemsLiveData = MutableLiveData<List<ChooseItem>>()
    val canContinueLiveData = MutableLiveData<Boolean>()
    /**
     * Shared, mutable entries: their inner lists are cleared and refilled in place, and this same
     * list instance is republished after each change.
     */
    private val items = listOf(
        FocusViewItem("Focus View", "Choose up to 2 categories for your feed"),
        MyNewsItem("myNews", "Follow 3 specific topics that interest you")
    )

    /**
     * Both steps publish items; the focus list is filled at once, while the recommended topics may
     * arrive later through the subscription.
     */
    init {
        reloadRecommendedTopics()
        refreshFocusTopics()
    }

    private fun reloadRecommendedTopics() {
        val menuQuery = ContentRequests.MenuQueryConfig(FollowRepository.Type.RECOMMEND_TOPIC.value)
        val topicsObservable = ObservableHelper.applySchedulers(contentRepository.fetchMenu(menuQuery))
        // Every handled state republishes items, so the screen shows the entries while loading or
        // on error; only a non-empty success replaces the myNews groups.
        val disposable = topicsObservable.subscribe { state ->
            when (state) {
                is DataState.ResourceLoading -> {
                    itemsLiveData.setValue(items)
                }
                is DataState.DataSuccess<*> -> {
                    Logger.d("personalization topic list data ${state.data}")
                    (state.data as MenuResponse?)?.let { data ->
                        if (data is MenuResponse.MenuListResponse) {
                            data.topics?.let { topics ->
                                val recommendedTopics = topics.filter { !it.isHidden }.map {
                                    val topic = TopicMapper.map(it).toContentEntry()
                                    topic.isRecommended = true
                                    if (topic.name.isNullOrBlank()) {
                                        topic.sourceType = PageSource.TOPIC.value
                                    }
                                    topic
                                }

                                // recommended topics come first, then one group per subscription category
                                if (recommendedTopics.isNotEmpty()) {
                                    // Groups are rebuilt from scratch on each success, so a
                                    // repeated emission replaces the groups rather than appending
                                    // to them.
                                    val myNewList =
                                        items.filterIsInstance<MyNewsItem>().firstOrNull()
                                    myNewList?.items?.clear()
                                    myNewList?.items?.addAll(
                                        listOf(
                                            TopicGroup(
                                                "Most Popular",
                                                recommendedTopics
                                            )
                                        )
                                    )
                                    // One extra group per appConfigLoader entry, titled with its
                                    // name or an empty string, with items converted using that
                                    // entry's category; a null item list gives an empty group.
                                    appConfigLoader.value?.forEach {
                                        myNewList?.items?.add(
                                            TopicGroup(
                                                it.name ?: "",
                                                it.items?.map { topic ->
                                                    topic.toCategoryArticleParams(it.category)
                                                } ?: listOf()
                                            )
                                        )
                                    }
                                    itemsLiveData.setValue(items)
                                }
                            }
                        }
                    }
                }
                is DataState.DataLoading -> {
                    // This branch carries an error; items are still published so the screen keeps
                    // whatever groups it already has before the error is logged.
                    itemsLiveData.setValue(items)
                    Logger.e("personalization topic list error - ${state.error?.message}")
                }
            }
        }
        // Kept so the subscription can be disposed together with the others held in disposeBag.
        disposeBag.add(disposable)
    }

    private fun refreshFocusTopics() {
        // Rebuilds the UI models from the plan repository's topics, marking one selected when its
        // id matches an entry in selectedFocusTopics, so the selection carries over to a fresh
        // topic list.
        focusTopicsBR.accept(planRepository.focusTopics().map { topic ->
            FocusTopicUiModel(topic, selectedFocusTopics.find { it.id == topic.id } != null)
        })
        // The FocusViewItem's list is replaced with the result of focusTopicsBR.T0(), then the
        // entries are republished.
        val focusViewItem = items.filterIsInstance<FocusViewItem>().firstOrNull()
        focusViewItem?.items?.clear()
        focusViewItem?.items?.addAll(focusTopicsBR.T0())
        itemsLiveData.setValue(items)
    }

    fun toggleFocusTopic(focusTopic: FocusTopic) {
        // a topic already chosen is deselected; at most two stay selected, oldest dropped first
        if (!selectedFocusTopics.removeAll { focusTopic.id == it.id }) {
            // removeAll returns false only when no entry had this id, which is the only case that
            // adds the topic.
            selectedFocusTopics.add(focusTopic)
        }
        // Example: picking A, B, then C leaves the queue as A, B, C here; remove() drops A,
        // leaving B and C.
        if (selectedFocusTopics.size > 2) {
            selectedFocusTopics.remove()
        }
        // The order matters: the first call republishes the selected flags, and the second
        // re-evaluates the continue button from them.
        refreshFocusTopics()
        updateContinueState()
    }

    /**
     * Flips isFollowed on every entry in any myNews group whose id matches the given item, then
     * republishes and re-evaluates continue; matching is by id, so the passed object need not be
     * the one held in the group.
     */
    fun toggleMyNewsItem(myNewsItem: ArticleParams) {
        val myNewsItemsList =
            items.filterIsInstance<MyNewsItem>().firstOrNull()
        myNewsItemsList?.items?.map {
            it.copy(items = ArrayList<ArticleParams>().apply {
                it.items.forEach { item ->
                    if (item.id == myNewsItem.id) {
                        item.isFollowed = !item.isFollowed
                    }
                    add(item)
                }
            })
        }
        itemsLiveData.setValue(items)
        updateContinueState()
    }

    fun saveOnboardingSelections() {
        // Only selected entries are saved; with no selection nothing is stored or tracked.
        items.filter { it.isSelected }.forEach {
            when (it.type) {
                ItemType.NEWS -> {
                    // the default plan needs no saving
                }
                ItemType.FOCUS_VIEW -> {
                    // An empty queue saves nothing; otherwise topics are saved in pick order, and
                    // their labels, minus placeholders, are sent comma-joined.
                    if (selectedFocusTopics.size > 0) {
                        planRepository.saveFocusTopics(selectedFocusTopics.toList())
                        trackerManager.trackFocusTopics(
                            "onboarding",
                            selectedFocusTopics
                                .filter { topic -> topic != FocusTopic.Placeholder() }
                                .joinToString(",") { topic -> topic.label }
                        )
                    }
                }
                ItemType.MY_NEWS -> {
                    // Followed items are gathered across all groups of the last MyNewsItem; if
                    // none are followed, nothing is stored or tracked.
                    val followed = items.filterIsInstance<MyNewsItem>().last().items
                        .flatMap { it.items }.filter { it.isFollowed }
                    if (followed.isNotEmpty()) {
                        // The same followed set is pushed twice, once as the topics list and once
                        // paired with SelectionState.Default on the change relay, before the
                        // updated flag is set.
                        val myNewsTopics = appPersonalizationManager.myNewsTopicsRelay()
                        myNewsTopics.accept(PersonalizationChange(items = followed.map { it.toFollowItem() }))
                        val myNewsTopicsBR = appPersonalizationManager.myNewsTopicsChangeRelay()
                        myNewsTopicsBR.accept(
                            Pair(
                                PersonalizationChange(
                                    items = followed.map { it.toFollowItem() }),
                                SelectionState.Default
                            )
                        )
                        appPersonalizationManager.myNewsUpdated().set(true)
                        followed.forEach {
                            // Exactly one of topicId and sectionId is set for a topic or a
                            // section; for an author both stay null and only the type string
                            // "author" identifies it.
                            val topicId = if (it.pageSource == PageSource.TOPIC) it.id else null
                            val sectionId = if (it.pageSource == PageSource.SECTION) it.id else null
                            val type = when (it.pageSource) {
                                PageSource.TOPIC -> "topic"
                                PageSource.SECTION -> "section"
                                PageSource.AUTHOR -> "author"
                            }
                            trackerManager.trackFollowSelection("onboarding", type, topicId, sectionId)
                            // The follow action is tracked only for logged-in accounts, while the
                            // selection event is tracked for everyone.
                            if (accountStore.isLoggedIn()) {
                                trackerManager.trackFollowAction(
                                    "follow",
                                    "onboarding",
                                    type,
                                    topicId,
                                    sectionId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks as selected every entry and plan whose type equals the chosen item's type and clears
     * all others, so at most one type is active.
     */
    fun selectPlan(selectedItem: ChooseItem) {
        items.forEach {
            it.isSelected = (it.type == selectedItem.type)
        }
        newsPlans.forEach {
            it.isSelected = (it.type == selectedItem.type)
        }
        itemsLiveData.setValue(items)
        updateContinueState()
    }

    fun updateContinueState() {
        // Uses the entry marked selected; if there is none, continue is disabled.
        items.firstOrNull { item -> item.isSelected }?.apply {
            val state = when (type) {
                ItemType.NEWS -> false
                // A null result from focusTopicsBR.T0() counts as no selection.
                ItemType.FOCUS_VIEW -> (focusTopicsBR.T0() as List<FocusTopicUiModel>?)?.any { it.isSelected }
                    ?: false
                ItemType.MY_NEWS -> {
                    // Qualified to reach the view model's list from inside apply.
                    val itemIds =
                        this@ChooseNewsViewModel.items.filterIsInstance<MyNewsItem>().last().items
                            .flatMap { it.items }.filter { it.isFollowed }.map { it.id }
                    // Example: two followed ids give false, and three or more give true; ids are
                    // not deduplicated, so the same id followed in two groups counts twice.
                    if (itemIds.size >= 3) {
                        true
                    } else {
                        false
                    }
                }
            }
            // state is compared to true so that a null result also disables continue.
            canContinueLiveData.setValue(state == true)
        } ?: canContinueLiveData.setValue(false)
    }
}
