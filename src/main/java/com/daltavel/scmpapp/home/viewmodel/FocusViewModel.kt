/*
 * Holds the user's chosen focus topics and turns them into a recommended article feed. Selected
 * topics live in a queue seeded from the section selector at construction, and every change is
 * pushed to topicsSubject as one UI model per configured section, flagged selected by id.
 * fetchFocusItems sends the joined topic ids to the recommendation repository, stores the returned
 * list in articles and emits the first batch of article details. nextFocusArticles then pages
 * through that stored list 25 at a time. Saving writes the queue to the selector and to
 * preferences, and updates a tracked user property.
 */
package com.daltavel.scmpapp.home.viewmodel

import app.analytics.openFocusView
import app.analytics.trackMarketingBannerA
import analytics.FaUserProperty
import com.daltavel.scmpapp.common.application.SCMPApplication
import app.api.model.AppRecommends as RecommendationResult
import app.api.model.Recommend as RecommendedEntity
import app.ui.AppComponentProvider
import app.home.model.FocusTopic
import app.home.model.FocusTopicUIModel
import app.model2.RailLayoutInfo
import app.query.FocusViewRepository as RecommendRepository
import api.mutation.QueryConfig
import request.CachePolicy
import api.mutation.ContentRequests
import state.DataLoadState
import app.remoteconfig.SectionSelector
import java.util.LinkedList
import java.util.Queue
import logging.Logger

class FocusViewModel : HomeListViewModel() {

    private val focusQuery = RailLayoutInfo(
        type = "focus_view_home",
        title = "focus_view_home"
    )

    /**
     * Resolved on first access through RepositorySupplier, so the data component is not asked for
     * the repository at construction.
     */
    val recommendRepository by lazy(RepositorySupplier.instance)
    val contentConfig by lazy(ConfigSupplier.instance)
    /**
     * Both read from contentConfig, which the init block forces to resolve during construction.
     */
    val topicsSubject by lazy { contentConfig.selectionSubject }
    val topicList by lazy { contentConfig.sections }

    /**
     * Insertion order matters because toggleFocusTopic evicts from the head when more than two
     * topics are selected. The earliest remaining selection is therefore the one that drops out.
     * This field must be declared above init, or the queue would still be null there.
     */
    val focusTopics: Queue<FocusTopic> = LinkedList()

    var isEditingTopics = false

    /**
     * Seeds the queue from the stored selection, dropping null entries, then publishes the initial
     * UI list.
     */
    init {
        focusTopics.clear()
        focusTopics.addAll(contentConfig.loadSelectedSections().filterNotNull())
        updateFocusList()
    }

    /**
     * Records the selector's string form of the current queue as the masthead user property.
     */
    private fun publishMasthead() {
        trackerManager.trackUserProperty(FaUserProperty("masthead", contentConfig.buildSelectionString(focusTopics.toList())))
    }

    private fun updateFocusList() {
        // Emits a list covering every configured section, not just the selected ones. A section is
        // marked selected when any queued topic shares its id, so matching is by id rather than by
        // object equality.
        topicsSubject
            .accept(
                contentConfig.sections.map { topic ->
                    FocusTopicUIModel(
                        focusTopic = topic,
                        selected = focusTopics.any { it.id == topic.id }
                    )
                }
            )
    }

    /**
     * Requests page 0 of the focus rail without load-more; flag is forwarded as the reload
     * argument of the shared loader.
     */
    fun reloadFocus(flag: Boolean) {
        super.loadContent(
            railInfo = focusQuery,
            queryDescription = focusQuery.title,
            page = 0,
            reload = flag,
            loadMore = false,
            fullResults = false,
            cachePolicy = CachePolicy.CACHE_AND_NETWORK
        )
    }

    /**
     * Persists in three places: the selector's saved selection, the comma-joined ids in
     * preferences, and the analytics user property. Toggling alone changes only the in-memory
     * queue and the UI list.
     */
    fun saveFocusTopics() {
        contentConfig.saveSelection(focusTopics.toList())
        AppComponentProvider.preferences(this).setFocusTopics(joinFocusTopicIds())
        publishMasthead()
    }

    /**
     * The banner event fires only when the focusTopics2 preference holds non-blank text; the open
     * event is tracked on every call.
     */
    fun notifyFocusChanged() {
        if (!AppComponentProvider.preferences(this).focusTopics2.isBlank()) {
            trackerManager.trackMarketingBannerA()
        }
        trackerManager.openFocusView(contentConfig.buildSelectionString(focusTopics.toList()))
    }

    /**
     * Finds the section whose id equals railKey, then its sub-section whose id equals railItemId.
     * If either is absent, or subSections is null, nothing is opened.
     */
    fun selectRailItem(railKey: String?, railItemId: String?) {
        SCMPApplication.appComponent.menuEditionStore().sections
            .firstOrNull { it.id == railKey }?.subSections?.firstOrNull {
                it.id == railItemId
            }?.let {
                podcastRepo.openSection(railKey, it)
            }
    }

    /**
     * When word is true this is a plain toggle. Otherwise the last remaining topic cannot be
     * deselected: with [a], toggling a does nothing and toggling b gives [a, b]. The queue is then
     * trimmed to two, so [a, b] plus c becomes [a, b, c], the head a is removed, and [b, c]
     * remains.
     */
    fun toggleFocusTopic(focusTopic: FocusTopic, word: Boolean = false) {
        if (word) {
            addTopicIfAbsent(focusTopic)
        } else {
            if (focusTopics.size == 1 && focusTopics.indexOfFirst { it.id == focusTopic.id } < 0) {
                addTopicIfAbsent(focusTopic)
            } else if (focusTopics.size != 1) {
                addTopicIfAbsent(focusTopic)
            }
        }

        if (focusTopics.size > 2) {
            focusTopics.remove()
        }

        updateFocusList()
    }

    // Removes the topic when it is already selected, otherwise adds it.
    private fun addTopicIfAbsent(topic: FocusTopic) {
        // removeAll returns false only when no element matched, and only then is the topic
        // appended at the tail.
        if (!focusTopics.removeAll { it.id == topic.id }) {
            focusTopics.add(topic)
        }
    }

    /**
     * Full recommendation list from the last successful fetch; it is null until then and is reset
     * by fetchFocusItems.
     */
    var articles: List<RecommendedEntity>? = null
    /**
     * Start of the next 25-item page. Each call to nextFocusArticles advances it, even past the
     * end of articles.
     */
    var nextStartIndex = 0
        private set

    /**
     * Returns Failed when no list is stored. With 60 articles, successive calls cover 0–25, 25–50
     * and 50–60; a fourth call clamps both bounds to 60 and queries an empty batch. Null ids are
     * dropped from the request, while articleLimit counts the whole batch.
     */
    fun nextFocusArticles(): io.reactivex.Observable<out DataLoadState<*>> {
        if (articles == null) return io.reactivex.Observable.just(DataLoadState.Failed())
        val fullSize = articles!!.count()
        val nextBatch = articles!!.subList(Math.min(nextStartIndex, fullSize), Math.min(nextStartIndex + 25, fullSize))

        Logger.d(
            "[FocusFragment][FocusViewModel][focusArticleQuery] " +
                    "nextStartIndex = $nextStartIndex, nextBatchOfArticles.count = ${nextBatch.count()}"
        )

        val entityIds = nextBatch.map { it.id }.mapNotNull { it }
        val query = QueryConfig.ArticlesWithEntityIdQueryConfig(
            entityIds = entityIds,
            articleLimit = nextBatch.count()
        )
        nextStartIndex += 25
        return SCMPApplication.dataComponent.articleListLoader().fetchArticlesWithStatus(query)
    }

    /**
     * Restarts paging before each fetch. A missing token or installation id is sent as an empty
     * string.
     */
    fun fetchFocusItems(): io.reactivex.Observable<out DataLoadState<*>> {
        articles = null
        nextStartIndex = 0
        val firebaseToken = SCMPApplication.appComponent.getTopicSubscriptionManager().fcmToken
        val topicIds = joinFocusTopicIds()
        val query = QueryConfig.DataRecommendationQueryConfig.FocusTopicsRecommendationQueryConfig(
            domain = RECOMMENDATION_DOMAIN,
            focusTopics = topicIds,
            gcid = firebaseToken.orEmpty(),
            dpuuid = remoteConfigManager.installationId.orEmpty()
        )
        // Ensures slot 0 of items exists before any results arrive.
        if (items.isEmpty()) items.add(0, ArrayList())
        // switchMap drops the previous inner stream when the repository emits a new state, so only
        // the article request for the latest state is followed.
        return recommendRepository.fetchFocusView(query).switchMap(::mapRecommendLoadState)
    }

    /**
     * On Success with non-null results, stores them as articles and returns the first page through
     * nextFocusArticles, which moves nextStartIndex to 25. Null data or null results yield Failed.
     * Loading and Completed are re-emitted as new instances, and Failed keeps the original error.
     */
    private fun mapRecommendLoadState(recommendItemsLoadState: DataLoadState<*>): io.reactivex.Observable<out DataLoadState<*>> {
        return when (recommendItemsLoadState) {
            is DataLoadState.Loading ->
                io.reactivex.Observable.just(DataLoadState.Loading())
            is DataLoadState.Success -> {
                Logger.d(
                    "[FocusView][FocusViewQueryModel][queryFocusViewItems] " +
                            "Focus view Items entityIds: ${recommendItemsLoadState.data}"
                )
                val data = recommendItemsLoadState.data as RecommendationResult?
                val list = data?.results
                if (list == null) return io.reactivex.Observable.just(DataLoadState.Failed())
                articles = list
                return nextFocusArticles()
            }
            is DataLoadState.Failed -> {
                Logger.e(
                    "[FocusView][FocusViewQueryModel][queryFocusViewItems] " +
                            "entityIds Failed: ${recommendItemsLoadState.error}"
                )
                io.reactivex.Observable.just(DataLoadState.Failed(recommendItemsLoadState.error))
            }
            is DataLoadState.Completed -> io.reactivex.Observable.just(DataLoadState.Completed())
        }
    }

    /**
     * Ids are joined in queue order, head first. The same string feeds the recommendation query
     * and the stored preference.
     */
    fun joinFocusTopicIds(): String {
        return focusTopics.filter {
            // The unknown topic is never sent, so [Unknown, a, b] joins to "a,b".
            it != FocusTopic.FocusTopicUnknown()
        }.joinToString(",", transform = TopicIdMapper.instance)
    }

    /**
     * Shared function object passed as the transform to joinToString, mapping each topic to its
     * id.
     */
    private class TopicIdMapper : (FocusTopic) -> CharSequence {

        override fun invoke(topic: FocusTopic): CharSequence = topic.id

        companion object {
            val instance = TopicIdMapper()
        }
    }

    /**
     * Lazy initializer for recommendRepository, taking the repository from the application's data
     * component on first access.
     */
    private class RepositorySupplier : () -> RecommendRepository {
        override fun invoke(): RecommendRepository = SCMPApplication.dataComponent.focusViewRepository()

        companion object {
            val instance = RepositorySupplier()
        }
    }

    companion object {
        /** The recommendation API's address, the default of QueryConfig.DataRecommendationQueryConfig. */
        const val RECOMMENDATION_DOMAIN = "https://data-recommendation-api.example"
    }

    /**
     * Lazy initializer for contentConfig, taking the section selector from the application
     * component.
     */
    private class ConfigSupplier : () -> SectionSelector {
        override fun invoke(): SectionSelector = SCMPApplication.appComponent.sectionSelector

        companion object {
            val instance = ConfigSupplier()
        }
    }
}
