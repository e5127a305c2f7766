package com.daltavel.scmpapp.personalization.viewmodel

import api.mutation.ContentRequests
import api.mutation.MenuResponse
import article.toSectionTopicItem
import com.daltavel.scmpapp.common.application.SCMPApplication
import common.LoadingItem
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import app.ui.model.ArticleParams
import item.HeaderItem
import item.NoResultsItem
import app.ui.model.SpacerNode
import java.util.concurrent.TimeUnit
import mapper.mapToTopicItem
import mapper.toArticleParams
import mapper.toTopicItem
import model.PersonalizationEntityType
import model.PersonalizationSearchType
import query.SearchQuery
import app.remoteconfig.FollowRepository
import app.date.ioToUi
import state.DataState
import timber.log.Timber

class PersonalizationSearchViewModel : PersonalizationSearchListViewModel() {

    override val pageSize: Int = 30

    private val searchTypes = listOf(PersonalizationSearchType.SECTIONS, PersonalizationSearchType.TOPICS)

    private val personalizationManager by lazy {
        SCMPApplication.appComponent.menuApi()
    }

    init {
        adConfig.searchKeywordRelay
            .doOnNext {
                // A blank keyword restores the recommended topics at once; the filter below keeps
                // blank text from starting a search.
                if (it.isBlank()) {
                    reloadRecommendedTopics()
                } else {
                    // Show the spacer item while searching unless it is already the first item.
                    val firstItem: Any? = listing.firstOrNull()
                    if (firstItem !is SpacerNode) {
                        listing.clear()
                        listing.add(
                            SpacerNode(showProgression = false)
                        )

                        listLiveData.setValue(listing)
                    }
                }
            }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .filter { newText: String ->
                newText.isNotBlank()
            }
            .switchMap { newText: String ->
                val sections = searchPersonalization(newText, PersonalizationSearchType.SECTIONS)

                // Only DataSuccess and DataLoading states pass, so other states from the section
                // search never reach the list.
                val sectionFirstCompleted = sections
                    .filter { it.state is DataState.DataSuccess || it.state is DataState.DataLoading }

                val topics = searchPersonalization(newText, PersonalizationSearchType.TOPICS)

                val topicFirstCompleted = topics
                    .filter { it.state is DataState.DataSuccess || it.state is DataState.DataLoading }

                // combineLatest emits only once both searches have emitted a kept state, then
                // again on every later emission from either one.
                Observables.combineLatest(sectionFirstCompleted, topicFirstCompleted)
            }
            .ioToUi()
            .subscribe({ (sectionResult, topicResult) ->
                listing.clear()

                // Sections go in first and never add NoResultsItem, so at most one appears, and
                // only after topics are applied to a still-empty list.
                applySearchResultFor(sectionResult.state, PersonalizationSearchType.SECTIONS, false)

                applySearchResultFor(topicResult.state, PersonalizationSearchType.TOPICS, true)

                // sort all search results by rank
                val sortedListing = (listing as? List<ArticleParams>)?.sortedBy { it.rank } ?: listing

                listLiveData.postValue(sortedListing)
            }, {
                Timber.e(it.localizedMessage)
            })
            .addTo(disposeBag)
    }

    private fun applySearchResultFor(
        result: DataState<*>,
        page: PersonalizationSearchType,
        afterLoadedShowNoResultsIfEmpty: Boolean
    ) {
        result.apply {
            when (this) {
                is DataState.ResourceLoading -> {
                    // The spacer is added only to an empty list, so a second loading search does
                    // not add a second spacer.
                    if (listing.isEmpty()) {
                        listing.add(
                            SpacerNode(showProgression = false)
                        )
                    }
                }
                is DataState.DataSuccess -> {
                    Timber.d("personalization search list data " + this.data.toString())
                    // Placeholders are removed before results are added, so they never sit beside
                    // real items.
                    listing.removeAll { it is SpacerNode || it is LoadingItem }

                    val apps: MutableList<ArticleParams> = mutableListOf()

                    // Section or topic data got
                    (data as SearchQuery.Data?)?.searchEntities?.items?.let { menuItems ->
                        menuItems.filterNotNull().map {
                            it.mapToTopicItem()
                        }.filterNotNull()
                            .let { topicItems ->
                                topicItems.mapNotNull {
                                    Timber.d("TaxonomyTerm: " + it.taxId + ", name: " + it.displayName +
                                            ", isFollowDisabled: " +
                                            it.isFollowDisabled)
                                    // Entries with following disabled are left out of the results.
                                    if (it.isFollowDisabled) null else it
                                }
                                    .forEach { action ->
                                        action.toArticleParams()?.let { item ->
                                            item.isPersonalizationSearch = true
                                            // Items with no pageReference take the value of the
                                            // search type that found them.
                                            if (item.pageReference == null) item.pageReference = page.value
                                            apps.add(item)
                                        }
                                    }
                            }
                    }

                    listing.addAll(apps)

                    if (listing.isEmpty() && afterLoadedShowNoResultsIfEmpty) {
                        listing.add(
                            NoResultsItem(true)
                        )
                    }
                }
                is DataState.DataLoading -> {
                    Timber.e("personalization search list error - " + this.error?.message)
                    listing.removeAll { it is SpacerNode || it is LoadingItem }
                    if (listing.isEmpty() && afterLoadedShowNoResultsIfEmpty) {
                        listing.add(
                            NoResultsItem(true)
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    private fun showHighlights() {
        // Only a section named exactly "Highlights" is used; without one, the current listing is
        // published unchanged.
        val highlightedTopics = menuManager.sections
            .filter { it.name == "Highlights" }
            .firstOrNull()

        highlightedTopics?.let { home ->
            val items: MutableList<ArticleParams> = mutableListOf()

            // The parent section is listed only when both its id and uuid are non-blank; its
            // children are listed either way.
            if (!home.id.isNullOrBlank() && !home.uuid.isNullOrBlank()) {
                items.add(home.toSectionTopicItem().toArticleParams())
            }
            items.addAll(
                home.children.orEmpty().map {
                    // This sets parentName on the shared child object itself before mapping it.
                    it.parentName = home.name
                    val item = it.toSectionTopicItem().toArticleParams()
                    item.isPersonalizationSearch = true
                    if (item.pageReference.isNullOrBlank()) item.pageReference = PersonalizationEntityType.SECTION.value
                    item
                }
            )

            listing.add(
                HeaderItem("HIGHLIGHTED TOPICS", showDivider = false)
            )

            listing.addAll(items)
        }

        listLiveData.setValue(listing)
    }

    private fun reloadRecommendedTopics() {
        // The list is replaced by a single spacer until the menu fetch returns.
        listing.clear()
        listing.add(
            SpacerNode(showProgression = false)
        )

        listLiveData.setValue(listing)

        val query = ContentRequests.MenuQueryConfig(FollowRepository.MenuType.RECOMMEND_TOPIC.value)

        personalizationManager.fetchMenu(query)
            .ioToUi()
            .subscribe { request ->
                request.apply {
                    when (this) {
                        is DataState.DataSuccess -> {
                            Timber.d("personalization topic list data " + this.data.toString())

                            listing.clear()

                            (data as? MenuResponse.MenuListResponse)?.menu?.let { menuItems ->
                                val apps = menuItems
                                    .filter { !it.isFollowDisabled }
                                    .map { topic ->
                                        val item = topic.toTopicItem().toArticleParams()
                                        item.isPersonalizationSearch = true
                                        if (item.pageReference.isNullOrBlank()) item.pageReference = PersonalizationEntityType.TOPIC.value
                                        item
                                    }

                                // The header is added only when at least one topic survives the
                                // filter.
                                if (apps.isNotEmpty()) {
                                    listing.add(
                                        HeaderItem("RECOMMENDED TOPICS", showDivider = false)
                                    )

                                    listing.addAll(apps)
                                }
                            }
                            listLiveData.setValue(listing)

                            // Highlights are appended after the recommended topics in both
                            // branches.
                            showHighlights()
                        }
                        is DataState.DataLoading -> {
                            listing.clear()

                            listLiveData.setValue(listing)

                            showHighlights()

                            Timber.e("personalization topic list error - " + this.error?.message)
                        }
                        else -> Unit
                    }
                }
            }
            .addTo(disposeBag)
    }

    fun search(keyword: String) {
        // The init pipeline observes this relay, so both blank and non-blank keywords are handled
        // there.
        adConfig.searchKeywordRelay.accept(keyword)
    }
}
