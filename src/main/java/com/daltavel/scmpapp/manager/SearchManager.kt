/*
 * Keeps the search screen's state: the current query, the selected suggestion type and a keyword
 * history, which is held in a BehaviorRelay and persisted as a JSON array string through
 * userSetting. The init block calls setSearchManager before the history relay is built, because
 * that relay's default value is read from storage. addSearchKeyword moves a keyword, or the
 * current query, to the end of the history, emits the new list and saves it. Both history
 * observers emit that list newest first. The open* methods only send analytics events to
 * trackerManager, tagged with the current query and the suggestion type.
 */
package com.daltavel.scmpapp.manager

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import api.mutation.QueryResponse
import app.analytics.SearchEvent
import app.analytics.SearchItem
import app.analytics.TrackerManager
import app.analytics.trackFaEvent
import app.settings.UserSettings
import com.github.salomonbrys.kotson.fromJson
import com.github.salomonbrys.kotson.toJsonArray
import com.google.gson.Gson
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.SearchSuggestionType
import java.util.Locale
import logging.Logger
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import state.DataLoadState
import state.DataState
import api.mutation.MenuResponse

class SearchManager : LifecycleObserver {
    lateinit var trackerManager: TrackerManager
    lateinit var userSetting: UserSettings

    // Injection must run first: the stored keywords are read from userSetting below.
    init {
        SCMPApplication.appComponent.setSearchManager(this)
    }

    private val searchSubject: PublishRelay<String> = PublishRelay.create()
    /**
     * Kotlin runs init blocks and property initializers in their written order, so this default is
     * read after the init block has run; moving the field above init would read userSetting before
     * it is set.
     */
    private val searchHistoryKeywords: BehaviorRelay<List<String>> =
        BehaviorRelay.createDefault(getSearchKeywordsFromStorage())
    /**
     * Has no starting value; callers push queries through getQuerySubject or searchKeywordStream.
     */
    private val currentQuery: BehaviorRelay<String> = BehaviorRelay.create()
    private var searchType: SearchSuggestionType = SearchSuggestionType.KEYWORD

    /**
     * RECENT and POPULAR map one to one; every other suggestion type is reported as KEYWORD.
     */
    private fun mapSearchType(): SearchItem.SearchType =
        when (searchType) {
            SearchSuggestionType.RECENT -> SearchItem.SearchType.RECENT
            SearchSuggestionType.POPULAR -> SearchItem.SearchType.POPULAR
            else -> SearchItem.SearchType.KEYWORD
        }

    private fun getSearchKeywordsFromStorage(): List<String> {
        val dataJson = userSetting.getSearchKeywords()
        Logger.logger.log("[search-manager] getSearchKeywordsFromStorage - raw data: $dataJson")
        // Reads the same JSON array format that saveSearchKeywords and removeAllHistory write with
        // toJsonArray.
        return Gson().fromJson<List<String>>(dataJson)
    }

    fun addSearchKeyword(keyword: String? = null) {
        // keyword: for the keyword to be added (for search history keywords only)
        // currentQuery will be replaced as given keyword if available

        val newKeyword =
            if ((keyword ?: currentQuery.value.orEmpty()).isNullOrBlank()) {
                // An explicit keyword takes precedence over the query, even when it is blank: a
                // keyword of "  " adds nothing, even if the current query holds text.
                null
            } else {
                keyword ?: currentQuery.value.orEmpty()
            }

        newKeyword?.let {
            val newSearchHistoryKeywords = searchHistoryKeywords.value.orEmpty().toMutableList()

            var index = -1
            // Matching ignores case and surrounding spaces, and the last match wins. With history
            // ["Hong Kong"], adding " hong kong" drops the old entry and appends " hong kong"
            // exactly as given.
            searchHistoryKeywords.value.orEmpty().forEachIndexed { i, string ->
                if (string.lowercase(Locale.getDefault()).trim() == it.lowercase(Locale.getDefault()).trim()) {
                    index = i
                }
            }
            if (index >= 0) {
                // remove keyword if exist
                newSearchHistoryKeywords.removeAt(index)
            }
            // Only an exactly full list of ten is trimmed: the oldest entry, the first one,
            // goes before the new one is appended. A stored list longer than ten is not
            // cut down.
            if (newSearchHistoryKeywords.size == 10) {
                // replace oldest
                newSearchHistoryKeywords.removeAt(0)
            }

            // store latest keyword

            newSearchHistoryKeywords.add(newKeyword)
            // Emitting must come first because saveSearchKeywords serialises the relay's current
            // value, not the local list.
            searchHistoryKeywords.accept(newSearchHistoryKeywords)
            saveSearchKeywords()
        }

        Logger.logger.log("[search-manager] addSearchKeyword - run-time searchHistoryKeywords: ${searchHistoryKeywords.value}")
    }

    fun setSearchType(searchType: SearchSuggestionType) {
        this.searchType = searchType
    }

    fun removeAllHistory() {
        searchHistoryKeywords.accept(emptyList())
        Logger.logger.log("[search-manager] removeAllHistory: ${searchHistoryKeywords.value}")
        // Writes the same empty JSON array that saveSearchKeywords would produce from an empty
        // list.
        userSetting.setSearchKeywords(emptyList<String>().toJsonArray().toString())
    }

    fun saveSearchKeywords() {
        // The list is saved oldest first, in the order the relay holds it.
        val newKeywords = searchHistoryKeywords.value.orEmpty().toJsonArray().toString()
        Logger.logger.log("[search-manager] saveSearchKeywords - Keywords in Json format: $newKeywords")
        userSetting.setSearchKeywords(newKeywords)
    }

    fun openSearch(
        openKeyword: String?,
        inputKeyword: String?,
        recommendOnly: Boolean?,
        discoveryOnly: Boolean,
    ) {
        // Either event, both or neither may be sent, depending on which arguments are non-null.
        openKeyword?.let {
            openKeywordSearch(it, SearchItem.OpenType.ARTICLE)
        }
        inputKeyword?.let {
            trackerManager.trackSearchKeywordClick(
                getCurrentQuery(),
                isRecentSearch(),
                isPopularSearch(),
                it,
                recommendOnly = recommendOnly,
                discoveryOnly = discoveryOnly,
            )
        }
    }

    fun openSearchScreen() {
        // Sends two events for the same action: an impression through trackBiEvent and an icon
        // click through trackFaEvent.
        trackerManager.trackBiEvent(SearchItem.ImpressionSearch())
        trackerManager.trackFaEvent(SearchEvent.SearchIconClickEvent(Bundle()))
    }

    fun openSearchResults(discoveryOnly: Boolean) {
        // The BI event carries the mapped type, while the results-click event carries the two
        // boolean flags derived from the same searchType.
        trackerManager.trackBiEvent(SearchItem.TypedSearch(getCurrentQuery(), mapSearchType()))
        trackerManager.trackSearchResultsClick(
            getCurrentQuery(),
            isRecentSearch(),
            isPopularSearch(),
            discoveryOnly,
        )
    }

    fun openKeywordSearch(
        searchTag: String?,
        openType: SearchItem.OpenType,
    ) {
        // A null tag sends nothing.
        searchTag?.let {
            trackerManager.trackBiEvent(
                SearchItem.TypedOpenSearch(
                    getCurrentQuery(),
                    searchTag,
                    mapSearchType(),
                    openType = openType,
                ),
            )
        }
    }

    private fun isPopularSearch() = searchType == SearchSuggestionType.POPULAR

    private fun isRecentSearch() = searchType == SearchSuggestionType.RECENT

    /**
     * Returns "" until a query has been accepted, so the tracking calls never receive null.
     */
    fun getCurrentQuery(): String = currentQuery.value.orEmpty()

    fun getQuerySubject(): BehaviorRelay<String> = currentQuery

    // Emits the stored keywords, most recent first.
    fun getSearchHistoryObservable(): Observable<DataLoadState<Any?>> =
        searchHistoryKeywords.map {
            // Example: stored ["a","b","c"] is emitted as ["c","b","a"]; toList copies the
            // reversed view, so later edits to the source list do not change the emitted data.
            val ioResponse = QueryResponse.SearchHistoryIOResponse(data = it.asReversed().toList())
            DataLoadState.Success(ioResponse)
        }

    fun openTopicSearch(dateRange: SearchItem.DateRange?) {
        // Sends a date-filter event, or nothing when the range is null.
        dateRange?.let {
            trackerManager.trackBiEvent(SearchItem.DateFilterSearch(getCurrentQuery(), dateRangeEnum = it))
        }
    }

    fun openSearchQuery(sectionId: String?) {
        // Sends a section-filter event, or nothing when the id is null.
        sectionId?.let {
            trackerManager.trackBiEvent(SearchItem.SectionFilterSearch(getCurrentQuery(), it))
        }
    }

    fun openSearchSection(it: SearchItem.SortOrder?) {
        // Sends a sort-order event, or nothing when the order is null.
        it?.let {
            trackerManager.trackBiEvent(SearchItem.SortedSearch(getCurrentQuery(), sortEnum = it))
        }
    }

    fun getSearchSubject(): PublishRelay<String> = searchSubject

    /** The keyword the result list searches for: every query emitted reaches it. */
    val searchKeywordStream: BehaviorRelay<String> get() = currentQuery

    /**
     * Unlike getCurrentQuery, this is null before any query has been accepted.
     */
    val searchKeyword: String? get() = currentQuery.value

    /** True when a search ended with no result, false when it found some. */
    val emptyResultStream: PublishRelay<Boolean> = PublishRelay.create()

    /** The keyword whose next page of results is asked for. */
    val loadMoreStream: PublishRelay<String> = PublishRelay.create()

    fun onLoadMore(plusOnly: Boolean) {
        // plusOnly is only logged; the emitted value is the current query, or "" when none has
        // been set.
        Logger.logger.log("[search-manager] onLoadMore - plusOnly: $plusOnly")
        loadMoreStream.accept(getCurrentQuery())
    }

    /** The stored keywords, most recent first, as the search history section of the search screen. */
    fun observeSearchHistory(): Observable<DataState<Any?>> =
        searchHistoryKeywords.map<DataState<Any?>> {
            // Because the relay has a default value, each subscriber receives the current history
            // at once, newest first, and only as DataLoaded.
            DataState.DataLoaded(MenuResponse.MenuSectionResponse(it.asReversed().toList()))
        }
}
