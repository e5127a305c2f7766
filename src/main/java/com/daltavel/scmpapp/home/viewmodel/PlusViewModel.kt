package com.daltavel.scmpapp.home.viewmodel

import app.content.ArticleRepository
import app.content.ContentRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.R as HomeR
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel.RefreshState
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel.WidgetLoadResult
import com.daltavel.scmpapp.viewmodel.PlusSubscriptionAware
import app.home.model.EventNode
import app.ui.TemplateFormatter
import app.ui.app
import app.ui.buildPlusQuery
import app.ui.preferenceHelper
import app.ui.toDisplayText
import app.date.applySchedulers
import app.date.greetingRes
import state.DataState
import app.query.DailyPulseQuery
import kj.WidgetContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.model2.LayoutConfig
import app.model2.PlusPage
import app.model2.TrackingInfo
import app.remoteconfig.PianoManager2 as PianoManager
import mapper.toGreetingNode
import mapper.toNode
import mapper.toPlusTopic
import app.model3.ContentItem
import app.ui.model.ArticleNode
import app.ui.model.LoadingNode
import app.ui.model.MenuContentNode
import app.ui.model.PageType
import app.ui.model.PlusQuery
import app.ui.model.SectionType
import app.ui.model.WidgetType
import ti.ContentType
import ye.PlusUpdateTimes
import api.mutation.ContentRequest
import api.mutation.FetchScheme
import api.mutation.MenuResponse
import app.home.widget.PlusArchiveNode
import app.home.widget.PlusCarouselNode
import app.home.widget.PlusPageState
import app.home.widget.PlusPaywallType
import app.home.widget.PlusSectionItem
import app.home.widget.PlusStateData
import app.home.widget.PlusTopic
import app.home.widget.PlusWidgetItem
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import logging.Logger

/**
 * Drives the plus home page. Each widget config from the first plus page owns the list items[i] at
 * the same index. Widgets are loaded one at a time, in config order.
 */
class PlusViewModel : HomeListViewModel(), PlusSubscriptionAware {

    private val dailyPulseQueryLazy = lazy { SCMPApplication.dataComponent.getDailyPulseQuery() }
    private val layoutRepositoryLazy = lazy {
        SCMPApplication.dataComponent.getContentRepository()
    }
    private val articleRepositoryLazy = lazy {
        SCMPApplication.dataComponent.getArticleRepository()
    }

    private val pianoManagerLazy = lazy {
        SCMPApplication.instance.pianoManager
    }

    private val plusStateLiveData = MutableLiveData<PlusStateData>()

    private val focusIndexLiveData = MutableLiveData<Int>()
    private val paywallTypeLiveData = MutableLiveData<PlusPaywallType>()

    private var subscriberFlag = false
    private var currentQuery: PlusQuery? = null

    private var pageState: PlusPageState? = null

    private var plusTopic: PlusTopic? = null

    private var plusState = PlusStateData(
        paywallType = PlusStateData.Type.PLUS_NON_SUB,
        plusColorRes = R.color.white_6ef,
        plusVisible = true,
        widgets = listOf(
            PlusWidgetItem(image = HomeR.drawable.ic_home_light, isSelected = true),
            PlusWidgetItem(image = HomeR.drawable.ic_archive, isSelected = false),
            PlusWidgetItem(image = HomeR.drawable.ic_search, isSelected = false)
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

    /**
     * The page must contain a news agenda widget, because first throws otherwise. The method
     * returns early when no plus page is loaded.
     */
    fun refreshNewsAgendaAfterDelay() {
        val widgets = getPlusPage()?.getWidgets() ?: return
        val newsAgendaQuery = widgets.first { it.getType() == WidgetType.NEWS_AGENDA_WIDGET.value }
        newsAgendaQuery.let {
            val index = getPlusPage()?.getWidgets()?.indexOf(it) ?: return
            pageState?.getArticles()?.let { newsAgendaData ->
                val limit = it.getLimit() ?: 0
                // Takes up to the widget limit of the current articles; e.g. limit 4 with 6
                // articles gives 4. A missing limit gives an empty list, which is still pushed.
                newsAgendaData.subList(0, limit.coerceAtMost(pageState?.getArticles()?.size ?: 0))
            }?.let {
                // The focus index is set first; the trimmed list reaches the relay 200 ms later on
                // the main dispatcher.
                focusIndexLiveData.setValue(index)
                viewModelScope.launch(Dispatchers.Main) {
                    delay(200)
                    pageState?.setFocusRequested(true)
                    pageState?.getArticlesRelay()?.accept(it)
                }
            }

        }
    }

    fun getLayoutRepository(): ContentRepository {
        return layoutRepositoryLazy.value
    }

    fun getCurrentQuery(): PlusQuery? {
        return currentQuery
    }

    fun getArticleRepository(): ArticleRepository {
        return articleRepositoryLazy.value
    }

    fun getDailyPulseQuery(): DailyPulseQuery {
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
        getAnalyticsTracker().trackNewsAgendaEvent(topicId, "homepage", eventName, eventDate, "plus")
    }

    fun trackPlusSubscriptionStatus() {
        // Plus subscribers already have plus, so no subscribe click is tracked.
        if (paywallTypeLiveData.value == PlusPaywallType.IAP_PLUS_SUBSCRIBER || paywallTypeLiveData.value == PlusPaywallType.WEB_PLUS_SUBSCRIBER) return

        val subscriptionFlow: String = when {
            // Basic web or in-app subscribers are tracked as upgrades. Everyone else is tracked as
            // trial or subscribe, depending on the query's trial eligibility.
            paywallTypeLiveData.value == PlusPaywallType.WEB_SUBSCRIBER
                    || paywallTypeLiveData.value == PlusPaywallType.IAP_SUBSCRIBER -> "upgrade"
            else -> {
                if (currentQuery?.isTrialEligible() == true) "plus trial" else "subscribe"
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
        // Page size and limit default to 10. The cap is limit + max count × page size; e.g. 10 +
        // 10 × 10 = 110 items.
        val loadMoreSize = layoutConfig.getLoadMore()?.getPageSize() ?: 10
        // The count includes the page just received.
        val totalDisplayedCount = currentSize + (pageSize ?: 0)

        val offset = (layoutConfig.getLimit() ?: 10) + (layoutConfig.getLoadMore()?.getMaxCount() ?: 10) * loadMoreSize
        if (totalDisplayedCount >= offset) {
            return true
        }

        // items[index] must be non-empty and end in a MenuContentNode, or the cast or last()
        // throws.
        val currentList = items[index]
        val menuItem = currentList.last() as MenuContentNode
        menuItem.setBottomSpacing(layoutConfig.getBottomSpacing() ?: 0)

        // The next request starts from the article count held in pageState, not from currentSize.
        // With no pageState it starts from 0.
        val loadMoreObservable = buildWidgetLayout(
            title = "",
            layoutConfig = layoutConfig,
            index = index,
            currentSize = pageState?.getArticles()?.size ?: 0,
            loadMoreSize,
            sinceTime = pageState?.getStartCalendar()?.time,
            beforeTime = pageState?.getEndCalendar()?.time,
            loadMore = false,
            loadFrom = FetchScheme.NETWORK_FIRST
        )
        // The pending load is stored as an EventNode at the end of the widget's list.
        // loadPlusContent strips these nodes before reloading.
        currentList.add(EventNode(loadMoreObservable))

        return false
    }

    /**
     * index is compared with each tab's drawable id, not a list position. The tabs are changed in
     * place before the copy.
     */
    fun setSelectedTab(index: Int) {
        val newWidgets = plusState.widgets
        newWidgets.forEach {
            it.isSelected = it.image == index
        }
        plusState = plusState.copy(widgets = newWidgets)
        plusStateLiveData.setValue(plusState)
    }

    override fun checkPlusSubscription(
        layoutConfigDetail: LayoutConfig,
        index: Int,
        queryScheme: FetchScheme,
        offset: Int
    ): io.reactivex.Observable<WidgetLoadResult> {
        io.reactivex.Observable.empty<Any>()
        // Any refresh in progress is marked done as soon as the first widget starts.
        loadingLiveData.setValue(true)
        if (refreshLiveData.value == RefreshState.REFRESHING) {
            refreshLiveData.setValue(RefreshState.DONE)
        }
        // The stored plus-subscriber flag is reset to false first. Only plus subscribers set it
        // back to true. Every other type keeps false.
        return getPianoManager().getPaywallTypeObservable()
            .D(200, TimeUnit.MILLISECONDS)
            .U { paywallType: PlusPaywallType ->
                getSettingsRepo().setPlusSubscriber(false)
                when (paywallType) {
                    PlusPaywallType.IAP_SUBSCRIBER, PlusPaywallType.WEB_SUBSCRIBER,
                    PlusPaywallType.IN_APP_BOUND_USER -> {
                        getSettingsRepo().setPlusSubscriber(false)
                    }

                    PlusPaywallType.IAP_PLUS_SUBSCRIBER, PlusPaywallType.WEB_PLUS_SUBSCRIBER -> {
                        getSettingsRepo().setPlusSubscriber(true)
                    }

                    else -> {}
                }
                paywallTypeLiveData.setValue(paywallType)
                // The plus styling is applied for every paywall type. Only the tab list depends on
                // the flag stored just above.
                applyPlusSubscriberState(true)
                // The first widget always starts from size 0.
                buildWidgetLayout(
                    title = "",
                    layoutConfig = layoutConfigDetail,
                    index = index,
                    currentSize = 0,
                    sinceTime = pageState?.getStartCalendar()?.time,
                    loadFrom = queryScheme,
                    offset = offset
                )
            }
    }

    fun initPlusQuery() {
        val menuSections = getSettingsRepo().getMenuSections()
        if (menuSections != null) {
            val menu = getSettingsRepo().getMenus() ?: listOf()
            val hiddenMenu = getSettingsRepo().getHiddenMenus() ?: listOf()
            val editions = getUserStore().getEditions()
            // The stored plus preference seeds both the current and the default preference, so
            // they start equal.
            currentQuery = buildPlusQuery(
                menuSections,
                menu,
                hiddenMenu,
                getSettingsRepo().getEdition(),
                PageType.PLUS_FULL_PAGE,
                getAdConfig().getAdTargeting(),
                editions
            )
            currentQuery?.let { query ->
                query.setPlusPreference(getSettingsRepo().getPlusPreference())
                query.setDefaultPlusPreference(getSettingsRepo().getPlusPreference())
                query.setPlusPage(true)
            }
        } else {
            // Without saved menu sections, a minimal query keyed by edition is used.
            currentQuery = PlusQuery(
                widgetType = PageType.PLUS_FULL_PAGE,
                zoneId = getSettingsRepo().getEdition()
            )
            currentQuery?.getAdTargetingRelay()?.accept(getAdConfig().getAdTargeting())
        }
    }

    /**
     * Only widgets with both title and description are listed, and the description is used as the
     * topic id. Featured opinion and archive are reported as highlights, so distinctBy keeps only
     * the first of those three.
     */
    fun getUniqueWidgets(): List<PlusSectionItem> {
        val items = getPlusPage()?.getWidgets()
            ?.filter {
                !it.getTitle().isNullOrEmpty() && !it.getDescription().isNullOrEmpty()
            }?.map {
                val topicName = it.getTitle() ?: ""
                val topicId = it.getDescription() ?: ""
                val type = it.getType()
                val image = if (type == WidgetType.NEWS_AGENDA_WIDGET.value) {
                    HomeR.drawable.ic_calendar_bold
                } else if (type == WidgetType.DAILY_PULSE_WIDGET.value) {
                    HomeR.drawable.ic_daily_pulse
                } else if (type == WidgetType.PLUS_HIGHLIGHTS_WIDGET.value) {
                    HomeR.drawable.ic_highlights_from_scmp_plus
                } else HomeR.drawable.ic_highlights_from_scmp_plus

                PlusSectionItem(
                    topicName, topicId, image,
                    if (it.getType() == WidgetType.FEATURED_OPINION_WIDGET.value || it.getType() == WidgetType.PLUS_ARCHIVE_WIDGET.value)
                        WidgetType.PLUS_HIGHLIGHTS_WIDGET.value else it.getType()
                )
            }?.distinctBy { it.getType() }
        return items.orEmpty()
    }

    fun loadPlusContent(
        loadImmediately: Boolean = false, queryScheme: FetchScheme = FetchScheme.CACHE_AND_NETWORK,
    ) {
        clearCache()
        // A forced load also drops pageState, so the news agenda state is rebuilt from the next
        // response.
        if (loadImmediately) {
            reset()
            pageState = null
        }

        // Drops any pending load-more nodes left from an earlier run.
        items.map { list -> list.removeAll { it is EventNode } }
        val layoutQueries = ArrayList<LayoutConfig>()

        var loadIndex = 0

        this.getPlusPage()?.getWidgets()?.let { configs ->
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
                if (layoutConfig.getType() == WidgetType.DAILY_PULSE_TOPIC_WIDGET.value) {
                    items.add(arrayListOf())
                    loadedItems.add(arrayListOf())
                    // placeholder until the daily pulse topic is known
                    layoutQueries.add(LayoutConfig())
                } else {
                    layoutQueries.add(layoutConfig)
                }
            }
        }

        // Collects the newest published date per widget type during this load. It is written out
        // once the last widget completes, and loadPlusContentForCheckUpdate compares against it.
        val savedTimeObj = PlusUpdateTimes()
        // Nothing loads when the page has no widgets. The first widget goes through the paywall
        // check with index 0.
        layoutQueries.firstOrNull()?.let { plusLayoutConfig ->
            val plusObservable = checkPlusSubscription(
                plusLayoutConfig,
                loadIndex,
                queryScheme,
                layoutQueries.size
            )
            // the remaining widgets are queued one after another
            val loadedObservable = getCacheRepo()
                .H()
            val disposable = plusObservable
                .l0(loadedObservable.U { it })
                .applySchedulers()
                .B0(
                    onResult@{ result: WidgetLoadResult ->
                        val index = result.index
                        // A null type yields the text "null" here.
                        val id = result.type?.hashCode().toString()
                        val type = result.type
                        val widgetType = result.widgetType
                        val layoutConfig = result.layoutConfig
                        val dataState = result.dataState as? DataState
                        val currentSize = result.currentSize
                        val pageSize = result.pageSize
                        val isLoadMore = result.isLoadMore
                        val eventLayoutConfig = result.eventLayoutConfig
                        val eventType = eventLayoutConfig?.getType()
                        // The loading node is added only to an empty list, so a reload keeps the
                        // old content visible until results arrive.
                        if (dataState is DataState.Loading) {
                            val isFirst = index == 0
                            items[index].takeIf { it.isEmpty() }?.let {
                                it.add(LoadingNode(isFirst))
                                itemsLiveData.setValue(items)
                            }
                        } else if (dataState is DataState.Success) {
                            val response = dataState.getData() as MenuResponse?
                            if (response != null) {
                                val isItems = response is MenuResponse.Items
                                // Only the first daily pulse item is used. It becomes plusTopic,
                                // with the widget's theme. The early return skips node mapping and
                                // load-more for this widget.
                                if (isItems && type == WidgetType.DAILY_PULSE_WIDGET.value) {
                                    val list = items[index]
                                    list.clear()
                                    val dailyPulse = (response as MenuResponse.Items).getItems().firstOrNull() as ContentItem?
                                    if (dailyPulse != null) {
                                        val topic = dailyPulse.toPlusTopic()
                                        topic.setTheme(layoutConfig?.getTheme())
                                        setPlusTopic(topic)
                                        list.add(getPlusTopic() ?: PlusTopic())
                                        savedTimeObj.setPublishedDate(widgetType, dailyPulse.getPublishedDate())
                                    }
                                    itemsLiveData.setValue(items)
                                    getPlusPage()?.getWidgets()?.let { widgets ->
                                        val topicConfig = widgets.firstOrNull {
                                            it.getType() == WidgetType.DAILY_PULSE_TOPIC_WIDGET.value
                                        }
                                        if (topicConfig != null) {
                                            val topicIndex = getPlusPage()?.getWidgets()?.indexOf(topicConfig) ?: 0
                                            // Fills the title template. For example, "More on
                                            // {topic_name}" with topic "Trade" becomes "More on
                                            // Trade". With no topic name yet, the placeholder is
                                            // replaced by an empty string.
                                            topicConfig.setTitle(
                                                topicConfig.getTitle()?.replace(
                                                    "{topic_name}",
                                                    getPlusTopic()?.getTopicName() ?: ""
                                                )
                                            )
                                            // This swaps the empty placeholder config for the real
                                            // topic config, so the loader fetches topic articles
                                            // when it reaches topicIndex. That only happens while
                                            // the daily pulse widget comes before the topic
                                            // widget; otherwise the placeholder has already been
                                            // loaded as an empty config.
                                            layoutQueries[topicIndex] = topicConfig
                                        }
                                    }
                                    return@onResult
                                }
                                if (response is MenuResponse.Greeting) {
                                    items[index].apply {
                                        clear()
                                        val greeting = response.getGreeting()
                                        val date = greeting.getDate()
                                        val userName = getAdConfig().getUserProfile()?.getDisplayName() ?: ""
                                        val greetingText = if (date != null) app().getString(date.greetingRes()) else ""
                                        val quote = greeting.getQuote()
                                        add(greeting.toGreetingNode(userName, greetingText, toDisplayText(quote?.getText())))
                                    }
                                    itemsLiveData.setValue(items)
                                    return@onResult
                                }
                                if (response is MenuResponse.NewsAgenda) {
                                    applyPageResult(index, response)
                                    return@onResult
                                }
                                // Only item and article responses carry content lists; any other
                                // response kind leaves the list untouched.
                                val contents = if (isItems) {
                                    (response as MenuResponse.Items).getItems()
                                } else if (response is MenuResponse.Articles) {
                                    response.getArticles()
                                } else {
                                    return@onResult
                                }
                                // When handleCustomWidget returns true, this widget's list is not
                                // touched further here.
                                if (handleCustomWidget(index, contents, response, isLoadMore, layoutConfig, eventLayoutConfig, layoutQueries)) {
                                    return@onResult
                                }
                                if (contents.isNotEmpty()) {
                                    val nodes = mapToNodes(
                                        contents,
                                        layoutConfig,
                                        TrackingInfo(pageName = "plus_home"),
                                        index,
                                        id,
                                        type,
                                        widgetType,
                                        isPreview = false,
                                        isLoadMore = isLoadMore,
                                        eventWidgetType = eventType
                                    )
                                    if (nodes != null) {
                                        val mutableNodes = nodes.toMutableList()
                                        // These types get all their nodes in a single carousel.
                                        // The first article's date is recorded for the update
                                        // check.
                                        when (widgetType) {
                                            WidgetType.DAILY_PULSE_TOPIC_WIDGET,
                                            WidgetType.PLUS_HIGHLIGHTS_WIDGET,
                                            WidgetType.FEATURED_OPINION_WIDGET -> {
                                                val carousel = PlusCarouselNode(mutableNodes, title = layoutConfig?.getTitle())
                                                carousel.setTheme(layoutConfig?.getTheme())
                                                items[index].addAll(listOf(carousel))
                                                val firstArticle = carousel.getArticles().firstOrNull() as ArticleNode?
                                                savedTimeObj.setPublishedDate(widgetType, firstArticle?.getPublishedDate())
                                            }
                                            else -> {
                                                if (layoutConfig?.getShuffleCount() != null && layoutConfig.isShuffle()) {
                                                    val count = layoutConfig.getShuffleCount()
                                                    if (count != null) {
                                                        var pickCount = count.toInt()
                                                        val picked = ArrayList<MenuContentNode>()
                                                        // The pick count is capped at the node count; e.g. a
                                                        // shuffle count of 3 with 2 nodes picks 2.
                                                        if (pickCount > mutableNodes.size) {
                                                            pickCount = mutableNodes.size
                                                        }
                                                        // pick the configured number of random nodes without repeats
                                                        for (i in 1..pickCount) {
                                                            val node = mutableNodes[Random(System.currentTimeMillis()).nextInt(mutableNodes.size)]
                                                            picked.add(node)
                                                            // Removing every equal node means a later pick can't
                                                            // repeat it.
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
                                if (layoutConfig?.getLoadMore() != null) {
                                    // Load-more is tried only when a full page came back. With a
                                    // page size of 10, 10 results try the next page and 7 end it.
                                    if (pageSize != null && contents.size == pageSize) {
                                        tryLoadMore(layoutConfig, currentSize, pageSize, index)
                                    }
                                }
                                Logger.d("DataLoaded : $index")
                            }
                            itemsLiveData.setValue(items)
                        } else if (dataState is DataState.Failed) {
                            Logger.e("[HomeListViewModel][DataLoad Failed] index - $index, error - ${dataState.getError()}")
                            handleLoadError(dataState.getError(), index)
                        } else if (dataState is DataState.Completed) {
                            Logger.d("Completed DataLoaded : $index")
                            if (items[index].removeAll { it is LoadingNode }) {
                                itemsLiveData.setValue(items)
                            }
                            if (items[index].firstOrNull { it is EventNode } != null) {
                                itemsLiveData.setValue(items)
                            }
                            if (!isLoadMore) {
                                // Only a first-time load moves the chain on. The next widget's
                                // load is built here and handed to getCacheRepo(), so each widget
                                // starts only after the one before it completes. Load-more
                                // completions must leave loadIndex alone, or a widget would be
                                // skipped.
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
                                    // This branch runs after the last widget: it ends any refresh
                                    // and stores the collected dates and the check time.
                                    loadingLiveData.setValue(true)
                                    if (refreshLiveData.value == RefreshState.REFRESHING) {
                                        refreshLiveData.setValue(RefreshState.DONE)
                                    }
                                    saveRefreshTime(savedTimeObj)
                                    Logger.d("[PlusViewModel][loadPlusContent] Plus check update - ${preferenceHelper().getPlusUpdateCheckTime()}")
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
     * This reads the flag stored during the last paywall check.
     */
    fun runIfSubscribed(effectiveAction: () -> Unit, invalidAction: () -> Unit) {
        if (getSettingsRepo().isPlusSubscriber()) {
            effectiveAction()
        } else {
            invalidAction()
        }
    }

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
        val topicName = TemplateFormatter.format(
            template = layoutConfig.getTemplate() ?: "",
            handleName = title
        )
        val widgetType = WidgetType.fromValue(layoutConfig.getType() ?: "")
        // Precedence: an explicit page size, then the config limit, then 10.
        val limit = pageSize ?: layoutConfig.getLimit() ?: 10
        val image = WidgetType.fromValue(layoutConfig.getType() ?: "")
        return when (widgetType) {
            WidgetType.DAILY_PULSE_WIDGET -> {
                // Daily pulse always asks for one item from the network, whatever loadFrom says.
                val layoutQuery = ContentRequest.DailyPulse(1, 0, loadFrom = FetchScheme.NETWORK_ONLY)
                getLayoutRepository().getDailyPulse(layoutQuery).g0 {
                    WidgetLoadResult(
                        index, widgetType.value, image, layoutConfig, it,
                        currentSize = currentSize, pageSize = limit, isLoadMore = loadMore
                    )
                }
            }
            WidgetType.NEWS_AGENDA_WIDGET -> {
                val query =
                    getArticleRepository().getNewsAgenda(
                        ContentRequest.NewsAgenda(
                            (layoutConfig.getLimit() ?: 4) + 1,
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
                    ).g0 {
                        WidgetLoadResult(
                            index, widgetType.value, image, layoutConfig, it,
                            currentSize = currentSize, pageSize = limit, isLoadMore = loadMore
                        )
                    }
                query
            }
            WidgetType.DAILY_PULSE_TOPIC_WIDGET -> {
                val query = getDataSource().getTopicArticles(
                    queryId = plusTopic?.getTopics()?.firstOrNull()?.getId() ?: "",
                    pageSize = limit,
                    tags = listOf(plusTopic?.getNodeId() ?: ""),
                    types = listOf(ContentType.ARTICLE)
                )
                query.g0 {
                    WidgetLoadResult(
                        index, SectionType.TOPIC.value, widgetType, layoutConfig, it,
                        currentSize = 0, pageSize = pageSize, isLoadMore = false
                    )
                }
            }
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
                    loadMore = loadMore,
                    sortedPublicationDates = listOf()
                )
            }
            WidgetType.WEATHER_WIDGET -> {
                getDailyPulseQuery()
                    .getWeather(null)
                    .g0 {
                        WidgetLoadResult(
                            index, widgetType.value, image, layoutConfig, it,
                            currentSize = currentSize, pageSize = limit, isLoadMore = loadMore
                        )
                    }
            }
            WidgetType.GREETING_WIDGET -> {
                return createPlaceholderLayout(index, widgetType, layoutConfig, currentSize, limit, loadMore)
            }
            // The archive node is placed as soon as the layout is built, before any result
            // arrives.
            WidgetType.PLUS_ARCHIVE_WIDGET -> {
                val instance = PlusArchiveNode(getUserStore().getAccount().getUserId())
                items[index].clear()
                items[index].add(instance)
                itemsLiveData.setValue(items)
                return createPlaceholderLayout(index, widgetType, layoutConfig, currentSize, limit, loadMore)
            }
            else -> {
                return createPlaceholderLayout(index, widgetType, layoutConfig, currentSize, limit, loadMore)
            }
        }
    }

    /**
     * The result carries DataState.Completed, which advances the loader to the next widget without
     * a request.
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
                index = index,
                type = widgetType.value,
                widgetType = widgetType,
                layoutConfig = layoutConfig,
                dataState = DataState.Completed(),
                currentSize = currentSize,
                pageSize = limit,
                isLoadMore = loadMore
            )
        )
    }

    /**
     * With loadNext false, the dates are reset and loading starts at 0. Otherwise it continues
     * from the loaded count. Both use the network only and need a news agenda widget.
     */
    fun refreshNewsAgendaWidget(loadNext: Boolean) {
        if (!loadNext) {
            pageState?.resetDates()
        }
        val myPlusQueries = getPlusPage()

        myPlusQueries?.getWidgets()?.let { widgets ->
            val newsAgendaQuery = widgets.first { it.getType() == WidgetType.NEWS_AGENDA_WIDGET.value }
            getPlusPage()?.getWidgets()?.indexOf(newsAgendaQuery)?.let { index ->
                val currentSize = if (loadNext) pageState?.getLoadedCount() ?: 0 else 0
                val startDate = pageState?.getStartCalendar()?.time
                val endDate = pageState?.getEndCalendar()?.time
                // Without the key-event-only filter, no event key is sent.
                val eventKeys = if (pageState?.isKeyEventOnly() == true) listOf("key_event") else listOf()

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
                val loadedObservable = getCacheRepo()
                    .H()
                val disposable = loadMoreObservable
                    .l0(loadedObservable.U { it })
                    .applySchedulers()
                    .B0(
                        onResult@{ result: WidgetLoadResult ->
                            val resultIndex = result.index
                            val dataState = result.dataState as? DataState
                            if (dataState !is DataState.Loading) {
                                if (dataState is DataState.Success) {
                                    val response = dataState.getData() as MenuResponse?
                                    if (response is MenuResponse.NewsAgenda) {
                                        applyPageResult(index, response)
                                        itemsLiveData.setValue(items)
                                        return@onResult
                                    }
                                    itemsLiveData.setValue(items)
                                } else if (dataState is DataState.Failed) {
                                    Logger.e("[HomeListViewModel][DataLoad Failed] index - $resultIndex, error - ${dataState.getError()}")
                                    handleLoadError(dataState.getError(), resultIndex)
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
                disposeBag.add(disposable)
            }
        }
    }


    fun loadPlusContentForCheckUpdate() {
        val observables = ArrayList<io.reactivex.Observable<WidgetLoadResult>>()
        this.getPlusPage()?.getWidgets()?.let { configs ->
            configs.forEachIndexed { index, layoutConfig ->
                val widget = layoutConfig
                val type = widget.getType()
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
        val savedTimeJson = preferenceHelper().getPlusUpdateTimes()
        // A blank or unreadable saved value starts from empty dates. Nothing is compared then, so
        // this check cannot report OUTDATED.
        val savedTimeObj = if (savedTimeJson == null || savedTimeJson.isBlank()) {
            PlusUpdateTimes()
        } else {
            try {
                Gson().fromJson(preferenceHelper().getPlusUpdateTimes(), PlusUpdateTimes::class.java)
            } catch (e: Throwable) {
                PlusUpdateTimes()
            }
        }

        // Any mismatch on a first item's date makes the page OUTDATED, and later matches never
        // undo that. A widget with no saved date cannot make the page outdated. A saved date with
        // no latest date does.
        var refreshState = RefreshState.CHECKING

        val disposable = io.reactivex.Observable.merge(observables)
            .applySchedulers()
            .K {
                // OUTDATED is never downgraded here; any other state becomes UP_TO_DATE. The dates
                // just seen are saved for the next comparison.
                if (refreshState != RefreshState.OUTDATED) {
                    refreshState = RefreshState.UP_TO_DATE
                }
                refreshLiveData.setValue(refreshState)
                saveRefreshTime(savedTimeObj)
                Logger.d("Plus check update doOnComplete localRefreshState - "
                        + "$refreshState, call api time - ${preferenceHelper().getPlusUpdateCheckTime()}")
            }
            .B0(
                onResult@{ result: WidgetLoadResult ->
                    val index = result.index
                    val widgetType = result.widgetType
                    val dataState = result.dataState as? DataState
                    if (dataState is DataState.Loading) {
                        Logger.d("Plus check update loading : $index")
                        refreshLiveData.setValue(RefreshState.CHECKING)
                    } else if (dataState is DataState.Success) {
                        val response = dataState.getData() as MenuResponse?
                        if (response != null) {
                            if (response !is MenuResponse.Items) {
                                return@onResult
                            }
                            val firstArticle = response.getItems().firstOrNull() as ContentItem?
                            if (firstArticle != null) {
                                val publishedDate = savedTimeObj.getPublishedDate(widgetType)
                                if (publishedDate != null) {
                                    val latestDate = firstArticle.getPublishedDate()
                                    if (!(latestDate != null && publishedDate.time == latestDate.time)) {
                                        refreshState = RefreshState.OUTDATED
                                    }
                                }
                                // The newest date is stored even when it matched or nothing was
                                // saved before, so the next check compares against this run.
                                savedTimeObj.setPublishedDate(widgetType, firstArticle.getPublishedDate())
                                Logger.d("Plus check update DataLoaded : $index, localRefreshState = $refreshState"
                                        + ", publishedDate.time = ${publishedDate?.time}"
                                        + ", firstArticleRO?.publishedDate?.time = ${firstArticle.getPublishedDate()?.time}")
                            }
                        }
                    } else if (dataState is DataState.Failed) {
                        Logger.e("Plus check update DataLoadState.Failed = ${dataState.getError()?.message}")
                    }
                },
                { throwable ->
                    Logger.e("Plus check update load error $throwable")
                }
            )
        disposeBag.add(disposable)
    }

    /**
     * Stores the dates as JSON together with the check time in milliseconds.
     */
    private fun saveRefreshTime(savedTimeObj: PlusUpdateTimes) {
        val mPrefHelper = preferenceHelper()
        mPrefHelper.setPlusUpdateTimes(Gson().toJson(savedTimeObj))
        preferenceHelper()
            .setPlusUpdateCheckTime(System.currentTimeMillis())
    }

    /**
     * The tab list is empty whenever the stored flag is false, whatever the argument. When it is
     * true, an empty list is refilled with the three default tabs and an existing one keeps its
     * selection.
     */
    private fun applyPlusSubscriberState(plusSubscriber: Boolean) {
        plusState = plusState.copy(
            paywallType = if (plusSubscriber) PlusStateData.Type.PLUS_MAIN else PlusStateData.Type.PLUS_NON_SUB,
            plusColorRes = if (plusSubscriber) R.color.gray_43c else R.color.white_6ef,
            plusVisible = true,
            widgets = if (!getSettingsRepo().isPlusSubscriber()) listOf() else {
                if (plusState.widgets.isEmpty()) listOf(
                    PlusWidgetItem(image = HomeR.drawable.ic_home_light, isSelected = true),
                    PlusWidgetItem(image = HomeR.drawable.ic_archive, isSelected = false),
                    PlusWidgetItem(image = HomeR.drawable.ic_search, isSelected = false)
                ) else plusState.widgets
            }
        )
        plusStateLiveData.setValue(plusState)
    }

    /**
     * pageState is created on first use and is itself the single node of the news agenda widget.
     */
    private fun applyPageResult(index: Int, menuResponse: MenuResponse.NewsAgenda) {
        val currentList = items[index]
        currentList.clear()
        val data = menuResponse.getArticles()
        if (pageState == null) pageState = PlusPageState()
        pageState?.apply {
            setLimit(menuResponse.getLimit())
            // Example: 5 articles with a limit of 5 reach the page limit; 4 do not.
            val reachedEnd = data.size >= getLimit()
            setReachedPageLimit(reachedEnd)
            // Appended pages extend the list the relay already holds; other pages replace it.
            val layoutData = if (menuResponse.isAppend()) {
                val currentState = getArticlesRelay().T0() ?: arrayListOf()
                // Keeps at most limit - 1 articles; e.g. limit 5 with 7 articles keeps 4. Null
                // entries and entries with no node are dropped.
                val layouts = data.subList(0, (menuResponse.getLimit() - 1).coerceAtMost(data.size)).mapNotNull {
                    it?.toNode()
                }
                ArrayList(currentState).apply { addAll(layouts) }
            } else {
                ArrayList(
                    data.subList(0, (menuResponse.getLimit() - 1).coerceAtMost(data.size)).mapNotNull {
                        it?.toNode()
                    }
                )
            }
            setShowMoreButton(layoutData.size > getLimit() - 1 || isExpanded())

            getArticlesRelay().accept(layoutData)

            setPlusSubscriber(
                getSettingsRepo().isPlusSubscriber()
            )

            currentList.add(this)
        }
        itemsLiveData.setValue(items)
    }

    /**
     * Only the first plus page is used. While none is loaded, the page loaders do nothing.
     */
    private fun getPlusPage(): PlusPage? {
        return getUserStore().getPlusPages().value?.firstOrNull()
    }

    /**
     * Every widget is enabled on this page.
     */
    override fun isWidgetEnabled(widgetGroup: WidgetType, layoutConfig: LayoutConfig?, widgetContext: WidgetContext?): Boolean {
        return true
    }
}
