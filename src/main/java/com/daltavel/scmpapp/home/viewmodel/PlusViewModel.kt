/*
 * Drives the plus home page: it reads the page's widget list from remote config, loads each
 * widget's content one after another, and publishes the resulting nodes through the inherited
 * items LiveData. loadPlusContent starts with checkPlusSubscription, which records the reader's
 * paywall type and toolbar state and then emits the first widget's load. A widget's Completed
 * result pushes the next widget's observable into widgetLoadRelay, which the same subscription
 * merges in. buildWidgetLayout turns one layout config into an observable of results, and the
 * subscriber turns those into article nodes, carousels, a topic summary or the news agenda page
 * state. Paging adds load-more nodes through tryLoadMore, refreshNewsAgendaWidget reloads only the
 * agenda, and loadPlusContentForCheckUpdate compares the newest published dates with those saved
 * in preferences to report whether the page is outdated.
 */
package com.daltavel.scmpapp.home.viewmodel

import app.content.NewsAgendaLoader
import app.analytics.trackMenuClick
import app.analytics.trackMenuImpression
import app.analytics.trackNewsAgendaEvent
import app.analytics.trackSubscribeClick
import app.content.DailyPulseLatestLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.R as HomeR
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel.SyncState as RefreshState
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel.DataResponse as WidgetLoadResult
import com.daltavel.scmpapp.viewmodel.PlusSubscriptionAware
import app.home.model.LoadMoreUIModel as EventNode
import app.ui.TemplateFormatter
import app.ui.app
import app.ui.AppComponentProvider
import rx.applySchedulers
import state.DataLoadState as DataState
import app.query.AssetsQueryModel
import kj.WidgetContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.model2.LayoutConfigDetail as LayoutConfig
import app.model2.LayoutConfig as PlusPage
import app.remoteconfig.PianoManager2 as PianoManager
import mapper.toTopicUIModel
import mapper.toPlusSummary
import mapper.toArticleUIModel
import app.model3.ContentItem
import app.ui.model.ArticleUIModel2 as ArticleNode
import app.ui.model.LoadingUiModel as LoadingNode
import app.ui.model.MenuContentNode
import app.ui.model.PaywallType as PageType
import app.ui.model.PlusQuery
import app.ui.model.ContentType as SectionType
import app.ui.model.UIModel
import app.ui.model.WidgetGroup
import app.ui.model.WidgetType2 as WidgetType
import ye.PlusUpdateTimes
import api.mutation.QueryConfig
import api.mutation.FetchPolicy as FetchScheme
import api.mutation.QueryResponse as MenuResponse
import app.home.widget.PlusArchiveWidgetUIModel as PlusArchiveNode
import app.home.widget.PlusListWidgetUIModel as PlusCarouselNode
import app.home.widget.NewsAgendaWidgetUIModel as PlusPageState
import app.home.widget.PlusPaywallType
import app.home.widget.PlusSectionItem
import app.home.widget.CustomAppToolBarUIModel as PlusStateData
import app.home.widget.PlusSummaryUIModel as PlusTopic
import app.home.widget.RightNavIconUIModel as PlusWidgetItem
import com.jakewharton.rxrelay2.PublishRelay
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import logging.Logger

class PlusViewModel : HomeListViewModel(), PlusSubscriptionAware {

    /**
     * The data sources are resolved from the application's components on first use, not when the
     * view model is built.
     */
    private val dailyPulseQueryLazy = lazy { SCMPApplication.dataComponent.assetsQueryModel() }
    private val layoutRepositoryLazy = lazy {
        SCMPApplication.dataComponent.dailyPulseLatestLoader()
    }
    private val articleRepositoryLazy = lazy {
        SCMPApplication.dataComponent.newsAgendaLoader()
    }

    private val pianoManagerLazy = lazy {
        SCMPApplication.instance.pianoManager
    }

    /**
     * Toolbar state for the view; plusState below is the last value built, and each change copies
     * it and publishes it here.
     */
    private val plusStateLiveData = MutableLiveData<PlusStateData>()

    /**
     * Layout index of the news agenda widget, set by refreshNewsAgendaAfterDelay 200 ms before the
     * agenda's focus request.
     */
    private val focusIndexLiveData = MutableLiveData<Int>()
    /**
     * Last paywall type found by a subscription check; trackPlusSubscriptionStatus reads it to
     * pick the subscribe flow.
     */
    private val paywallTypeLiveData = MutableLiveData<PlusPaywallType>()

    private var subscriberFlag = false
    private var currentQuery: PlusQuery? = null

    /**
     * Page state of the news agenda widget: created by applyPageResult on the first agenda result,
     * cleared when loadPlusContent reloads immediately, and read for the date range and item count
     * of later agenda loads.
     */
    private var pageState: PlusPageState? = null

    /**
     * The current agenda refresh subscription, disposed before a new one starts so results of the
     * older one stop arriving.
     */
    private var newsAgendaDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Summary of the latest daily pulse item, set when that widget loads; the topic widget's query
     * and title use its first topic.
     */
    private var plusTopic: PlusTopic? = null

    /**
     * Starts as the non-subscriber toolbar with the home, archive and search icons, home selected;
     * applyPlusSubscriberState and setSelectedTab replace it with copies.
     */
    private var plusState = PlusStateData(
        type = PlusStateData.ToolBarType.PLUS_NON_SUB,
        backgroundRes = R.color.white_6ef,
        displayEnabled = true,
        rightNavIcon = listOf(
            PlusWidgetItem(iconRes = HomeR.drawable.ic_home_light, isSelected = true),
            PlusWidgetItem(iconRes = HomeR.drawable.ic_archive, isSelected = false),
            PlusWidgetItem(iconRes = HomeR.drawable.ic_search, isSelected = false)
        )
    )

    fun setPlusTopic(plusTopic: PlusTopic?) {
        this.plusTopic = plusTopic
    }

    override fun getPaywallTypeLiveData(): MutableLiveData<PlusPaywallType> = paywallTypeLiveData
    fun getPlusState() = plusState

    override fun setSubscriberFlag(subscriberFlag: Boolean) {
        this.subscriberFlag = subscriberFlag
    }

    fun refreshNewsAgendaAfterDelay() {
        // Needs a layout with a news agenda widget in it, because first throws when no widget has
        // that type.
        val widgets = getPlusPage()?.layout ?: return
        val newsAgendaQuery = widgets.first { it.type == WidgetType.NEWS_AGENDA_WIDGET.value }
        newsAgendaQuery.let {
            val index = getPlusPage()?.layout?.indexOf(it) ?: return
            // Re-sends the agenda's current topics cut to the widget's limit: with limit 4 and 6
            // topics the first 4 go out; a missing limit gives 0 and an empty list.
            pageState?.getTopicList()?.let { newsAgendaData ->
                val limit = it.limit ?: 0
                newsAgendaData.subList(0, limit.coerceAtMost(pageState?.getTopicList()?.size ?: 0))
            }?.let {
                focusIndexLiveData.setValue(index)
                // After publishing the widget's index, waits 200 ms on the main thread before
                // asking the agenda for focus and pushing the topics.
                viewModelScope.launch(Dispatchers.Main) {
                    delay(200)
                    pageState?.setFocusRequested(true)
                    pageState?.topicsBR?.accept(it)
                }
            }

        }
    }

    fun getLayoutRepository(): DailyPulseLatestLoader {
        return layoutRepositoryLazy.value
    }

    fun getCurrentQuery(): PlusQuery? {
        return currentQuery
    }

    fun getArticleRepository(): NewsAgendaLoader {
        return articleRepositoryLazy.value
    }

    fun getDailyPulseQuery(): AssetsQueryModel {
        return dailyPulseQueryLazy.value
    }

    fun getPageState(): PlusPageState? {
        return pageState
    }

    fun getPlusTopic(): PlusTopic? {
        return plusTopic
    }

    fun getPlusStateLiveData(): MutableLiveData<PlusStateData> {
        return plusStateLiveData
    }

    fun getFocusIndexLiveData(): MutableLiveData<Int> {
        return focusIndexLiveData
    }

    override fun getPianoManager(): PianoManager {
        return pianoManagerLazy.value
    }

    fun trackEventClick(
        topicId: String,
        eventName: String,
        eventDate: String
    ) {
        // The agenda event is tracked on the homepage with the plus product; topic id, event name
        // and date pass through unchanged.
        getAnalyticsTracker().trackNewsAgendaEvent(topicId, "homepage", eventName, eventDate, "plus")
    }

    fun trackPlusSubscriptionStatus() {
        // Plus subscribers have nothing to subscribe to, so no click is tracked for them.
        if (paywallTypeLiveData.value == PlusPaywallType.IAP_PLUS_SUBSCRIBER || paywallTypeLiveData.value == PlusPaywallType.WEB_PLUS_SUBSCRIBER) return

        // Readers with a basic web or in-app subscription get the upgrade flow; others get the
        // trial flow when trialInfo reports trial eligibility, or plain subscribe otherwise.
        val subscriptionFlow: String = when {
            paywallTypeLiveData.value == PlusPaywallType.WEB_SUBSCRIBER
                    || paywallTypeLiveData.value == PlusPaywallType.IAP_SUBSCRIBER -> "upgrade"
            else -> {
                if (trialInfo()?.isTrialEligible() == true) "plus trial" else "subscribe"
            }
        }
        getAnalyticsTracker().trackSubscribeClick(subscriptionFlow)
    }

    fun trackWidgetClick(
        widgetName: String,
        menuTitle: String? = null,
        menuSubtitle: String? = null,
        headline: String? = null,
        headlineText: String? = null
    ) {
        // Two widget names are renamed for tracking, e.g. daily_pulse_topic_articles becomes
        // more_on_this_topic; other names pass as given, and the headline is sent only for the
        // topic articles widget.
        getAnalyticsTracker().trackMenuClick(
            menuName = if (widgetName == "daily_pulse_topic_articles") "more_on_this_topic" else
                if (widgetName == "scmp_plus_highlights") "highlight_from_plus" else widgetName,
            menuPage = "homepage",
            menuTitle = menuTitle,
            menuSubtitle = menuSubtitle,
            headline = if (widgetName == "daily_pulse_topic_articles") headline else null,
            subsProduct = "plus",
            widgetItems = headlineText
        )
    }

    fun trackWidgetView(widgetName: String) {
        // Impressions use the same renaming as clicks, plus latest_daily_pulse as daily_pulse;
        // unknown names pass through.
        getAnalyticsTracker().trackMenuImpression(
            name = when (widgetName) {
                "latest_daily_pulse" -> "daily_pulse"
                "scmp_plus_highlights" -> "highlight_from_plus"
                "daily_pulse_topic_articles" -> "more_on_this_topic"
                else -> widgetName
            },
            menuPage = "homepage",
            entitlementNameSubsProduct = "plus"
        )
    }


    // returns false if it's not finished
    fun tryLoadMore(
        layoutConfig: LayoutConfig,
        currentSize: Int,
        pageSize: Int?,
        index: Int
    ): Boolean {
        // Example with limit, page count and items per page all unset: each later page is 10 items
        // and the cap is 10 + 10 × 10 = 110, so with 20 shown and a 10-item page (30 in all)
        // another page is queued and false returned; at 110 or more it returns true.
        val loadMoreSize = layoutConfig.paging?.itemPerPage ?: 10
        val totalDisplayedCount = currentSize + (pageSize ?: 0)

        val offset = (layoutConfig.limit ?: 10) + (layoutConfig.paging?.numberOfPages ?: 10) * loadMoreSize
        if (totalDisplayedCount >= offset) {
            return true
        }

        // items[index] must be non-empty, or last() throws; its last node takes the widget's
        // bottom spacing.
        val currentList = items[index]
        val menuItem = currentList.last()
        menuItem.separator = layoutConfig.getBottomSpacing() ?: 0

        // The next request starts after the items already displayed, including the page just
        // received.
        val loadMoreObservable = buildWidgetLayout(
            title = "",
            layoutConfig = layoutConfig,
            index = index,
            currentSize = totalDisplayedCount,
            loadMoreSize,
            sinceTime = pageState?.startDate?.time,
            beforeTime = pageState?.endDate?.time,
            loadMore = false,
            loadFrom = FetchScheme.NETWORK_FIRST
        )
        // The load is not subscribed here; it is stored in a load-more node at the end of the
        // widget's list, with loadMoreSize as its page size, and loadPlusContent removes such
        // nodes before each reload.
        currentList.add(EventNode(loadMoreObservable))

        return false
    }

    fun setSelectedTab(index: Int) {
        // The argument is matched against each icon's iconRes: the matching icon is selected and
        // the rest cleared; setValue needs the main thread.
        val newWidgets = plusState.rightNavIcon
        newWidgets.forEach {
            it.isSelected = it.iconRes == index
        }
        plusState = plusState.copy(rightNavIcon = newWidgets)
        plusStateLiveData.setValue(plusState)
    }

    override fun checkPlusSubscription(
        layoutConfigDetail: LayoutConfig,
        index: Int,
        queryScheme: FetchScheme,
        offset: Int
    ): io.reactivex.Observable<WidgetLoadResult> {
        io.reactivex.Observable.empty<Any>()
        // Shows loading for the whole page load; the last widget's completion in loadPlusContent
        // turns it off.
        loadingLiveData.setValue(true)
        // A REFRESHING status is set to DONE before the check starts.
        if (statusLiveData.value == RefreshState.REFRESHING) {
            statusLiveData.setValue(RefreshState.DONE)
        }
        // The paywall type comes from the subscription check, delayed 200 ms; the first widget's
        // load is chained after it, so that widget loads only once the type is known.
        return getPianoManager().checkPlusSubscription()
            .delay(200, TimeUnit.MILLISECONDS)
            .flatMap { paywallType: PlusPaywallType ->
                settingsRepo.setPlusSubscriber(false)
                // The stored subscriber flag is cleared first and set true only for the IAP and
                // web plus subscriber types; every other type leaves it false.
                when (paywallType) {
                    PlusPaywallType.IAP_SUBSCRIBER, PlusPaywallType.WEB_SUBSCRIBER,
                    PlusPaywallType.IN_APP_BOUND_USER -> {
                        settingsRepo.setPlusSubscriber(false)
                    }

                    PlusPaywallType.IAP_PLUS_SUBSCRIBER, PlusPaywallType.WEB_PLUS_SUBSCRIBER -> {
                        settingsRepo.setPlusSubscriber(true)
                    }

                    else -> {}
                }
                // postValue is used because this runs after delay, which by default moves work
                // onto a background scheduler.
                paywallTypeLiveData.postValue(paywallType)
                // Passes true for any type, so the toolbar takes the main plus look; whether its
                // nav icons show depends on the flag stored just above.
                applyPlusSubscriberState(true)
                // The first widget starts at size 0 with the caller's fetch scheme; sinceTime is
                // the agenda's start date when a page state exists.
                buildWidgetLayout(
                    title = "",
                    layoutConfig = layoutConfigDetail,
                    index = index,
                    currentSize = 0,
                    sinceTime = pageState?.startDate?.time,
                    loadFrom = queryScheme,
                    offset = offset
                )
            }
    }

    fun initPlusQuery() {
        // The plus page's query leads to the full-page plus paywall, in the reader's edition.
        currentQuery = PlusQuery(
            widgetType = PageType.PLUS_FULL_PAGE,
            zoneId = SCMPApplication.appComponent.editionConfigManager().getCurrentEditionName()
        )
    }

    /** The plus page's query, made on first use; it says whether the reader may start a free trial. */
    fun trialInfo(): PlusQuery? {
        // Creates the query on first use, so later calls return the same object until
        // initPlusQuery runs again.
        if (currentQuery == null) initPlusQuery()
        return currentQuery
    }

    fun getUniqueWidgets(): List<PlusSectionItem> {
        // Only widgets with both a title and a description become section items, the title as
        // topic name and the description as topic id; with no plus page the list is empty.
        val items = getPlusPage()?.layout
            ?.filter {
                !it.title.isNullOrEmpty() && !it.description.isNullOrEmpty()
            }?.map {
                val topicName = it.title ?: ""
                val topicId = it.description ?: ""
                val type = it.type
                // The icon follows the type, falling back to the highlights icon for any other
                // type.
                val image = if (type == WidgetType.NEWS_AGENDA_WIDGET.value) {
                    HomeR.drawable.ic_calendar_bold
                } else if (type == WidgetType.DAILY_PULSE_WIDGET.value) {
                    HomeR.drawable.ic_daily_pulse
                } else if (type == WidgetType.PLUS_HIGHLIGHTS_WIDGET.value) {
                    HomeR.drawable.ic_highlights_from_scmp_plus
                } else HomeR.drawable.ic_highlights_from_scmp_plus

                // Featured opinion and archive widgets are reported as highlights, so after
                // distinctBy only the first of those three survives: a layout of highlights then
                // opinion yields one item, from the highlights widget.
                PlusSectionItem(
                    topicName, topicId, image,
                    if (it.type == WidgetType.FEATURED_OPINION_WIDGET.value || it.type == WidgetType.PLUS_ARCHIVE_WIDGET.value)
                        WidgetType.PLUS_HIGHLIGHTS_WIDGET.value else it.type
                )
            }?.distinctBy { it.getType() }
        return items.orEmpty()
    }

    fun loadPlusContent(
        loadImmediately: Boolean = false, queryScheme: FetchScheme = FetchScheme.CACHE_AND_NETWORK,
    ) {
        // clearDisposables and, when loading immediately, reset() come from the base class;
        // dropping pageState makes the next agenda result build a new page state.
        clearDisposables()
        if (loadImmediately) {
            reset()
            pageState = null
        }

        // Queued load-more nodes belong to the previous load and are removed from every widget
        // list.
        items.map { list -> list.removeAll { it is EventNode } }
        val layoutQueries = ArrayList<LayoutConfig>()

        // Index of the widget whose load is running; the subscriber below advances it on each
        // non-load-more Completed result, and layoutQueries is read at it.
        var loadIndex = 0

        // Slots beyond the current widget count are dropped and missing ones added, so items and
        // loadedItems keep at least one list per widget index.
        this.getPlusPage()?.layout?.let { configs ->
            if (items.size > configs.size) {
                items.subList(configs.size, items.size).clear()
            }
            if (loadedItems.size > configs.size) {
                loadedItems.subList(configs.size, loadedItems.size).clear()
            }

            configs.forEachIndexed { index, layoutConfig ->
                if (items.size <= index) {
                    items.add(arrayListOf())
                }
                if (loadedItems.size <= index) {
                    loadedItems.add(arrayListOf())
                }
                // The topic widget can't be queried until the daily pulse gives its topic, so an
                // empty config holds its place and the Success handler below swaps in the real
                // one; this branch also appends one extra empty list to both lists.
                if (layoutConfig.type == WidgetType.DAILY_PULSE_TOPIC_WIDGET.value) {
                    items.add(arrayListOf())
                    loadedItems.add(arrayListOf())
                    // placeholder until the daily pulse topic is known
                    layoutQueries.add(LayoutConfig())
                } else {
                    layoutQueries.add(layoutConfig)
                }
            }
        }

        // Collects each loaded widget's newest published date; saveRefreshTime stores it once the
        // last widget completes, for loadPlusContentForCheckUpdate to compare against.
        val savedTimeObj = PlusUpdateTimes()
        // Nothing loads when the layout is empty. The first widget goes through the subscription
        // check, with layoutQueries.size as its offset.
        layoutQueries.firstOrNull()?.let { plusLayoutConfig ->
            val plusObservable = checkPlusSubscription(
                plusLayoutConfig,
                loadIndex,
                queryScheme,
                layoutQueries.size
            )
            // the remaining widgets are queued one after another
            val loadedObservable = getCacheRepo()
                .hide()
            // Results of the first load and of every load pushed to the relay arrive in this one
            // subscription, so loadIndex and layoutQueries are shared between them in arrival
            // order.
            val disposable = plusObservable
                .mergeWith(loadedObservable.flatMap { it })
                .applySchedulers()
                .subscribe(
                    onResult@{ result: WidgetLoadResult ->
                        val index = result.loadIndex
                        // These fields come from WidgetLoadResult as buildWidgetLayout filled it:
                        // widgetGroup holds the WidgetType, and offset and limit describe the page
                        // requested.
                        val id = result.widgetType?.hashCode().toString()
                        val type = result.widgetType
                        val widgetType = result.widgetGroup
                        val layoutConfig = result.layoutConfig
                        val dataState = result.dataLoadState as? DataState
                        val currentSize = result.offset
                        val pageSize = result.limit
                        val isLoadMore = result.isLoadMore
                        val eventLayoutConfig = result.parentLayoutConfig
                        val eventType = eventLayoutConfig?.type
                        // A loading node is added only to an empty slot, so a reload that keeps
                        // old content doesn't put a loading node over it.
                        if (dataState is DataState.Loading) {
                            val isFirst = index == 0
                            items[index].takeIf { it.isEmpty() }?.let {
                                it.add(LoadingNode())
                                itemsLiveData.setValue(items)
                            }
                        } else if (dataState is DataState.Success) {
                            val response = dataState.data as MenuResponse?
                            if (response != null) {
                                // The daily pulse result is not shown as articles: its first item
                                // becomes the topic summary node, and its topic names the topic
                                // widget.
                                val isItems = response is MenuResponse.ArticleListResponse
                                if (isItems && type == WidgetType.DAILY_PULSE_WIDGET.value) {
                                    val list = items[index]
                                    list.clear()
                                    val dailyPulse = (response as MenuResponse.ArticleListResponse).data.firstOrNull() as ContentItem?
                                    if (dailyPulse != null) {
                                        val topic = dailyPulse.toPlusSummary()
                                        topic.setTheme(layoutConfig?.getTheme())
                                        setPlusTopic(topic)
                                        list.add(getPlusTopic() ?: PlusTopic())
                                        // The deadline of the daily pulse item is its saved date
                                        // for the update check.
                                        savedTimeObj.setPublishedDate(widgetType, dailyPulse.deadline)
                                    }
                                    itemsLiveData.setValue(items)
                                    getPlusPage()?.layout?.let { widgets ->
                                        val topicConfig = widgets.firstOrNull {
                                            it.type == WidgetType.DAILY_PULSE_TOPIC_WIDGET.value
                                        }
                                        if (topicConfig != null) {
                                            // The config found here replaces the placeholder at
                                            // the same index, so if the topic widget comes later
                                            // in the layout its turn loads with the real config;
                                            // the {topic_name} placeholder in its title becomes
                                            // the first topic's title, or an empty string without
                                            // one.
                                            val topicIndex = getPlusPage()?.layout?.indexOf(topicConfig) ?: 0
                                            topicConfig.title = topicConfig.title?.replace(
                                                    "{topic_name}",
                                                    getPlusTopic()?.firstTopicTitle ?: ""
                                                )
                                            layoutQueries[topicIndex] = topicConfig
                                        }
                                    }
                                    return@onResult
                                }
                                // Agenda results replace the slot with the page state; see
                                // applyPageResult.
                                if (response is MenuResponse.NewsAgendaListQueryResponse) {
                                    applyPageResult(index, response)
                                    return@onResult
                                }
                                // Any other response type ends here without changing the slot.
                                val contents = if (isItems) {
                                    (response as MenuResponse.ArticleListResponse).data
                                } else if (response is MenuResponse.ArticleListResponse) {
                                    response.data
                                } else {
                                    return@onResult
                                }
                                if (contents.isNotEmpty()) {
                                    // Each article node is marked as a plus page node before
                                    // display.
                                    val nodes: List<UIModel>? = contents.map { it.toArticleUIModel().apply { plusPage = true } }
                                    if (nodes != null) {
                                        val mutableNodes = nodes.toMutableList()
                                        // Topic, highlights and opinion widgets show their
                                        // articles in one carousel titled by the widget; the
                                        // carousel's first article dates the widget for the update
                                        // check.
                                        when (widgetType) {
                                            WidgetType.DAILY_PULSE_TOPIC_WIDGET,
                                            WidgetType.PLUS_HIGHLIGHTS_WIDGET,
                                            WidgetType.FEATURED_OPINION_WIDGET -> {
                                                val carousel = PlusCarouselNode(mutableNodes, title = layoutConfig?.title)
                                                carousel.setTheme(layoutConfig?.getTheme())
                                                items[index].addAll(listOf(carousel))
                                                val firstArticle = carousel.plusNodes.firstOrNull() as ArticleNode?
                                                savedTimeObj.setPublishedDate(widgetType, firstArticle?.publishedDate)
                                            }
                                            else -> {
                                                // Other widgets add every article, or with
                                                // randomDisplay and a displayLimit a random subset:
                                                // a limit of 3 over 5 articles picks 3 distinct
                                                // nodes, and a limit above the count is capped to
                                                // it.
                                                if (layoutConfig?.displayLimit != null && layoutConfig.randomDisplay) {
                                                    val count = layoutConfig.displayLimit
                                                    if (count != null) {
                                                        var pickCount = count.toInt()
                                                        val picked = ArrayList<UIModel>()
                                                        if (pickCount > mutableNodes.size) {
                                                            pickCount = mutableNodes.size
                                                        }
                                                        // pick the configured number of random nodes without repeats
                                                        for (i in 1..pickCount) {
                                                            // Each pick draws from a Random seeded with the
                                                            // current time and then removes every equal node, so
                                                            // it can't be picked again.
                                                            val node = mutableNodes[Random(System.currentTimeMillis()).nextInt(mutableNodes.size)]
                                                            picked.add(node)
                                                            mutableNodes.removeAll { it == node }
                                                        }
                                                        items[index].addAll(picked)
                                                    }
                                                } else {
                                                    items[index].addAll(mutableNodes)
                                                }
                                            }
                                        }
                                    }
                                }
                                // A full page, as many items as requested, may have more behind
                                // it, so tryLoadMore can queue the next page; a short page ends
                                // paging.
                                if (layoutConfig?.paging != null) {
                                    if (pageSize != null && contents.size == pageSize) {
                                        tryLoadMore(layoutConfig, currentSize, pageSize, index)
                                    }
                                }
                                Logger.d("DataLoaded : $index")
                            }
                            // Publishes after every Success, including ones with a null response
                            // or no articles.
                            itemsLiveData.setValue(items)
                        } else if (dataState is DataState.Failed) {
                            // Failures are logged and handed to the inherited handleLoadError with
                            // the slot index; a missing error is replaced by a plain Throwable.
                            Logger.e("[HomeListViewModel][DataLoad Failed] index - $index, error - ${dataState.error}")
                            handleLoadError(dataState.error ?: Throwable(), index)
                        } else if (dataState is DataState.Completed) {
                            Logger.d("Completed DataLoaded : $index")
                            // Completed removes the slot's loading node and republishes when it
                            // did, or when a load-more node is present.
                            if (items[index].removeAll { it is LoadingNode }) {
                                itemsLiveData.setValue(items)
                            }
                            if (items[index].firstOrNull { it is EventNode } != null) {
                                itemsLiveData.setValue(items)
                            }
                            // Load-more pages don't advance the chain, which moves once per
                            // widget.
                            if (!isLoadMore) {
                                // Pre-increment: the next widget's load is pushed to the relay,
                                // which this subscription merges; with 3 widgets, indexes 1 and 2
                                // are pushed in turn and index 3 finds no config.
                                val nextConfig = layoutQueries.getOrNull(++loadIndex)
                                if (nextConfig != null) {
                                    getCacheRepo().accept(
                                        buildWidgetLayout(
                                            layoutConfig = nextConfig,
                                            index = loadIndex,
                                            loadFrom = queryScheme
                                        )
                                    )
                                } else {
                                    // After the last widget: loading stops, a REFRESHING status
                                    // becomes DONE, and the gathered dates and check time are
                                    // saved.
                                    loadingLiveData.setValue(false)
                                    if (statusLiveData.value == RefreshState.REFRESHING) {
                                        statusLiveData.setValue(RefreshState.DONE)
                                    }
                                    saveRefreshTime(savedTimeObj)
                                    Logger.d("[PlusViewModel][loadPlusContent] Plus check update - ${AppComponentProvider.preferences(this).getPlusUpdateCheckTime()}")
                                }
                            }
                        }
                    },
                    { throwable -> Logger.e("Home list load error $throwable") }
                )
            disposeBag.add(disposable)
        }
    }

    /**
     * Chooses by the subscriber flag that checkPlusSubscription stores in settings, not by
     * paywallTypeLiveData.
     */
    fun runIfSubscribed(effectiveAction: () -> Unit, invalidAction: () -> Unit) {
        if (settingsRepo.isPlusSubscriber()) {
            effectiveAction()
        } else {
            invalidAction()
        }
    }

    /**
     * Maps one widget config to an observable of load results, choosing the repository by the
     * config's type; results carry the slot index so the subscribers know where to put them.
     */
    private fun buildWidgetLayout(
        title: String = "",
        layoutConfig: LayoutConfig,
        index: Int,
        currentSize: Int = 0,
        pageSize: Int? = null,
        sinceTime: Date? = null,
        beforeTime: Date? = null,
        loadMore: Boolean = false,
        eventLayoutConfig: LayoutConfig? = null,
        loadFrom: FetchScheme = FetchScheme.CACHE_AND_NETWORK,
        offset: Int = -1,
        publicationDates: List<String> = listOf(),
        eventPublicationDates: List<String> = listOf("key_event")
    ): io.reactivex.Observable<WidgetLoadResult> {
        // The list name for article widgets comes from formatting the config's queryId with title.
        val topicName = TemplateFormatter.format(layoutConfig.queryId ?: "", title)
        val widgetType = WidgetType.fromValue(layoutConfig.type ?: "")
        // An explicit page size wins over the config's limit, which defaults to 10.
        val limit = pageSize ?: layoutConfig.limit ?: 10
        val image = WidgetType.fromValue(layoutConfig.type ?: "")
        return when (widgetType) {
            WidgetType.DAILY_PULSE_WIDGET -> {
                // The daily pulse asks for one latest item over the network only, whatever
                // loadFrom says.
                val layoutQuery = QueryConfig.DailyPulseLatestArticlesQueryConfig(1, 0, queryScheme = FetchScheme.NETWORK_ONLY)
                getLayoutRepository().fetchLatest(layoutQuery).map {
                    WidgetLoadResult(
                        index, widgetType.value, image, layoutConfig, it,
                        offset = currentSize, limit = limit, isLoadMore = loadMore
                    )
                }
            }
            WidgetType.NEWS_AGENDA_WIDGET -> {
                // The agenda asks for limit + 1 items (4 + 1 = 5 when unset) from currentSize;
                // applyPageResult shows one fewer and takes the extra as a sign of a next page.
                // Without a start date the range begins today at 00:00:00 local time.
                val query =
                    getArticleRepository().fetchNewsAgendaList(
                        QueryConfig.NewsAgendaListQueryConfig(
                            (layoutConfig.limit ?: 4) + 1,
                            currentSize,
                            sinceTime
                                ?: Calendar.getInstance().apply {
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                }.time,
                            beforeTime,
                            eventPublicationDates,
                            loadMore
                        )
                    ).map {
                        WidgetLoadResult(
                            index, widgetType.value, image, layoutConfig, it,
                            offset = currentSize, limit = limit, isLoadMore = loadMore
                        )
                    }
                query
            }
            WidgetType.DAILY_PULSE_TOPIC_WIDGET -> {
                // The widget's query names the topic's article list, e.g. "topic_{topic_id}".
                val query = loadArticles(TemplateFormatter.format(layoutConfig.queryId ?: "", plusTopic?.topics?.firstOrNull()?.entityId ?: ""), limit, 0, loadFrom)
                // The result is tagged with the topic content type and starts at offset 0 with
                // isLoadMore false, so its Completed result advances the chain.
                query.map {
                    WidgetLoadResult(
                        index, SectionType.TOPIC.value, widgetType, layoutConfig, it,
                        offset = 0, limit = pageSize, isLoadMore = false
                    )
                }
            }
            // Both widget kinds read the list named by the formatted queryId, limit items from
            // currentSize on.
            WidgetType.FEATURED_OPINION_WIDGET, WidgetType.PLUS_HIGHLIGHTS_WIDGET -> {
                loadArticleWidget(
                    type = topicName ?: "",
                    pageSize = limit,
                    currentSize = currentSize,
                    loadFrom = loadFrom,
                    index = index,
                    image = image,
                    layoutConfig = layoutConfig,
                    eventLayoutConfig = eventLayoutConfig,
                    loadMore = loadMore
                )
            }
            // Weather content comes from the assets query model, queried with null.
            WidgetType.WEATHER_WIDGET -> {
                getDailyPulseQuery()
                    .query(null)
                    .map {
                        WidgetLoadResult(
                            index, widgetType.value, image, layoutConfig, it,
                            offset = currentSize, limit = limit, isLoadMore = loadMore
                        )
                    }
            }
            // The greeting has no data to load, so it completes at once and the chain moves to the
            // next widget.
            WidgetType.GREETING_WIDGET -> {
                return createPlaceholderLayout(index, widgetType, layoutConfig, currentSize, limit, loadMore)
            }
            // The archive node is built from remote config and written into the slot immediately,
            // with postValue since this can run after delay off the main thread; the placeholder
            // result then moves the chain on.
            WidgetType.PLUS_ARCHIVE_WIDGET -> {
                val instance = PlusArchiveNode(remoteConfigManager.plusArchive.archives)
                items[index].clear()
                items[index].add(instance)
                itemsLiveData.postValue(items)
                return createPlaceholderLayout(index, widgetType, layoutConfig, currentSize, limit, loadMore)
            }
            else -> {
                // Other types add no content and just complete.
                return createPlaceholderLayout(index, widgetType, layoutConfig, currentSize, limit, loadMore)
            }
        }
    }

    /**
     * A single Completed result with no data: the subscriber treats it as the widget being
     * finished, which clears its loading node and pushes the next widget's load.
     */
    private fun createPlaceholderLayout(
        index: Int,
        widgetType: WidgetType,
        layoutConfig: LayoutConfig,
        currentSize: Int,
        limit: Int?,
        loadMore: Boolean
    ): io.reactivex.Observable<WidgetLoadResult> {
        return io.reactivex.Observable.just(
            WidgetLoadResult(
                loadIndex = index,
                widgetType = widgetType.value,
                widgetGroup = widgetType,
                layoutConfig = layoutConfig,
                dataLoadState = DataState.Completed(),
                offset = currentSize,
                limit = limit,
                isLoadMore = loadMore
            )
        )
    }

    /**
     * With loadNext false, loading starts at 0 and the dates are reset unless [keepDates] (Apply
     * keeps the chosen ones). Otherwise it continues from the loaded count. Both use the network
     * only and need a news agenda widget.
     */
    fun refreshNewsAgendaWidget(loadNext: Boolean, keepDates: Boolean = loadNext) {
        if (!keepDates) {
            pageState?.resetDates()
        }
        val myPlusQueries = getPlusPage()

        myPlusQueries?.layout?.let { widgets ->
            val newsAgendaQuery = widgets.first { it.type == WidgetType.NEWS_AGENDA_WIDGET.value }
            getPlusPage()?.layout?.indexOf(newsAgendaQuery)?.let { index ->
                val currentSize = if (loadNext) pageState?.getItemCount() ?: 0 else 0
                // Both dates come from the page state; with none yet, the agenda query falls back
                // to today's midnight and no end.
                val startDate = pageState?.startDate?.time
                val endDate = pageState?.endDate?.time
                // With key events selected only key_event items are asked for; otherwise the
                // filter list is empty.
                val eventKeys = if (pageState?.isKeyEvents == true) listOf("key_event") else listOf()

                val loadMoreObservable = buildWidgetLayout(
                    title = "",
                    layoutConfig = newsAgendaQuery,
                    index = index,
                    currentSize = currentSize,
                    sinceTime = startDate,
                    beforeTime = endDate,
                    loadMore = loadNext,
                    eventLayoutConfig = null,
                    loadFrom = FetchScheme.NETWORK_ONLY,
                    eventPublicationDates = eventKeys
                )
                // This subscription also merges the shared relay, so loads pushed there by a
                // running page load reach it too; only agenda responses and Completed results
                // change slots here.
                val loadedObservable = getCacheRepo()
                    .hide()
                newsAgendaDisposable?.dispose()
                val disposable = loadMoreObservable
                    .mergeWith(loadedObservable.flatMap { it })
                    .applySchedulers()
                    .subscribe(
                        onResult@{ result: WidgetLoadResult ->
                            val resultIndex = result.loadIndex
                            val dataState = result.dataLoadState as? DataState
                            // Loading results are ignored, so an agenda refresh adds no loading
                            // node.
                            if (dataState !is DataState.Loading) {
                                if (dataState is DataState.Success) {
                                    val response = dataState.data as MenuResponse?
                                    if (response is MenuResponse.NewsAgendaListQueryResponse) {
                                        // applyPageResult uses the agenda's layout index found
                                        // above, not the result's index.
                                        applyPageResult(index, response)
                                        itemsLiveData.setValue(items)
                                        return@onResult
                                    }
                                    itemsLiveData.setValue(items)
                                } else if (dataState is DataState.Failed) {
                                    Logger.e("[HomeListViewModel][DataLoad Failed] index - $resultIndex, error - ${dataState.error}")
                                    handleLoadError(dataState.error ?: Throwable(), resultIndex)
                                } else if (dataState is DataState.Completed) {
                                    Logger.d("Completed DataLoaded : $resultIndex")
                                    if (items[resultIndex].removeAll { it is LoadingNode }) {
                                        itemsLiveData.setValue(items)
                                    }
                                    if (items[resultIndex].firstOrNull { it is EventNode } != null) {
                                        itemsLiveData.setValue(items)
                                    }
                                }
                            }
                        },
                        { throwable ->
                            Logger.e("Home list load error $throwable")
                        }
                    )
                newsAgendaDisposable = disposable
                disposeBag.add(disposable)
            }
        }
    }


    /**
     * Runs a light reload of the dated widgets to tell whether the page has new content, without
     * changing items.
     */
    fun loadPlusContentForCheckUpdate() {
        val observables = ArrayList<io.reactivex.Observable<WidgetLoadResult>>()
        this.getPlusPage()?.layout?.let { configs ->
            configs.forEachIndexed { index, layoutConfig ->
                val widget = layoutConfig
                val type = widget.type
                // Only daily pulse, featured opinion and highlights widgets are checked, each
                // asked for a single item from the network; other slots get an empty observable.
                val observable = if (type == WidgetType.DAILY_PULSE_WIDGET.value
                    || type == WidgetType.FEATURED_OPINION_WIDGET.value
                    || type == WidgetType.PLUS_HIGHLIGHTS_WIDGET.value) {
                    buildWidgetLayout(
                        title = "",
                        layoutConfig = widget,
                        index = index,
                        currentSize = 0,
                        pageSize = 1,
                        loadFrom = FetchScheme.NETWORK_ONLY,
                    )
                } else {
                    io.reactivex.Observable.empty<WidgetLoadResult>()
                }
                observables.add(observable)
            }
        }

        // restore the published dates saved by the last check
        val savedTimeJson = AppComponentProvider.preferences(this).getPlusUpdateTimes()
        // A missing, blank or unparsable saved value starts from empty dates, so nothing can be
        // compared and the check ends up to date.
        val savedTimeObj = if (savedTimeJson == null || savedTimeJson.isBlank()) {
            PlusUpdateTimes()
        } else {
            try {
                Gson().fromJson(AppComponentProvider.preferences(this).getPlusUpdateTimes(), PlusUpdateTimes::class.java)
            } catch (e: Throwable) {
                PlusUpdateTimes()
            }
        }

        // Shared by the result handler and doOnComplete; once OUTDATED it stays so for the rest of
        // the check.
        var refreshState = RefreshState.CHECKING

        val disposable = io.reactivex.Observable.merge(observables)
            .applySchedulers()
            .doOnComplete {
                // Runs only when every merged observable completes; an error ends in the logging
                // handler with no status set and nothing saved.
                if (refreshState != RefreshState.OUTDATED) {
                    refreshState = RefreshState.UP_TO_DATE
                }
                statusLiveData.setValue(refreshState)
                saveRefreshTime(savedTimeObj)
                Logger.d("Plus check update doOnComplete localRefreshState - "
                        + "$refreshState, call api time - ${AppComponentProvider.preferences(this).getPlusUpdateCheckTime()}")
            }
            .subscribe(
                onResult@{ result: WidgetLoadResult ->
                    val index = result.loadIndex
                    val widgetType = result.widgetGroup
                    val dataState = result.dataLoadState as? DataState
                    if (dataState is DataState.Loading) {
                        Logger.d("Plus check update loading : $index")
                        statusLiveData.setValue(RefreshState.CHECKING)
                    } else if (dataState is DataState.Success) {
                        val response = dataState.data as MenuResponse?
                        if (response != null) {
                            // Only article lists carry dates to compare.
                            if (response !is MenuResponse.ArticleListResponse) {
                                return@onResult
                            }
                            val firstArticle = response.data.firstOrNull() as ContentItem?
                            if (firstArticle != null) {
                                // The saved date of this widget group decides: with none saved,
                                // the result only records a date. Example: saved time 1000 and
                                // newest 2000 give OUTDATED; equal times leave the state as it is.
                                val publishedDate = savedTimeObj.getPublishedDate(widgetType)
                                if (publishedDate != null) {
                                    val latestDate = firstArticle.deadline
                                    // A missing newest date also counts as a change.
                                    if (!(latestDate != null && publishedDate.time == latestDate.time)) {
                                        refreshState = RefreshState.OUTDATED
                                    }
                                }
                                // The newest date replaces the saved one, so the next check
                                // compares against it.
                                savedTimeObj.setPublishedDate(widgetType, firstArticle.deadline)
                                Logger.d("Plus check update DataLoaded : $index, localRefreshState = $refreshState"
                                        + ", publishedDate.time = ${publishedDate?.time}"
                                        + ", firstArticleRO?.publishedDate?.time = ${firstArticle.deadline?.time}")
                            }
                        }
                    } else if (dataState is DataState.Failed) {
                        Logger.e("Plus check update DataLoadState.Failed = ${dataState.error?.message}")
                    }
                },
                { throwable ->
                    Logger.e("Plus check update load error $throwable")
                }
            )
        disposeBag.add(disposable)
    }

    /**
     * Stores the dates as JSON and the current time as the last check time; the update check reads
     * both back from the same preferences.
     */
    private fun saveRefreshTime(savedTimeObj: PlusUpdateTimes) {
        val mPrefHelper = AppComponentProvider.preferences(this)
        mPrefHelper.setPlusUpdateTimes(Gson().toJson(savedTimeObj))
        AppComponentProvider.preferences(this)
            .setPlusUpdateCheckTime(System.currentTimeMillis())
    }

    /**
     * postValue lets this run from the subscription chain off the main thread.
     */
    private fun applyPlusSubscriberState(plusSubscriber: Boolean) {
        plusState = plusState.copy(
            type = if (plusSubscriber) PlusStateData.ToolBarType.PLUS_MAIN else PlusStateData.ToolBarType.PLUS_NON_SUB,
            backgroundRes = if (plusSubscriber) R.color.gray_43c else R.color.white_6ef,
            displayEnabled = true,
            rightNavIcon = if (!settingsRepo.isPlusSubscriber()) listOf() else {
                // Icons appear only for stored subscribers; an existing icon list is kept with its
                // selection, and an empty one is rebuilt with home selected.
                if (plusState.rightNavIcon.isEmpty()) listOf(
                    PlusWidgetItem(iconRes = HomeR.drawable.ic_home_light, isSelected = true),
                    PlusWidgetItem(iconRes = HomeR.drawable.ic_archive, isSelected = false),
                    PlusWidgetItem(iconRes = HomeR.drawable.ic_search, isSelected = false)
                ) else plusState.rightNavIcon
            }
        )
        plusStateLiveData.postValue(plusState)
    }

    /**
     * Replaces the agenda widget's slot with one node: the page state itself, which carries the
     * topics and paging flags.
     */
    private fun applyPageResult(index: Int, menuResponse: MenuResponse.NewsAgendaListQueryResponse) {
        val currentList = items[index]
        currentList.clear()
        val data = menuResponse.topics
        // Created on the first agenda result and kept across refreshes, so dates and expansion
        // carry over.
        if (pageState == null) pageState = PlusPageState()
        pageState?.apply {
            queryLimit = menuResponse.queryLimit
            // Since limit + 1 topics are requested, receiving at least queryLimit means more
            // exist: with queryLimit 5, 5 topics set hasNextPage and show 4; 3 topics show all 3
            // with no next page.
            val reachedEnd = data.size >= queryLimit
            hasNextPage = reachedEnd
            // A load-more result appends its topics to those already shown; a fresh result
            // replaces them. Null topics are skipped.
            val layoutData = if (menuResponse.isLoadMore) {
                val currentState = topicsBR.value ?: arrayListOf()
                val layouts = data.subList(0, (menuResponse.queryLimit - 1).coerceAtMost(data.size)).mapNotNull {
                    it?.toTopicUIModel()
                }
                ArrayList(currentState).apply { addAll(layouts) }
            } else {
                ArrayList(
                    data.subList(0, (menuResponse.queryLimit - 1).coerceAtMost(data.size)).mapNotNull {
                        it?.toTopicUIModel()
                    }
                )
            }
            // More came back than is shown (limit + 1 were asked for), or the reader opened the list.
            needShowMoreButton = data.size > queryLimit - 1 || isExpanded()

            // topicsBR is read back by the next load-more result and by
            // refreshNewsAgendaAfterDelay.
            topicsBR.accept(layoutData)

            // The page state takes the stored subscriber flag anew at each result.
            isPlusUser = settingsRepo.isPlusSubscriber()

            currentList.add(this)
        }
        itemsLiveData.setValue(items)
    }

    /**
     * Analytics calls go through the inherited trackerManager.
     */
    private fun getAnalyticsTracker() = trackerManager

    /** The article list that [query] names, [pageSize] articles from [offset] on. */
    private fun loadArticles(query: String, pageSize: Int, offset: Int, loadFrom: FetchScheme) =
        SCMPApplication.dataComponent.articleListInteractor()
            .queryArticleList(QueryConfig.ArticleListQueryConfig(query, pageSize, offset, queryScheme = loadFrom))

    /** Loads the articles of the widget's list [type] after the [currentSize] already shown. */
    private fun loadArticleWidget(
        type: String,
        pageSize: Int,
        currentSize: Int,
        loadFrom: FetchScheme,
        index: Int,
        image: WidgetType,
        layoutConfig: LayoutConfig,
        eventLayoutConfig: LayoutConfig?,
        loadMore: Boolean
    ): io.reactivex.Observable<WidgetLoadResult> = loadArticles(type, pageSize, currentSize, loadFrom).map {
        WidgetLoadResult(
            index, image.value, image, layoutConfig, it, eventLayoutConfig,
            offset = currentSize, limit = pageSize, isLoadMore = loadMore
        )
    }

    /**
     * The loads of the widgets after the first: each widget's completion pushes the next widget's
     * load here, and the page's subscription merges it in.
     */
    private val widgetLoadRelay: PublishRelay<io.reactivex.Observable<WidgetLoadResult>> = PublishRelay.create()

    /**
     * Subscribers see the relay through hide(), which gives a plain Observable so they can't push
     * into it; only loadPlusContent's Completed handler pushes.
     */
    private fun getCacheRepo(): PublishRelay<io.reactivex.Observable<WidgetLoadResult>> = widgetLoadRelay

    /**
     * The first entry of the remote config's plus home list; null when there is none, and then
     * loads and checks do nothing.
     */
    private fun getPlusPage(): PlusPage? {
        return remoteConfigManager.plusHome.plusHome?.firstOrNull()
    }

    /**
     * Every widget counts as enabled on this page.
     */
    override fun isWidgetEnabled(widgetGroup: WidgetGroup, layoutConfig: PlusPage?, widgetContext: WidgetContext?): Boolean {
        return true
    }

    /** The reader's Plus paywall type, as the last subscription check found it. */
    fun subscriberType(): MutableLiveData<PlusPaywallType> = paywallTypeLiveData

    /** Checks the reader's Plus subscription again; a failed check leaves the type as it was. */
    fun refreshSubscription() {
        // The result replaces the paywall type; unlike checkPlusSubscription this doesn't touch
        // the stored subscriber flag or the toolbar.
        disposeBag.add(
            getPianoManager().checkPlusSubscription()
                .applySchedulers()
                .subscribe({ paywallTypeLiveData.setValue(it) }, { Logger.e("[PlusViewModel] subscription check failed: ${it.message}") })
        )
    }

    /** Asks the store for the subscription products again, so the Plus bar shows current offers. */
    fun loadProducts() {
        SCMPApplication.appComponent.billingManager.refreshProductDetails()
    }
}
