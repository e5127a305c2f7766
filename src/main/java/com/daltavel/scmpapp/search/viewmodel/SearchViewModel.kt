/*
 * Builds the pre-search screen's sections (search history and popular searches) and the menu items
 * with their badges. loadPreSearchContent turns each entry of layoutConfigs into a stream tagged
 * with its position. It merges the streams and writes each result into the matching slot of items,
 * then publishes items through itemsLiveData. The menu list in contentLiveData is handled
 * separately: refreshAlertItems and refreshSettingsItems rewrite the badges on its alert and
 * settings entries. Call subscribedReceiveNotification to keep the alert count updated as
 * notifications arrive.
 */
package com.daltavel.scmpapp.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.mutation.ContentRequests
import api.mutation.MenuResponse
import api.mutation.FetchPolicy
import com.jakewharton.rxrelay2.BehaviorRelay
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.NavMenuItem as MenuViewTags
import com.daltavel.scmpapp.common.global.SearchSuggestionType as SearchType
import com.daltavel.scmpapp.search.view.lithography.SearchViewSpec
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import app.content.NotificationCenterViewModel
import app.ui.appContext
import content.append
import app.home.model.MenuActionUIModel as HomeItem
import app.home.model.MenuTipType.MenuTipTypeCount as CountTip
import app.home.model.MenuTipType.MenuTipTypeDefault as DotTip
import app.home.model.MenuTipType.MenuTipTypeNone as NoTip
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import mapper.ActionUiModelMapper
import rx.applySchedulers
import app.ui.model.WidgetType2 as SearchSectionType
import state.DataState
import app.ui.model.WidgetType2 as SearchWidgetGroup
import app.ui.model.SpacerNode

class SearchViewModel : NodeContentAwareViewModel() {

    /**
     * Resolved lazily from the application's component graph on first access, like the other
     * service properties below.
     */
    private val searchService by lazy { SCMPApplication.dataComponent.topicListViewModel() }

    val historyStore by lazy { SCMPApplication.appComponent.menuEditionRepository() }

    val searchManager by lazy { SCMPApplication.appComponent.searchManager() }

    val searchApi: NotificationCenterViewModel by lazy { SCMPApplication.appComponent.notificationCenterViewModel() }

    val settings by lazy { SCMPApplication.appComponent.accountManager() }

    // Incremented whenever a section fails, turns out empty or has no loader.
    private val refreshTrigger = BehaviorRelay.createDefault(0)
    /**
     * Only stored and returned through setViewSpec and getViewSpec; the loading code does not
     * consult it.
     */
    private var viewSpec: SearchViewSpec.SearchViewType = SearchViewSpec.SearchViewType.MENU


    /**
     * Each entry's position is the loadIndex of its stream and the index of its slot in items, so
     * history is slot 0 and popular searches slot 1. Reordering entries moves content between
     * slots.
     */
    private val layoutConfigs = listOf(
        SearchLayoutConfigDetail(
            title = appContext.getString(R.string.search_history_title),
            actionLabel = appContext.getString(R.string.clear),
            type = SearchWidgetGroup.SEARCH_HISTORY
        ),
        SearchLayoutConfigDetail(
            queryId = "related_topic_homepage_{edition}_",
            type = SearchWidgetGroup.POPULAR_SEARCHES
        )
    )

    /**
     * This list starts with a history stream for slot 0. loadPreSearchContent clears it, adds its
     * own streams to this same list, and all of them are merged.
     */
    private val responseObservables = mutableListOf<Observable<SearchDataResponse>>(
        searchManager.observeSearchHistory()
            .map { SearchDataResponse(0, layoutConfigs[0].title, layoutConfigs[0].actionLabel, layoutConfigs[0].type, it)
            }

    )


    /**
     * Runs openSearchScreen on the IO dispatcher inside viewModelScope, so the job is cancelled
     * when the ViewModel is cleared; the Job is returned to the caller.
     */
    fun launchWarmUp() = viewModelScope.launch(Dispatchers.IO) {
        searchManager.openSearchScreen()
    }

    /**
     * Starts from HomeItem.items; the refresh methods publish new lists built from whatever value
     * it currently holds.
     */
    private val contentLiveData =  MutableLiveData(HomeItem.items)
    private val disposables = CompositeDisposable()
    /** Unread notifications, shown on the alerts action. */
    private var unreadAlertCount = 0

    private fun incrementRefresh() {
        // A missing value counts as 0, so the relay goes 0 to 1 on the first call, then 1 to 2,
        // and so on.
        refreshTrigger.accept((refreshTrigger.value ?: 0).inc())
    }

    /**
     * Returns null for a null id. For example, "related_topic_homepage_{edition}_" with edition
     * code "xx" becomes "related_topic_homepage_xx_"; with no edition loaded, the placeholder is
     * removed, giving "related_topic_homepage__".
     */
    private fun replaceEditionPlaceholder(id: String?) =
        id?.replace("{edition}", historyStore.editionLiveData.value?.code ?: "", ignoreCase = false)

    fun setSearchType(searchType: SearchType) {
        searchManager.setSearchType(searchType)
    }

    /**
     * Only history and popular sections map to a suggestion type; any other section type,
     * including null, leaves the current search type unchanged.
     */
    fun selectSearchType(sectionType: SearchSectionType?) {
        val searchType = when (sectionType) {
            SearchSectionType.SEARCH_HISTORY -> SearchType.RECENT
            SearchSectionType.POPULAR_SEARCHES -> SearchType.POPULAR
            else -> null
        }

        if (searchType != null) setSearchType(searchType)
    }

    fun loadPreSearchContent(queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK) {
        // Previous subscriptions are cancelled before the list is cleared, so earlier streams,
        // including the initial slot-0 history stream, are not merged or delivered twice.
        cancelSubscriptions()
        responseObservables.clear()
        layoutConfigs.forEachIndexed { index, config ->
            if (items.size <= index) {
                items.add(mutableListOf())
            }
            // The history config has no queryId, so id is null there; only the popular branch uses
            // it, as an empty string when null.
            val id = replaceEditionPlaceholder(config.queryId)

            // Config types other than these two get no stream and only bump the refresh counter.
            when (config.type) {
                SearchWidgetGroup.SEARCH_HISTORY -> responseObservables.add(
                    searchManager.observeSearchHistory().map { history ->
                        SearchDataResponse(index, config.title, config.actionLabel, config.type, history)
                    }
                )
                SearchWidgetGroup.POPULAR_SEARCHES -> responseObservables.add(
                    searchService.fetchMenu(ContentRequests.MenuQueryConfig(id.orEmpty(), queryScheme = queryScheme)).map { response ->
                        SearchDataResponse(index, config.title, widgetGroup = config.type, dataLoadState = response)
                    }
                )
                else -> incrementRefresh()
            }
        }

        // Emissions from the merged streams arrive interleaved, and each carries its loadIndex, so
        // every result lands in its own slot whatever the arrival order.
        Observable.merge(responseObservables)
            .applySchedulers()
            .subscribe { (i, title, actionLabel, groupType, state) ->
                when (state) {
                    is DataState.Empty -> {
                        // An empty result leaves the slot's current content in place.
                        incrementRefresh()
                        loadingLiveData.value = true
                    }
                    is DataState.Error -> {
                        Logger.e(state.cause?.message.toString())
                        loadingLiveData.value = true
                        incrementRefresh()
                        // The failure is logged, and when a cause exists it is passed to
                        // handleLoadError along with the slot index.
                        state.cause?.let { handleLoadError(it, i) }
                    }
                    is DataState.Loading -> {
                        Logger.d("Loading DataLoaded : $i")
                        // A spacer is added only to an empty slot, so a reload over content
                        // already shown keeps that content until data arrives.
                        items[i].takeIf { it.isEmpty() }?.let {
                            it.add(SpacerNode(false))
                            itemsLiveData.value = items
                        }
                    }

                    is DataState.DataLoaded<*> -> {
                        state.data?.let {
                            when (it) {
                                is MenuResponse.MenuListResponse -> {
                                    // A list response maps to a single item. The slot is cleared,
                                    // then gets a header (group value, title, action label)
                                    // followed by that item.
                                    val newItem = ActionUiModelMapper.mapItem(it.items)

                                    (items[i]).apply {
                                        removeAll { true }
                                        append(
                                            groupType.value, title = title.orEmpty(),
                                            actionLabel = actionLabel, separatorSize = 0
                                        )
                                        add(newItem)
                                    }
                                }
                                is MenuResponse.MenuSectionResponse -> {
                                    // This local shadows the items field, which is why the slot is
                                    // reached through this.items below.
                                    val items = it.items
                                    // An empty section clears the slot entirely, header included,
                                    // so the section disappears instead of showing a bare title.
                                    if (items.isNotEmpty()) {
                                        val newList = ActionUiModelMapper.mapItems(items)
                                        (this.items[i]).apply {
                                            removeAll { true }
                                            append(
                                                groupType.value, title = title.orEmpty(),
                                                actionLabel = actionLabel, separatorSize = 0
                                            )
                                            add(newList)
                                        }
                                    } else {
                                        (this.items[i]).removeAll { true }
                                    }
                                }
                                else -> Unit
                            }
                        }
                        // Published after every loaded state, even when data is null or of an
                        // unhandled response type.
                        itemsLiveData.value = items
                    }
                    else -> Unit
                }
            }.addTo(disposeBag)
    }

    fun setViewSpec(spec: SearchViewSpec.SearchViewType) {
        viewSpec = spec
    }

    /**
     * One pre-search section: queryId may contain the {edition} placeholder, and type selects
     * which stream loadPreSearchContent builds.
     */
    data class SearchLayoutConfigDetail(
        val queryId: String? = null,
        val title: String? = null,
        val actionLabel: String? = null,
        val type: SearchWidgetGroup = SearchWidgetGroup.UNKNOWN,
        val layoutSeparatorSize: Int = 0,
        val widgetSeparatorSize: Int = 0,
    )

    /**
     * A single emission from one section's stream; loadIndex is the section's position in
     * layoutConfigs and items.
     */
    data class SearchDataResponse(
        val loadIndex: Int,
        val title: String? = null,
        val actionLabel: String? = null,
        val widgetGroup: SearchWidgetGroup,
        val dataLoadState: DataState<Any?>,
    )

    /**
     * Each emitted unread list replaces the count with its size and reposts the menu with the
     * updated alert badge.
     */
    fun subscribedReceiveNotification() {
        searchApi.observeUnreadNotifications().subscribe { unread ->
            unreadAlertCount = unread.size
            refreshAlertItems()
        }.addTo(disposeBag)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getViewSpec() = viewSpec

    fun getContentLiveData() = contentLiveData

    fun getLayoutConfigs() = layoutConfigs

    /**refresh alert item**/
    fun refreshAlertItems() {
        // Reuses the same item objects but posts a new list instance. For example, with 3 unread,
        // the alert item gets CountTip(3). postValue also allows calls from background threads,
        // such as the notification subscription.
        val homeItems = contentLiveData.value
        val list = ArrayList<HomeItem>()
        homeItems?.forEach { i ->
            if (i.tag == MenuViewTags.ALERT) {
                i.menuTipType = CountTip(unreadAlertCount)
            }
            list.add(i)
        }
        contentLiveData.postValue(list)
    }

    /**refresh settings item**/
    fun refreshSettingsItems() {
        val homeItems = contentLiveData.value
        val list = ArrayList<HomeItem>()
        homeItems?.forEach { i ->
            if (i.tag == MenuViewTags.SETTINGS) {
                // A logged-in account shows a dot on the settings item; otherwise the badge is
                // cleared.
                val tip = when { settings.isLoggedIn() -> DotTip; else -> NoTip }
                i.menuTipType = tip
            }
            list.add(i)
        }
        contentLiveData.postValue(list)
    }


}
