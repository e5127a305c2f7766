/*
 * Drives a personalization search list from keywords passed to search(). Blank input reloads the
 * recommended topics and highlights at once. Other keywords wait for a one-second debounce, then
 * run a section search and a topic search whose results are merged into the list. Every path edits
 * listing in place and then publishes it through listLiveData. A non-blank keyword disposes the
 * pending recommended load, and a blank keyword ends the running search through takeUntil.
 */
package com.daltavel.scmpapp.personalization.viewmodel

import api.mutation.ContentRequests
import api.mutation.MenuResponse
import app.remoteconfig.sections
import com.daltavel.scmpapp.common.application.SCMPApplication
import app.home.model.PersonalizationSearchLoadMoreUIModel as LoadingItem
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import app.ui.model.ContentEntryUIModel as ArticleParams
import app.ui.model.PersonalizationHeaderUIModel as HeaderItem
import app.ui.model.PersonalizationEmptyUIModel as NoResultsItem
import app.ui.model.SpacerNode
import java.util.concurrent.TimeUnit
import mapper.mapToTopicItem
import mapper.toContentEntry
import mapper.toTopicItem
import mapper.toTopicItem as toSectionTopicItem
import app.model2.ItemType as PersonalizationEntityType
import app.model2.ListCategory as PersonalizationSearchType
import app.query2.SearchPersonalizationQuery
import app.remoteconfig.PersonalizationManager
import com.daltavel.scmpapp.search.viewmodel.fetchMenu
import com.jakewharton.rxrelay2.PublishRelay
import app.date.ioToUi
import rx.observeOnMain
import state.DataLoadState
import state.DataState
import timber.log.Timber

class PersonalizationSearchViewModel : PersonalizationSearchListViewModel() {

    /**
     * Overrides the parent's page size with 30.
     */
    override val pageSize: Int = 30

    private val searchTypes = listOf(PersonalizationSearchType.SECTIONS, PersonalizationSearchType.TOPICS)

    /**
     * Resolved from the application's data component on first use, which is the first blank
     * keyword, where fetchMenu is called on it.
     */
    private val personalizationManager by lazy {
        SCMPApplication.dataComponent.topicListViewModel()
    }

    /** The keywords typed into the search box, in order. */
    private val searchKeywordRelay: PublishRelay<String> = PublishRelay.create()

    /**
     * Reads resultListValue on each access, so every clear, add and remove below changes that
     * list, and it is what gets published.
     */
    private val listing: MutableList<Any>
        get() = resultListValue

    /** The recommended topics' load while it runs. */
    private var recommendedLoad: Disposable? = null

    init {
        // Built once in init and disposed with disposeBag, so the pipeline lives as long as the
        // view model.
        searchKeywordRelay
            .doOnNext {
                // A blank keyword is handled here, ahead of the debounce, so the recommended
                // topics appear at once; the filter below then drops it.
                if (it.isBlank()) {
                    reloadRecommendedTopics()
                } else {
                    // A search replaces the recommended topics, so their pending load is dropped.
                    recommendedLoad?.dispose()
                    // Show the spacer item while searching unless it is already the first item.
                    val firstItem: Any? = listing.firstOrNull()
                    // For example, typing "a" then "ab" quickly: "a" replaces the list with a
                    // spacer, and "ab" finds the spacer already first and leaves the list as it
                    // is.
                    if (firstItem !is SpacerNode) {
                        listing.clear()
                        listing.add(
                            SpacerNode(showProgression = false)
                        )

                        // LiveData.setValue must run on the main thread, so search() has to be
                        // called from the main thread.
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

                // Only Success and Failed states pass, so other states from the section
                // search never reach the list.
                val sectionFirstCompleted = sections
                    .filter { it.dataLoadState is DataLoadState.Success || it.dataLoadState is DataLoadState.Failed }

                // Both searches are subscribed inside switchMap, so a newer debounced keyword
                // disposes the searches for the previous one.
                val topics = searchPersonalization(newText, PersonalizationSearchType.TOPICS)

                val topicFirstCompleted = topics
                    .filter { it.dataLoadState is DataLoadState.Success || it.dataLoadState is DataLoadState.Failed }

                // combineLatest emits only once both searches have emitted a kept state, then
                // again on every later emission from either one, until a blank keyword arrives.
                Observables.combineLatest(sectionFirstCompleted, topicFirstCompleted)
                    .takeUntil(searchKeywordRelay.filter { it.isBlank() })
            }
            // Subscribed at once, on this thread, so that a keyword sent right after is not lost.
            .observeOnMain()
            .subscribe({ (sectionResult, topicResult) ->
                listing.clear()

                // Sections pass false and are applied first. Topics pass true, so the no-results
                // item is added only when neither search added entries. For example, 0 sections
                // and 0 topics give one NoResultsItem, while 3 sections and 0 topics give just the
                // 3 entries.
                applySearchResultFor(sectionResult.dataLoadState, PersonalizationSearchType.SECTIONS, false)

                applySearchResultFor(topicResult.dataLoadState, PersonalizationSearchType.TOPICS, true)

                // sort all search results by rank
                val sortedListing = (listing as? List<ArticleParams>)?.sortedBy { it.rank } ?: listing

                // postValue hands the sorted copy to the main thread asynchronously; sortedBy
                // returns a new list, so listing itself keeps the unsorted order.
                listLiveData.postValue(sortedListing)
            }, {
                // An error is only logged. Under Rx rules it also ends this subscription, so later
                // keywords start no further searches.
                Timber.e(it.localizedMessage)
            })
            .addTo(disposeBag)
    }

    /**
     * Appends one search's outcome to listing; when the list is still empty afterwards, the flag
     * decides whether a no-results item is added.
     */
    private fun applySearchResultFor(
        result: DataLoadState<*>,
        page: PersonalizationSearchType,
        afterLoadedShowNoResultsIfEmpty: Boolean
    ) {
        result.apply {
            when (this) {
                is DataLoadState.Loading -> {
                    // Adds a placeholder spacer only when nothing else is shown yet.
                    if (listing.isEmpty()) {
                        listing.add(
                            SpacerNode(showProgression = false)
                        )
                    }
                }
                is DataLoadState.Success -> {
                    Timber.d("personalization search list data " + this.data.toString())
                    // Strips placeholders before appending, so section entries added by the first
                    // call stay when the topic result is applied.
                    listing.removeAll { it is SpacerNode || it is LoadingItem }

                    val apps: MutableList<ArticleParams> = mutableListOf()

                    // Section or topic data got
                    (data as SearchPersonalizationQuery.Data?)?.data?.entities?.let { menuItems ->
                        menuItems.filterNotNull().map {
                            it.mapToTopicItem()
                        }.filterNotNull()
                            .let { topicItems ->
                                topicItems.mapNotNull {
                                    Timber.d("TaxonomyTerm: " + it.entityId + ", name: " + it.title +
                                            ", isFollowDisabled: " +
                                            it.isFollowDisabled)
                                    // Topics that cannot be followed are left out of the results.
                                    if (it.isFollowDisabled) null else it
                                }
                                    .forEach { action ->
                                        action.toContentEntry()?.let { item ->
                                            item.isPersonalizationSearch = true
                                            // Entries the mapper left without a pageReference get
                                            // the search type's value, SECTIONS or TOPICS.
                                            if (item.pageReference == null) item.pageReference = page.value
                                            apps.add(item)
                                        }
                                    }
                            }
                    }

                    listing.addAll(apps)

                    // Reached only for the topic call, and only when sections also contributed
                    // nothing.
                    if (listing.isEmpty() && afterLoadedShowNoResultsIfEmpty) {
                        listing.add(
                            NoResultsItem(true)
                        )
                    }
                }
                is DataLoadState.Failed -> {
                    Timber.e("personalization search list error - " + this.error?.message)
                    // A failed search adds nothing, but its placeholders are still cleared so the
                    // list does not show a stale spacer.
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

    /**
     * Appends the first remote-config section named "Highlights" after whatever is listed. When
     * there is none, it republishes the list unchanged.
     */
    private fun showHighlights() {
        val highlightedTopics = remoteConfigManager.sections
            .filter { it.name == "Highlights" }
            .firstOrNull()

        highlightedTopics?.let { home ->
            val items: MutableList<ArticleParams> = mutableListOf()

            // The parent section is listed only when both of its ids are set; its children are
            // listed in every case.
            if (!home.entityId.isNullOrBlank() && !home.id.isNullOrBlank()) {
                items.add(home.toSectionTopicItem().toContentEntry())
            }
            items.addAll(
                home.children.orEmpty().map {
                    // Sets parentName on the remote-config child object itself, not on a copy made
                    // here.
                    it.parentName = home.name
                    val item = it.toSectionTopicItem().toContentEntry()
                    item.isPersonalizationSearch = true
                    // Highlight entries without a pageReference default to the SECTION type value.
                    if (item.pageReference.isNullOrBlank()) item.pageReference = PersonalizationEntityType.SECTION.value
                    item
                }
            )

            listing.add(
                HeaderItem("HIGHLIGHTED TOPICS")
            )

            listing.addAll(items)
        }

        listLiveData.setValue(listing)
    }

    /**
     * Shows a spacer at once, then replaces it with recommended topics followed by highlights once
     * the menu fetch finishes.
     */
    private fun reloadRecommendedTopics() {
        listing.clear()
        listing.add(
            SpacerNode(showProgression = false)
        )

        listLiveData.setValue(listing)

        val query = ContentRequests.MenuQueryConfig(PersonalizationManager.TopicGroup.RECOMMEND_TOPIC.value)

        // Kept so that a non-blank keyword can cancel the fetch; it is also added to disposeBag
        // for teardown.
        recommendedLoad = personalizationManager.fetchMenu(query)
            .ioToUi()
            .subscribe { request ->
                request.apply {
                    when (this) {
                        is DataState.Success -> {
                            Timber.d("personalization topic list data " + this.data.toString())

                            // Drops the spacer before the fetched topics are added.
                            listing.clear()

                            (data as? MenuResponse.MenuListResponse)?.items?.let { menuItems ->
                                val apps = menuItems
                                    .filter { !it.toTopicItem().isFollowDisabled }
                                    .map { topic ->
                                        val item = topic.toTopicItem().toContentEntry()
                                        item.isPersonalizationSearch = true
                                        if (item.pageReference.isNullOrBlank()) item.pageReference = PersonalizationEntityType.TOPIC.value
                                        item
                                    }

                                // The header is added only when at least one followable topic
                                // remains.
                                if (apps.isNotEmpty()) {
                                    listing.add(
                                        HeaderItem("RECOMMENDED TOPICS")
                                    )

                                    listing.addAll(apps)
                                }
                            }
                            // Published here, and again inside showHighlights after the highlights
                            // are appended.
                            listLiveData.setValue(listing)

                            showHighlights()
                        }
                        is DataState.Failed -> {
                            // On failure the list is emptied, but the highlights are still shown
                            // below.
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

    /**
     * The only entry point; every keyword, blank or not, goes through the relay pipeline set up in
     * init.
     */
    fun search(keyword: String) {
        searchKeywordRelay.accept(keyword)
    }
}
