/*
 * Builds the list of UI models for a home, section, topic or other rail-based page, one inner list
 * per rail, and publishes it through the base class's items LiveData. loadContent finds the page
 * layout with findRailConfig and sizes items and pendingItems to its rails. It then subscribes to
 * fetchRailContent and passes each result through convertDataToUIModel, which makes article tiles,
 * wraps carousels, adds headers and interleaves adverts. The list is published once the count of
 * results reaches the number of rails chosen. cancelSubscriptions must run before each new load:
 * it ends earlier streams through cancelRelay and empties the per-load caches, while advertRepo
 * keeps built adverts until clearAdverts. loadContentForCheckUpdate and loadCachedContent reuse
 * the same rail config and conversion, to compare the first item against the network and to build
 * the first rail from cache.
 */
package com.daltavel.scmpapp.home.viewmodel

import app.content.ArticleRepository
import app.content.AuthorRepository
import app.content.CommentRepository
import app.content.LiveRepository
import app.content.MenuRepository
import app.content.NewsletterRepository
import app.content.PhotoRepository
import app.content.PodcastRepository
import app.content.SectionRepository
import app.content.TopicRepository
import app.content.VideoRepository
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsPage
import analytics.AnalyticsSource
import com.daltavel.scmpapp.common.global.MediaProvider
import com.daltavel.scmpapp.common.global.NavigationSource
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import app.home.model.PersonalizationItem
import apollo.repository.MediaType
import app.ui.TemplateFormatter
import app.ui.addCarouselHeader
import app.ui.addRail
import app.ui.appGraph
import app.ui.applicationContext
import app.ui.limitTo
import app.date.AppInfo
import rx.applySchedulers
import app.settings.ContentPreloader
import state.DataState
import java.util.Date
import java.util.Locale
import app.query.AnalyticsService
import app.query.ImageService
import app.query.ReadHistoryService
import app.query.TrackingService
import kj.LiveWidgetLayout
import kj.RailSource
import app.model2.AdSlot
import app.model2.AdTargeting
import app.model2.AdsInfo
import app.model2.LayoutStyle
import app.model2.LayoutStyleDefinition
import app.model2.PageLayout
import app.model2.RailConfig
import app.model2.RailLayoutInfo
import app.model2.TopicType
import app.remoteconfig.AppRepository
import app.remoteconfig.EditionRepository
import app.remoteconfig.PaywallRepository
import app.remoteconfig.SettingsRepository
import app.remoteconfig.UserRepository
import mapper.toArticleUIModel
import mapper.toFollowItem
import mapper.toSectionFollowItem
import mapper.toTopItemUIModel
import app.model3.ContentItem
import app.model3.TopItem
import app.ui.model.AdLayoutRules
import app.ui.model.AdvertUIModel
import app.ui.model.RailArticleUIModel
import app.ui.model.RailAdvertUIModel
import app.model2.LayoutConfig
import kj.WidgetContext
import request.CachePolicy
import app.ui.model.BoxUIModel
import app.ui.model.CarouselUIModel
import app.ui.model.ContentType
import app.ui.model.FollowButtonPlacement
import app.ui.model.FollowButtonUIModel
import app.ui.model.LiveWidgetUIModel
import app.ui.model.MediaUIModel
import app.ui.model.PageHeaderUIModel
import app.ui.model.PersonalizationHeaderUIModel
import app.ui.model.PodcastEpisodeTileUIModel
import app.ui.model.RailUIModel
import app.ui.model.SectionHeaderUIModel
import app.ui.model.UIModel
import app.ui.model.WidgetGroup
import app.article.toLayout
import app.article.toRail
import ye.attachCustomLiveIds
import ye.attachDateLabelToLiveIds
import ye.buildImpressionData
import ye.buildPersonalizationRail
import ye.fetchRailContent
import api.mutation.ContentRequest
import api.mutation.QueryResponse
import api.mutation.QueryScheme
import logging.Logger
import com.daltavel.scmpapp.common.application.SCMPApplication
import app.content.AdvertRepository
import app.content.BookmarkRepository
import app.content.ContentRepository
import app.content.FollowRepository
import app.content.HistoryRepository
import app.content.MenuApi
import app.home.model.HomeSection
import app.model2.ContentState
import app.query.ArticleQuery
import app.query.ListQuery
import app.query.SectionQuery
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mf.AccountManager
import app.remoteconfig.MenuEditionRepository
import app.remoteconfig.MenuEditionStore
import app.remoteconfig.RemoteConfigStore
import app.ui.model.Advert
import app.ui.model.Node
import app.ui.model.SpacerNode

open class HomeListViewModel : NodeContentAwareViewModel() {

    var refreshRequested = false
    /**
     * Set back to null at the start of every loadContent call.
     */
    var lastRefreshDate: Date? = null
    /**
     * Each repository and service below is created on first access and then reused for the life of
     * this view model.
     */
    val articleRepo: ArticleRepository by lazy { ArticleRepository() }
    val sectionRepo: SectionRepository by lazy { SectionRepository() }
    val topicRepo: TopicRepository by lazy { TopicRepository() }
    val authorRepo: AuthorRepository by lazy { AuthorRepository() }
    val liveRepo: LiveRepository by lazy { LiveRepository() }
    val menuRepo: MenuRepository by lazy { MenuRepository() }
    val podcastRepo: PodcastRepository by lazy { PodcastRepository() }
    val readHistoryService: ReadHistoryService by lazy { ReadHistoryService() }
    val trackingService: TrackingService by lazy { TrackingService() }
    val commentRepo: CommentRepository by lazy { CommentRepository() }
    val videoRepo: VideoRepository by lazy { VideoRepository() }
    val newsletterRepo: NewsletterRepository by lazy { NewsletterRepository() }
    val imageService: ImageService by lazy { ImageService() }
    val analyticsService: AnalyticsService by lazy { AnalyticsService() }
    val photoRepo: PhotoRepository by lazy { PhotoRepository() }
    val editionRepo: EditionRepository by lazy { EditionRepository() }
    val appRepo: AppRepository by lazy { AppRepository() }
    val userRepo: UserRepository by lazy { UserRepository() }
    val settingsRepo: SettingsRepository by lazy { SettingsRepository() }
    val paywallRepo: PaywallRepository by lazy { PaywallRepository() }
    /**
     * loadContent ends its stream with takeUntil(cancelRelay.skip(1)). A BehaviorRelay replays its
     * current value to each new subscriber, so skip(1) drops that replay and only a later accept
     * from cancelSubscriptions ends the stream. loadContent calls cancelSubscriptions before it
     * subscribes, so the relay always holds a value to be replayed and skipped.
     */
    val cancelRelay: com.jakewharton.rxrelay2.BehaviorRelay<io.reactivex.Observable<NodeContentAwareViewModel.QueryResult>> = com.jakewharton.rxrelay2.BehaviorRelay.create()
    /**
     * Holds the latest top items from updateTopItems and replays them to late subscribers;
     * topItems exposes the same relay typed as a plain Observable, so outside code can subscribe
     * but cannot push values.
     */
    private val topItemsRelay: com.jakewharton.rxrelay2.BehaviorRelay<List<Any>> = com.jakewharton.rxrelay2.BehaviorRelay.create()
    val topItems: io.reactivex.Observable<List<Any>> = topItemsRelay
    /**
     * Emptied by cancelSubscriptions, so nothing in it outlives one load.
     */
    val sectionStates = HashMap<Any, Any>()
    /**
     * Adverts keyed by "section-adIndex" as built in loadAds. cancelSubscriptions and loadContent
     * leave the entries in place, so a reload reuses the same advert objects and only refreshes
     * their URL, targeting, spacing and edition. Only clearAdverts destroys and removes them.
     */
    val advertRepo = HashMap<String, RailAdvertUIModel>()
    /**
     * Emptied by cancelSubscriptions; the setter is private, so outside code can read the map but
     * not swap it.
     */
    var requestCache = HashMap<Any, Any>()
        private set
    val contentPreloader: ContentPreloader by lazy { ContentPreloader() }
    val pendingQueries = ArrayList<Any>()
    var isFirstLoad = true
    val uiEvent: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    /** Where the page stands against the server's latest content; loadContentForCheckUpdate sets it. */
    val statusLiveData = MutableLiveData<NodeContentAwareViewModel.SyncState>()
    /**
     * Kept private; getFollowRepository and getUiConfigRepository expose these two to the helpers
     * and subclasses that use the public getters.
     */
    private val followRepository: FollowRepository by lazy { FollowRepository() }
    private val uiConfigRepository: UiConfigRepository by lazy { UiConfigRepository() }
    private val personalizationState = PersonalizationState()
    /** The page that loadContent loaded last. */
    private var currentPage: RailLayoutInfo? = null

    // Extensions rather than plain functions, so that they don't clash with the getters of the
    // base class's properties.
    fun HomeListViewModel.getItems(): MutableList<MutableList<UIModel>> = items
    fun HomeListViewModel.getPendingItems(): MutableList<MutableList<Any>> = pendingItems
    fun HomeListViewModel.getLoadedItems(): MutableList<MutableList<Any>> = loadedItems
    fun HomeListViewModel.getDisposeBag(): io.reactivex.disposables.CompositeDisposable = disposeBag
    fun getItemsLive(): MutableLiveData<MutableList<MutableList<UIModel>>> = itemsLiveData
    fun getStatusLive(): MutableLiveData<NodeContentAwareViewModel.SyncState> = statusLiveData
    /**
     * CompositeDisposable.clear disposes every held subscription but leaves the bag usable for
     * later loads, unlike dispose.
     */
    fun clearDisposables() = disposeBag.clear()
    /**
     * Builds a new HomeAppConfig around remoteConfigManager on every call; the methods below call
     * it repeatedly rather than keeping one instance.
     */
    fun getAppConfig(): HomeAppConfig = HomeAppConfig(remoteConfigManager)
    /**
     * Kotlin callers use getFollowRepository, while Java callers see the method as
     * followRepositoryOf; the same split applies to the UI config getter below.
     */
    @JvmName("followRepositoryOf")
    fun getFollowRepository(): FollowRepository = followRepository
    @JvmName("uiConfigRepositoryOf")
    fun getUiConfigRepository(): UiConfigRepository = uiConfigRepository

    /** Adverts report the page's section as its major section. */
    fun getTrackingInfo(): HomeTrackingInfo = HomeTrackingInfo(currentPage?.getSectionName() ?: currentPage?.getPageType(), null)

    /**
     * Null until the first loadContent call sets currentPage; loadAds passes it into each new
     * advert.
     */
    fun getPageTitle(): String? = currentPage?.title

    /** The list the reader came to this page from: the parent page's type. */
    fun getReferralRiver(): String? = currentPage?.parentType

    /** Whether My News changed since the My News page was last shown. */
    fun personalizationState(): PersonalizationState = personalizationState

    /**
     * Loads [railInfo]'s page from its first section: [reload] empties the list first, [cachePolicy]
     * chooses between the cached and the network content.
     */
    fun loadContent(
        railInfo: RailLayoutInfo,
        queryDescription: String?,
        page: Int,
        reload: Boolean,
        loadMore: Boolean,
        fullResults: Boolean,
        cachePolicy: CachePolicy,
    ) {
        // Maps the older parameter set onto the main overload: queryDescription becomes the
        // layout, page becomes the section index, reload becomes fullRefresh, loadMore or
        // fullResults becomes fetchNeeded, and the cache policy's fetchPolicy becomes the query
        // scheme.
        loadContent(
            railInfo,
            queryDescription,
            page,
            fullRefresh = reload,
            fetchNeeded = loadMore || fullResults,
            queryScheme = cachePolicy.fetchPolicy,
        )
    }

    /** Whether a widget of [widgetGroup] shows on this page; a page without a layout shows none. */
    open fun isWidgetEnabled(widgetGroup: WidgetGroup, layoutConfig: LayoutConfig?, widgetContext: WidgetContext?): Boolean =
        layoutConfig != null && widgetGroup != WidgetGroup.UNKNOWN

    /**
     * The order matters: the base class's cleanup runs first, then the loaded items are emptied.
     * The empty Observable pushed onto cancelRelay is what ends every stream subscribed with
     * takeUntil(cancelRelay.skip(1)). Finally the per-load maps are emptied. advertRepo is left
     * alone so adverts survive a reload.
     */
    override fun cancelSubscriptions() {
        super.cancelSubscriptions()
        getLoadedItems().clear()
        cancelRelay.accept(io.reactivex.Observable.empty())
        requestCache.clear()
        sectionStates.clear()
    }

    /**
     * Gives the article tile just before a newly inserted advert a layout separator. The separator
     * value is 1 when the section ended with an advert before this pass and its section id has no
     * separator of its own in AdLayoutRules; in every other case the slot's own separator is used.
     * A tile that is not a RailArticleUIModel is left as it is.
     */
    private fun updatePreviousItemSeparator(
        refreshList: MutableList<UIModel>,
        section: Int,
        adPosition: Int,
        adSlot: AdSlot,
        isLoadMore: Boolean,
        endsWithAdvert: Boolean,
        sectionId: String?,
    ) {
        // endsWithAdvert is worked out by loadAds before it strips the old adverts, so this still
        // sees the section's earlier state.
        val separator = if (endsWithAdvert && !AdLayoutRules.hasOwnSeparator(sectionId)) {
            1
        } else {
            adSlot.getLayoutSeparator()
        }
        Logger.d("[custom-content] advert insert - previous_item_layout_separator: " + adSlot.getLayoutSeparator())
        val previousIndex: Int
        val targetList: MutableList<UIModel>
        // On load more, positions count across the section's existing items followed by
        // refreshList. Example: with 10 existing items, adPosition 12 gives previousIndex 12 - 10
        // - 1 = 1 in refreshList, while adPosition 10 gives index 9 in the existing list. Without
        // load more, the position always refers to refreshList.
        if (isLoadMore) {
            if (adPosition <= getItems()[section].size) {
                previousIndex = adPosition - 1
                targetList = getItems()[section]
            } else {
                previousIndex = adPosition - getItems()[section].size - 1
                targetList = refreshList
            }
        } else {
            previousIndex = adPosition - 1
            targetList = refreshList
        }
        // Index 0 has no item before it. A null separator from the slot also skips the change. The
        // tile is swapped for a copy that carries the new separator, at the same index.
        if (separator != null && previousIndex >= 0) {
            (targetList[previousIndex] as? RailArticleUIModel)?.copy(layoutSeparator = separator)?.let {
                targetList[previousIndex] = it
            }
        }
    }

    /**
     * Places the page's advert slots into a section. Earlier adverts are taken out first, then
     * each slot's advert is fetched from advertRepo or created there, and its targeting and URL
     * are refreshed. It is then inserted at a position clamped to the available items, and the
     * tile before it gets a separator. When isLoadMore is set, positions span the section's
     * existing items plus refreshList.
     */
    @Suppress("LongParameterList")
    private fun loadAds(
        railLayoutInfo: RailLayoutInfo,
        adsInfo: AdsInfo,
        refreshList: MutableList<UIModel>,
        section: Int,
        index: Int,
        isLoadMore: Boolean = false,
        pageId: String? = null,
    ) {
        // This has to be read before the removeAll on the next line; afterwards the last item can
        // no longer be an advert.
        val endsWithAdvert = getItems()[section].lastOrNull()?.let { it as? AdvertUIModel } != null
        // Old adverts are removed so that re-inserting them from advertRepo doesn't duplicate them
        // in the section.
        getItems()[section].removeAll { it is AdvertUIModel }
        // The number of tiles the adverts can be spread over: existing plus new tiles on load
        // more, only the new ones otherwise. The slot list is passed through limitTo with this
        // count.
        val itemCount = if (isLoadMore) getItems()[section].size + refreshList.size else refreshList.size
        adsInfo.getAds().limitTo(itemCount).forEachIndexed { adIndex, adSlot ->
            // Adverts are cached per section and slot so they survive reloads
            val adKey = "$section-$adIndex"
            // A var because the personalization branch below shifts it; a slot with no position
            // counts as 0.
            var position = adSlot.getPosition() ?: 0
            // The ad unit's path template is filled from a RailLayoutInfo that holds only the
            // current edition code and the ads' page id; a missing edition becomes an empty
            // string.
            val contentPath = TemplateFormatter.format(
                adSlot.getAdUnit()?.getPathTemplate(),
                RailLayoutInfo(
                    edition = editionRepo.getCurrentEdition().value?.getCode() ?: "",
                    id = adsInfo.getPageId(),
                ),
            )
            val contentUrl = getAppConfig().getBaseUrl() + contentPath
            // Targeting comes from the cached advert when there is one, then from a copy of the
            // slot's ad unit targeting, and otherwise a new AdTargeting.
            val targeting = advertRepo[adKey]?.getTargeting()
                ?: adSlot.getAdUnit()?.getTargeting()?.copy()
                ?: AdTargeting()
            // Section and sub-section pages target the section ids and names; topic pages target
            // the topic key and clear sub-sections. Any other page type keeps the targeting as
            // found.
            when (adsInfo.getPageType()) {
                "section", "sub_section" -> {
                    targeting.setSections(adsInfo.getSectionIds())
                    targeting.setSubSections(adsInfo.getSectionNames())
                }

                "topic" -> {
                    targeting.setTopic(adsInfo.getTopicKey())
                    targeting.setSubSections(null)
                }
            }
            // The fields below are set only the first time a key is built. A reused advert keeps
            // the app version, tracking values and user values it was created with.
            if (advertRepo[adKey] == null) {
                val context = applicationContext()
                // The app version is sent with an "aos" prefix followed by the version name.
                targeting.setAppVersion("aos" + AppInfo.versionName(context))
                targeting.setMajorSection(getTrackingInfo().getMajorSection())
                targeting.setSplit(getTrackingInfo().getSplit())
                targeting.setUserId(userRepo.getUserId())
                targeting.setUserType(userRepo.getUserType())
                val advert = RailAdvertUIModel.create(
                    adSlot,
                    targeting,
                    contentUrl,
                    getPageTitle(),
                    userRepo.getUserId(),
                    userRepo.getUserType(),
                    getReferralRiver(),
                    railLayoutInfo.isFeatured() || railLayoutInfo.isFeaturedSub(),
                    railLayoutInfo.isPlus(),
                )
                advert.setEdition(editionRepo.getCurrentEdition().value?.getCode() ?: "")
                advert.setAdSizes(adSlot.getAdSizes())
                // Reduces to: not a Plus page, or the user is a Plus subscriber.
                advert.setShowAds(
                    !railLayoutInfo.isPlus() || railLayoutInfo.isPlus() && appGraph().getUserManager().isPlusSubscriber(),
                )
                advertRepo[adKey] = advert
            }
            // These fields are refreshed on every pass, whether the advert was just created or
            // reused from an earlier load.
            advertRepo[adKey]?.let { advert ->
                advert.setContentUrl(contentUrl)
                advert.setTargeting(targeting)
                // The slot's own spacing wins; without it the page's bottom spacing from AdsInfo
                // is used.
                advert.setSpacing(adSlot.getSpacing() ?: adsInfo.getBottomSpacing())
                advert.setEdition(editionRepo.getCurrentEdition().value?.getCode() ?: "")
                // This is recomputed for each slot, so adverts already added to refreshList in
                // this loop raise the limit for the next one.
                val insertLimit = if (isLoadMore) getItems()[section].size + refreshList.size else refreshList.size
                // The slot position is shifted by index, the rows added before the tiles such as a
                // header, and by adIndex, the adverts already inserted. Example: position 3, index
                // 1, adIndex 1 gives 5.
                var insertIndex = position + index + adIndex
                // On the personalization page, every slot after the first is placed on a fixed
                // stride instead. Example: position 4 and adIndex 1 give (4 - 2) * 5 + 6 + 1 = 17.
                if (pageId == "personalization" && adIndex > 0) {
                    position -= 2
                    insertIndex = position * 5 + 6 + adIndex
                }
                // A position past the end is clamped to append: with 8 items, 12 becomes 8. A
                // limit of zero or less gives 0.
                val finalIndex = if (insertIndex > insertLimit) {
                    if (insertLimit <= 0) 0 else insertLimit
                } else {
                    insertIndex
                }
                // On load more, an index below the existing size goes into the live section list.
                // A higher index goes into refreshList, shifted by that size. applySpacing is only
                // applied on a fresh load.
                if (isLoadMore) {
                    if (finalIndex < getItems()[section].size) {
                        getItems()[section].add(finalIndex, advert)
                    } else {
                        refreshList.add(finalIndex - getItems()[section].size, advert)
                    }
                } else {
                    refreshList.add(finalIndex, applySpacing(advert, refreshList, finalIndex, railLayoutInfo))
                }
                updatePreviousItemSeparator(
                    refreshList,
                    section,
                    finalIndex,
                    adSlot,
                    isLoadMore,
                    endsWithAdvert,
                    adsInfo.getSectionId(),
                )
            }
        }
    }

    /**
     * Adds adverts only when the caller allows them, the layout is not the personalization widget
     * and the rail config defines ads. The page id given by the caller wins over the rail info's.
     */
    private fun prepareAds(
        refreshList: MutableList<UIModel>,
        skipAds: Boolean,
        layout: String?,
        layoutConfig: RailConfig,
        pageId: String?,
        railLayoutInfo: RailLayoutInfo,
        section: Int,
        insertIndex: Int,
        isLoadMore: Boolean,
    ) {
        if (!skipAds && layout != WidgetGroup.PERSONALIZATION_WIDGET.value) {
            layoutConfig.getAds()?.let { ads ->
                val adPageId = pageId ?: railLayoutInfo.getPageId()
                // AdsInfo is built with a single section id and name; when either is missing it
                // becomes an empty string rather than being left out.
                val adsInfo = AdsInfo(
                    ads,
                    railLayoutInfo.getPageType(),
                    null,
                    railLayoutInfo.getSectionId() ?: "",
                    listOf(railLayoutInfo.getSectionId() ?: ""),
                    listOf(railLayoutInfo.getSectionName() ?: ""),
                    adPageId,
                    layoutConfig.getTopSpacing() ?: 0,
                    layoutConfig.getBottomSpacing() ?: 0,
                    topicKey = railLayoutInfo.getTopicKey() ?: "",
                )
                loadAds(railLayoutInfo, adsInfo, refreshList, section, insertIndex, isLoadMore, adPageId)
            }
        }
    }

    /**
     * Adds the header row for a rail and returns where advert positions start. The result is
     * insertIndex plus one when a row is added. On a load more for section 0 with a header, no row
     * is added but insertIndex plus one is still returned. It returns insertIndex unchanged when
     * the list is empty or the header is left out.
     */
    @Suppress("LongParameterList")
    private fun addRailHeader(
        refreshList: MutableList<UIModel>,
        railLayoutInfo: RailLayoutInfo,
        layoutConfig: RailConfig,
        layout: String?,
        widgetId: String?,
        section: Int,
        insertIndex: Int,
        isLoadMore: Boolean,
        homeGroupLayout: String,
        isAccessible: Boolean,
    ): Int {
        // The page header branch is used only for section 0 of a page whose rail info shows a
        // header; every other rail gets at most a rail or carousel header.
        if (!railLayoutInfo.showsHeader() || section != 0) {
            // An empty rail gets no header, so no row is left standing alone.
            if (refreshList.isEmpty()) return insertIndex
            // Only featured pages give a carousel its own carousel header.
            if (layout == WidgetGroup.CAROUSEL.value && railLayoutInfo.isFeatured()) {
                refreshList.addCarouselHeader()
            } else {
                // A rail header is added when an opinion widget has no title, or when the title is
                // set and the group layout is not GROUP and the widget type is not HOME_BOX.
                // Example: a list rail with no title returns early; an opinion widget with no
                // title still gets the rail header.
                if (!layoutConfig.getTitle().isNullOrBlank() || layout != WidgetGroup.OPINION_WIDGET.value) {
                    if (layoutConfig.getTitle().isNullOrBlank() ||
                        homeGroupLayout == WidgetGroup.GROUP.value ||
                        layoutConfig.getWidgetType() == WidgetGroup.HOME_BOX.value
                    ) {
                        return insertIndex
                    }
                }
                refreshList.addRail(
                    layout,
                    widgetId,
                    layoutConfig.getTitle(),
                    position = layoutConfig.getTopSpacing() ?: 0,
                    isHome = railLayoutInfo.getPageType() == "home",
                    bottomSpacing = layoutConfig.getBottomSpacing() ?: 0,
                    isAccessible = isAccessible,
                )
            }
        } else if (!isLoadMore) {
            // The page header is inserted at index 0, ahead of the tiles, and only on a fresh
            // load; on load more the existing section already has it.
            val isOpinion = "opinion" == layoutConfig.getContentType()
            // The section name is uppercased using the device's default locale.
            val title = railLayoutInfo.getSectionName()?.uppercase(Locale.getDefault())
            val subtitle = railLayoutInfo.getSubtitle()
            val pageType = railLayoutInfo.getPageType()
            // Opinion content pages show no follow button; other pages follow the section, with
            // the analytics type chosen by whether the page is a sub-section.
            val followButton = if (isOpinion) {
                null
            } else {
                FollowButtonUIModel(
                    railLayoutInfo.toSectionFollowItem(
                        getAppConfig().getFollowedIds().plus(railLayoutInfo.getEntityId()),
                        getAppConfig().getSectionNames()[railLayoutInfo.getSectionId()],
                    ),
                    getFollowRepository().followStateOf(railLayoutInfo.getSectionId()),
                    getFollowRepository().isFollowed(railLayoutInfo.getSectionId()),
                    (
                        if (railLayoutInfo.getPageType() == "sub_section") {
                            AnalyticsPage.Type.SUBSECTION
                        } else {
                            AnalyticsPage.Type.SECTION
                        }
                        ).value,
                )
            }
            refreshList.add(0, PageHeaderUIModel(title, subtitle, isOpinion, pageType, followButton))
        }
        return insertIndex + 1
    }

    /**
     * Only on video pages, an advert placed right after an article tile with positive spacing
     * takes that spacing. Otherwise it keeps the spacing loadAds gave it. The same object is
     * returned either way.
     */
    private fun applySpacing(
        advertModel: RailAdvertUIModel,
        refreshList: List<UIModel>,
        finalIndex: Int,
        railLayoutInfo: RailLayoutInfo,
    ): AdvertUIModel {
        val previousTile = refreshList.getOrNull(finalIndex - 1) as? RailArticleUIModel
        if (railLayoutInfo.isVideoPage()) {
            if ((previousTile?.getSpacing() ?: 0) > 0) {
                advertModel.setSpacing(previousTile?.getSpacing() ?: 0)
            }
        }
        return advertModel
    }

    /**
     * Called when every check-update query has completed. It never replaces OUTDATED, so one
     * changed rail keeps the page marked outdated.
     */
    private fun markUpToDate() {
        if (getStatusLive().value != NodeContentAwareViewModel.SyncState.OUTDATED) {
            getStatusLive().setValue(NodeContentAwareViewModel.SyncState.UP_TO_DATE)
            Logger.d("Check Update doOnComplete")
        }
    }

    /**
     * Only the first variant whose children list is non-null is examined. A direct YouTube iframe
     * child is returned first; failing that, the children are searched recursively. The result of
     * that search is returned even when null, so later variants are not looked at.
     */
    private fun findYoutubeIframe(mediaUIVariants: List<MediaUIModel>?): MediaUIModel? {
        mediaUIVariants?.forEach { item ->
            item.getChildren()?.let { children ->
                val iframe = children.firstOrNull {
                    it.getType() == MediaType.IFRAME.typeName &&
                        it.getProvider() == MediaProvider.YOUTUBE.value
                }
                return iframe ?: findYoutubeIframe(children)
            }
        }
        return null
    }

    /**
     * Fixed style names per live widget header layout. Any other layout, or null, gives null,
     * which makes shouldShowWidget hide the live widget.
     */
    private fun buildLayoutStyles(
        headerLayout: LiveWidgetLayout?,
    ): List<LayoutStyle>? = when (headerLayout) {
        LiveWidgetLayout.SMALL ->
            LayoutStyleDefinition(listOf("large_image_top_stories", "text_only", "text_only")).toLayout()

        LiveWidgetLayout.LARGE_SMALL_LABEL,
        LiveWidgetLayout.LARGE_LONG_LABEL,
        ->
            LayoutStyleDefinition(listOf("large_image_top_stories", "title_only")).toLayout()

        LiveWidgetLayout.LIVE ->
            LayoutStyleDefinition(listOf("live_widget_live", "title_only")).toLayout()

        else -> null
    }

    /**
     * Sets the look and the position data of one article tile before it joins the rail. The layout
     * style index continues from the rail tiles already in the section on load more, except for
     * the personalization widget, which always starts at 0. Spacing depends on whether the tile is
     * the rail's last one.
     */
    fun initUI(
        index: Int,
        lastIndex: Int,
        articleUIModel: RailArticleUIModel,
        layoutFormatStyles: List<LayoutStyle>,
        railLayoutInfo: RailLayoutInfo,
        layoutConfig: RailConfig,
        customLabel: String?,
        widgetGroup: WidgetGroup,
        layout: String?,
        section: Int,
        isLoadMore: Boolean,
    ) {
        val existingCount = if (isLoadMore && layout != WidgetGroup.PERSONALIZATION_WIDGET.value) {
            getItems()[section].toRail(appGraph().getRailConfigRepository().getRailFilter()).size
        } else {
            0
        }
        val repeatStyles = layoutConfig.shouldRepeatStyles()
        val styleIndex = existingCount + index
        // When styles repeat, the index wraps; otherwise an index past the end takes the last
        // style. Example with 3 styles, 4 existing tiles and index 1: styleIndex 5 gives style 2
        // when repeating and the last style when not. An empty list gives a default LayoutStyle.
        val layoutStyle = layoutFormatStyles.getOrNull(
            if (repeatStyles) styleIndex % layoutFormatStyles.size else styleIndex,
        )?.copy() ?: layoutFormatStyles.lastOrNull()?.copy() ?: LayoutStyle()
        articleUIModel.setLayoutStyle(layoutStyle)
        articleUIModel.setBackgroundColor(layoutConfig.getTheme()?.getBackgroundColor())
        // Only the very first tile of a fresh load, in section 0, is flagged as the first item.
        if (index == 0 && section == 0 && !isLoadMore) {
            articleUIModel.setFirstItem(true)
        }
        // The last tile gets the bottom spacing. For opinion, home recommend and may-have-missed
        // widgets this happens only on sub-section or featured pages. Every other tile, and those
        // widgets' last tiles elsewhere, get the top spacing.
        if (index == lastIndex &&
            (
                widgetGroup != WidgetGroup.OPINION_WIDGET &&
                    widgetGroup != WidgetGroup.HOME_RECOMMEND_WIDGET &&
                    widgetGroup != WidgetGroup.MAY_HAVE_MISSED_WIDGET ||
                    railLayoutInfo.getPageType() == "sub_section" ||
                    railLayoutInfo.isFeatured()
                )
        ) {
            articleUIModel.setSpacing(layoutConfig.getBottomSpacing() ?: 0)
        } else {
            articleUIModel.setSpacing(layoutConfig.getTopSpacing() ?: 0)
        }
        articleUIModel.setTab(railLayoutInfo.getTab())
        articleUIModel.setPageType(railLayoutInfo.getPageType())
        // The rail URL alias is set to the page type, the same value as setPageType above.
        articleUIModel.article.railUrlAlias = railLayoutInfo.getPageType()
        articleUIModel.setRefreshSignal(appRepo.observeRefresh())
        articleUIModel.setWidgetGroup(widgetGroup)
        articleUIModel.setIndexInRail(index)
        articleUIModel.setImpressionData(buildImpressionData(articleUIModel, layoutConfig))
        if (customLabel != null) {
            articleUIModel.setCustomLabel(customLabel)
        }
    }

    /**
     * Picks the page layout from the remote app config by page type. Most types take the first
     * layout in their list. Section, sub-section and section opinion pages choose a featured list
     * first. The named pages match by layout name, while topic and unknown types use section as an
     * index. A missing list or an out-of-range index gives null.
     */
    fun findRailConfig(
        railLayoutInfo: RailLayoutInfo,
        section: Int,
    ): PageLayout? = when (railLayoutInfo.getPageType()) {
        "free_to_read" -> getAppConfig().getFreeToRead().getLayouts()?.firstOrNull()
        "focus_view_home" -> getAppConfig().getFocusView().getLayouts()?.firstOrNull()
        "video_section" -> getAppConfig().getRailLayouts().getVideoSection()?.firstOrNull()
        "video_latest" -> getAppConfig().getRailLayouts().getVideoLatest()?.firstOrNull()
        "topic" -> getAppConfig().getRailLayouts().getTopic()?.getOrNull(section)
        "photos_section" -> getAppConfig().getRailLayouts().getPhotosSection()?.firstOrNull()
        "photos_latest" -> getAppConfig().getRailLayouts().getPhotosLatest()?.firstOrNull()
        "section_opinion" -> {
            if (railLayoutInfo.isFeatured()) {
                getAppConfig().getRailLayouts().getSectionOpinionFeatured()?.firstOrNull()
            } else {
                getAppConfig().getRailLayouts().getSectionOpinion()?.firstOrNull()
            }
        }

        "sub_section" -> {
            if (railLayoutInfo.isFeaturedSub()) {
                getAppConfig().getRailLayouts().getSubSectionFeatured()?.firstOrNull()
            } else {
                getAppConfig().getRailLayouts().getSubSection()?.firstOrNull()
            }
        }

        "section" -> {
            if (railLayoutInfo.isFeatured()) {
                getAppConfig().getRailLayouts().getSectionFeatured()?.firstOrNull()
            } else {
                getAppConfig().getRailLayouts().getSection()?.firstOrNull()
            }
        }

        "opinion",
        "home",
        "live",
        "video",
        "personalization",
        -> getAppConfig().getRailLayouts().getPages()?.firstOrNull {
            it.getName() == railLayoutInfo.getPageType()
        }

        else -> getAppConfig().getRailLayouts().getPages()?.getOrNull(section)
    }

    /**
     * Starts a fresh load of the page's rails. The order is fixed: cancel earlier streams, record
     * the page, optionally reset, strip adverts, size the section lists to the layout, then
     * subscribe. Nothing is published until the number of results counted reaches the number of
     * rails chosen, and an error is only logged.
     */
    open fun loadContent(
        railLayoutInfo: RailLayoutInfo,
        layout: String?,
        section: Int,
        fullRefresh: Boolean = false,
        fetchNeeded: Boolean = false,
        hasDeepLink: Boolean = false,
        queryScheme: QueryScheme = QueryScheme.CACHE_AND_NETWORK,
    ) {
        // This must come first. It ends the previous load's stream so its results can't land in
        // the lists rebuilt below, and it gives cancelRelay a value for the skip(1) used when
        // subscribing.
        cancelSubscriptions()
        currentPage = railLayoutInfo
        lastRefreshDate = null
        if (fullRefresh) reset()
        // Adverts are removed from every section; they are put back per rail by
        // convertDataToUIModel through loadAds.
        getItems().map { it.removeAll { item -> item is AdvertUIModel } }
        val fetchInfo = railLayoutInfo.isPlus()
        val fetchRails = mutableListOf<RailConfig>()
        val isHome = railLayoutInfo.getTab() == "home"
        // A home-tab page opened by deep link, and any standalone page, always use layout 0
        // instead of the section index.
        val pageLayout = findRailConfig(
            railLayoutInfo,
            if (isHome && railLayoutInfo.hasDeepLink() || railLayoutInfo.isStandalone()) 0 else section,
        )
        pageLayout?.getRails()?.let { rails ->
            if (getItems().size > rails.size) {
                getItems().subList(rails.size, getItems().size).clear()
            }
            if (getPendingItems().size > rails.size) {
                getPendingItems().subList(rails.size, getPendingItems().size).clear()
            }
            rails.forEachIndexed { i, rail ->
                if (getItems().size <= i) getItems().add(ArrayList())
                if (getPendingItems().size <= i) getPendingItems().add(ArrayList())
                // Super topic rails are only fetched on super topic pages
                if (railLayoutInfo.getPageType() != "topic" ||
                    railLayoutInfo.getTopicType() == TopicType.SUPER_TOPIC ||
                    rail.getQueryTemplate() != "topic_super_topic_{topic_id}"
                ) {
                    fetchRails.add(rail)
                }
            }
        }
        // Counts results received in this load; it is compared against fetchRails.size to decide
        // when to publish.
        var loadedRails = 0
        val firstRail = fetchRails.firstOrNull()
        if (firstRail != null) {
            // Only the first rail and the total rail count are passed in. When no rail is chosen,
            // nothing is fetched and the list is not published.
            fetchRailContent(
                railLayoutInfo,
                firstRail,
                0,
                cursor = null,
                queryScheme = queryScheme,
                totalRails = fetchRails.size,
            ).takeUntil(cancelRelay.skip(1))
                ?.applySchedulers()
                ?.subscribe(
                    { result: NodeContentAwareViewModel.QueryResult ->
                        loadedRails++
                        val railSection = result.getSection()
                        // Content is taken only from a Success state that holds an article list.
                        // Any other state gives null, for which convertDataToUIModel returns null,
                        // so the section keeps its current items.
                        val contents = ((result.getState() as? DataState.Success)?.getData() as? QueryResponse.ArticleListResponse)
                            ?.getItems()
                        convertDataToUIModel(
                            contents,
                            fetchRails.getOrNull(railSection),
                            railLayoutInfo,
                            railSection,
                            pageLayout?.getName(),
                            layout,
                            result.getWidgetGroup(),
                        )?.let { items ->
                            getItems()[railSection].clear()
                            getItems()[railSection].addAll(items)
                        }
                        // The header separators are fixed and the full list published only once
                        // enough results have been counted. Results that arrive after that are
                        // written into the lists but not published again.
                        if (loadedRails >= fetchRails.size) {
                            attachHeaderItems()
                            getItemsLive().setValue(getItems())
                        }
                    },
                    { error: Throwable -> Logger.e(error.message.toString()) },
                )
                ?.let { getDisposeBag().add(it) }
        }
    }

    // Resets the separator of the last article before a section header
    fun HomeListViewModel.attachHeaderItems() {
        // For each section after the first that starts with a section header, the previous
        // section's last article tile is removed and re-added as a copy with separator 0, so it
        // stays last.
        getItems().forEachIndexed { index, items ->
            if (index > 0 && items.firstOrNull() is SectionHeaderUIModel) {
                if (getItems()[index - 1].lastOrNull() is RailArticleUIModel) {
                    val previousTile = getItems()[index - 1].removeLastOrNull()?.let {
                        (it as? RailArticleUIModel)?.copy(layoutSeparator = 0)
                    }
                    if (previousTile != null) {
                        getItems()[index - 1].add(previousTile)
                    }
                }
            }
        }
    }

    /**
     * Opens an article by UUID, looking in three places in order. First the top-level tiles of all
     * sections, then the first podcast episode tile's main episode and episodes, then the items of
     * the first RailUIModel. Only the first container of each kind is searched. If nothing
     * matches, the article is opened with only the UUID set.
     */
    fun openArticle(entityUuid: String, source: NavigationSource?) {
        val entity = getItems().flatten().firstOrNull { it.getUuid() == entityUuid }
        var contentType: String? = null
        var entityId: String? = null
        var sections: List<String>? = null
        var mediaId: String? = null

        (entity as? RailArticleUIModel)?.let {
            contentType = it.getContentType()
            entityId = it.getEntityId()
            sections = it.getSections()
            mediaId = it.getMediaId()
        }

        // A top-level item with the UUID that is not an article tile leaves entityId null, so the
        // podcast search below still runs.
        if (entityId == null) {
            val podcastEpisodeTileUIModel = getItems().flatten().filterIsInstance<PodcastEpisodeTileUIModel>().firstOrNull()
            val tiles = ArrayList<RailArticleUIModel>()
            podcastEpisodeTileUIModel?.getMainEpisode()?.let {
                tiles.add(it)
            }
            podcastEpisodeTileUIModel?.getEpisodes()?.let {
                tiles.addAll(it)
            }
            tiles.firstOrNull { it.getUuid() == entityUuid }?.let {
                contentType = it.getContentType()
                entityId = it.getEntityId()
                sections = it.getSections()
                mediaId = it.getMediaId()
            }
        }

        if (entityId == null) {
            val rail = getItems().flatten().filterIsInstance<RailUIModel>().firstOrNull()
            (rail?.getItems()?.firstOrNull { it.getUuid() == entityUuid } as? RailArticleUIModel)?.let {
                contentType = it.getContentType()
                entityId = it.getEntityId()
                sections = it.getSections()
                mediaId = it.getMediaId()
            }
        }

        appRepo.openArticle(
            entityId,
            entityUuid,
            contentType,
            AnalyticsSource.Origin.INDEX,
            null,
            section = sections,
            source = source,
            videoUuid = mediaId,
        )
    }

    /**
     * Each advert is destroyed before the map is emptied. Runs from onCleared and when
     * convertDataToUIModel is called with clearAds.
     */
    fun clearAdverts() {
        advertRepo.values.forEach { it.destroy() }
        advertRepo.clear()
    }

    /**
     * Checks whether the page is out of date by fetching one item per rail from the network only.
     * Rails past the current number of sections are skipped, as are recommend and advert widgets.
     * With no queries, the merged stream completes at once and the page is marked up to date.
     */
    fun loadContentForCheckUpdate(
        railLayoutInfo: RailLayoutInfo,
        section: Int,
    ) {
        val queries = mutableListOf<io.reactivex.Observable<NodeContentAwareViewModel.QueryResult>>()
        findRailConfig(railLayoutInfo, section)?.getRails()?.let { rails ->
            rails.forEachIndexed { i, rail ->
                if (i >= getItems().size) return@forEachIndexed
                if (rail.getWidgetType() != WidgetGroup.RECOMMEND_WIDGET.value &&
                    rail.getWidgetType() != WidgetGroup.ADVERT.value
                ) {
                    queries.add(
                        fetchRailContent(
                            railLayoutInfo,
                            rail,
                            i,
                            limit = 1,
                            queryScheme = QueryScheme.NETWORK_ONLY,
                        ),
                    )
                }
            }
        }

        val merged = io.reactivex.Observable.merge(queries)
        // Each emitted result goes through checkUpdateHandler. Completion of all queries marks the
        // page up to date unless a result already marked it outdated. The subscription is added to
        // the dispose bag, so clearing the bag stops the check.
        val checkUpdate = merged.applySchedulers().doOnComplete { markUpToDate() }.subscribe(
            { checkUpdateHandler(it) },
            { error: Throwable -> Logger.e(error.message.toString()) },
        )
        getDisposeBag().add(checkUpdate)
    }

    /**
     * Compares each rail's newest item against what the page already shows. Loading marks the page
     * CHECKING and a failure is only logged. A successful, non-empty list whose first entity id
     * differs from the shown first item marks it OUTDATED. Once outdated, later results skip the
     * compare.
     */
    private fun checkUpdateHandler(result: NodeContentAwareViewModel.QueryResult) {
        val section = result.getSection()
        val widgetGroup = result.getWidgetGroup()

        when (val state = result.getState()) {
            is DataState.Loading -> {
                Logger.d("Check Update Loading DataLoaded : $section")
                getStatusLive().setValue(NodeContentAwareViewModel.SyncState.CHECKING)
            }

            is DataState.Success -> {
                val response = state.getData() as? QueryResponse.ArticleListResponse ?: return
                val data = response.getItems()
                if (getStatusLive().value != NodeContentAwareViewModel.SyncState.OUTDATED && data.isNotEmpty()) {
                    // The shown first item is looked up inside the rail's container for box,
                    // carousel and live widgets, and among the section's top-level article tiles
                    // for every other group. A section with no such tile gives null and leaves the
                    // state unchanged.
                    val itemId = when (widgetGroup) {
                        WidgetGroup.BOX ->
                            (getItems()[section].firstOrNull { it is BoxUIModel } as? BoxUIModel)
                                ?.getItems()?.firstOrNull { it is RailArticleUIModel }?.getEntityId()

                        WidgetGroup.CAROUSEL ->
                            (getItems()[section].firstOrNull { it is CarouselUIModel } as? CarouselUIModel)
                                ?.getItems()?.firstOrNull()?.getEntityId()

                        WidgetGroup.LIVE_WIDGET ->
                            (getItems()[section].firstOrNull { it is LiveWidgetUIModel } as? LiveWidgetUIModel)
                                ?.getItems()?.firstOrNull { it is RailArticleUIModel }?.getEntityId()

                        else -> getItems()[section].firstOrNull { it is RailArticleUIModel }?.getEntityId()
                    }

                    if (itemId != null && itemId != data.firstOrNull()?.getEntityId()) {
                        // postValue updates the state asynchronously on the main thread, unlike
                        // the setValue calls elsewhere in this class.
                        getStatusLive().postValue(NodeContentAwareViewModel.SyncState.OUTDATED)
                    }

                    Logger.d("Check Update DataLoaded : $section, entityId = $itemId, ${data.firstOrNull()?.getEntityId()}")
                }
            }

            is DataState.Failed -> {
                Logger.e((state.getError()?.message).toString())
            }

            is DataState.Idle, is DataState.Empty, is DataState.Completed -> {}
        }
    }

    /**
     * Turns one rail's content items into the UI models for its section. It returns null when
     * there is no data or the widget has no config or layout styles. Otherwise tiles are built and
     * styled, carousels are wrapped into one model, and then the header, adverts, custom live ids
     * and date labels are added in that order. Load more drops items already in the section.
     */
    @Suppress("LongParameterList", "ComplexMethod", "LongMethod")
    open fun convertDataToUIModel(
        data: List<ContentItem>?,
        layoutConfig: RailConfig?,
        railLayoutInfo: RailLayoutInfo,
        section: Int,
        widgetId: String?,
        layout: String?,
        widgetGroup: WidgetGroup,
        pageId: String? = null,
        skipAds: Boolean = false,
        customLabel: String? = null,
        isLoadMore: Boolean = false,
        liveWidgetLayout: LiveWidgetLayout? = null,
        clearAds: Boolean = false,
        homeGroupLayout: String? = null,
    ): List<UIModel>? {
        if (data == null) return null

        var refreshList: MutableList<UIModel> = ArrayList()
        val layoutStyles = if (widgetGroup == WidgetGroup.LIVE_WIDGET) {
            buildLayoutStyles(liveWidgetLayout)
        } else {
            layoutConfig?.getLayoutStyles()?.toLayout()
        }
        if (!shouldShowWidget(widgetGroup, layoutConfig, liveWidgetLayout)) return null

        // On load more, items whose UUID is already in the section are dropped, so a page that
        // overlaps the previous one adds no duplicates.
        var contents = data.filter { item ->
            if (isLoadMore) {
                getItems()[section].firstOrNull { it.getUuid() == item.getUuid() } == null
            } else {
                true
            }
        }
        // The personalization widget shows only unread items.
        if (layout == WidgetGroup.PERSONALIZATION_WIDGET.value) {
            contents = contents.filterNot { it.isRead() }
        }
        val articles = contents.mapIndexed { index, item ->
            val uiConfig = getUiConfigRepository().getUiConfig()
            val article = item.toArticleUIModel(
                imageStyle = uiConfig?.getImageStyle(),
                isMadeForYou = railLayoutInfo.getPageType() == "plus_home",
            )
            article.setLiveWidget(widgetGroup == WidgetGroup.LIVE_WIDGET)
            article.setLiveWidgetLayout(liveWidgetLayout)
            article.setGbaWidget(layoutConfig?.getQueryTemplate() == "homepage_gba_{edition}")
            article.setRailSource(RailSource.fromTemplate(layoutConfig?.getQueryTemplate()))
            // Positions are 1-based: the first tile gets 1.
            article.setPosition(index + 1)
            // Same rule as the advert visibility: accessible unless the page is Plus and the user
            // is not a Plus subscriber.
            article.setAccessible(
                !railLayoutInfo.isPlus() || railLayoutInfo.isPlus() && appGraph().getUserManager().isPlusSubscriber(),
            )
            initUI(
                index,
                contents.lastIndex,
                article,
                layoutStyles ?: emptyList(),
                railLayoutInfo,
                layoutConfig ?: RailConfig(),
                customLabel,
                widgetGroup,
                layout,
                section,
                isLoadMore,
            )

            val topicId = article.getPrimaryTopic()?.getId()
            // A follow button is attached only when the tile has a primary topic with a non-blank
            // id that the user does not follow yet. The placement is chosen in the listed order:
            // the home hero layout name first, then the GBA content type, then the feature package
            // group.
            if (!topicId.isNullOrBlank()) {
                val followRepository = getFollowRepository()
                if (!followRepository.isFollowed(article.getPrimaryTopic()?.getId())) {
                    val followButton = FollowButtonUIModel(
                        article.getPrimaryTopic()?.toFollowItem(),
                        getFollowRepository().followStateOf(article.getPrimaryTopic()?.getId()),
                        placement = when {
                            article.getLayoutName() == "home_hero" -> FollowButtonPlacement.HOME_HERO
                            layoutConfig?.getContentType() == ContentType.HOME_GBA.value -> FollowButtonPlacement.HOME_GBA
                            layoutConfig?.getGroupType() == WidgetGroup.FEATURE_PACKAGE.value ->
                                FollowButtonPlacement.HOME_FEATURE_PACKAGE
                            else -> FollowButtonPlacement.DEFAULT
                        },
                    )
                    article.setFollowButton(followButton)
                }
            }

            val isVideoPage = railLayoutInfo.isVideoPage()
            // On video pages, only the first tile of section 0 plays video, using the first
            // YouTube iframe found in its media.
            if (section == 0 && index == 0 && isVideoPage) {
                article.setShowVideo(true)
                article.setVideo(article.getMedia()?.let { findYoutubeIframe(it) }?.toVideo())
            }
            article.setParentEntityId(railLayoutInfo.getEntityId())

            article.getVideo()?.let { video ->
                val urlAlias = article.getUrlAlias()
                // The share URL is the base URL followed by the alias path with one leading slash
                // dropped. Example: path "/news/x" is appended as "news/x".
                val shareUrl = if (urlAlias != null) {
                    val startsWithSlash = urlAlias.getPath()?.let { it.firstOrNull() == '/' } == true
                    var path = urlAlias.getPath()
                    if (startsWithSlash) {
                        path = path?.drop(1)
                    }
                    getAppConfig().getBaseUrl() + path
                } else {
                    null
                }
                video.setShareUrl(shareUrl)
            }
            article
        }

        refreshList.addAll(articles)

        // Both carousel layouts replace the tile list with a single carousel model that holds the
        // tiles; the home carousel hides its header and auto-scroll is set only when the config
        // asks for it.
        if (layout == WidgetGroup.CAROUSEL.value || layout == WidgetGroup.HOME_CAROUSEL.value) {
            val carousel = CarouselUIModel(refreshList)
            if (layoutConfig != null && layoutConfig.isAutoScroll()) {
                carousel.setAutoScroll(true)
            }
            if (layout == WidgetGroup.HOME_CAROUSEL.value) {
                carousel.setShowHeader(false)
            }
            carousel.setSpacing(layoutConfig?.getBottomSpacing() ?: 0)
            refreshList = mutableListOf<UIModel>(carousel)
        }

        // The header is added after any carousel wrap, so it sits before the carousel. Its return
        // value tells prepareAds where advert positions start.
        val insertIndex = addRailHeader(
            refreshList,
            railLayoutInfo,
            layoutConfig ?: RailConfig(),
            layout,
            widgetId,
            section,
            0,
            isLoadMore,
            homeGroupLayout ?: "",
            !railLayoutInfo.isPlus() || railLayoutInfo.isPlus() && appGraph().getUserManager().isPlusSubscriber(),
        )

        // Adverts are cleared before prepareAds, so every slot is built again with fresh targeting
        // rather than taken from advertRepo.
        if (clearAds) {
            clearAdverts()
        }

        prepareAds(
            refreshList,
            skipAds,
            layout,
            layoutConfig ?: RailConfig(),
            pageId,
            railLayoutInfo,
            section,
            insertIndex,
            isLoadMore,
        )
        attachCustomLiveIds(refreshList, layoutConfig ?: RailConfig(), section, isLoadMore, railLayoutInfo)
        attachDateLabelToLiveIds(refreshList, layoutConfig)
        return refreshList
    }

    /**
     * Builds the page's first non-live rail synchronously from repository caches only, with
     * adverts skipped and section 0 used. It returns null when there is no such rail, no cached
     * data, or no layout styles for the list and opinion cases. Earlier subscriptions are
     * cancelled first.
     */
    fun loadCachedContent(railLayoutInfo: RailLayoutInfo, section: Int): List<UIModel>? {
        cancelSubscriptions()
        val railConfig = findRailConfig(railLayoutInfo, section)?.getRails()
            ?.firstOrNull { it.getWidgetType() != WidgetGroup.LIVE_WIDGET.value } ?: return null
        val query = TemplateFormatter.format(railConfig.getQueryTemplate(), railLayoutInfo)
        val widgetGroup = WidgetGroup.fromValue(railConfig.getWidgetType() ?: "")
        return when (widgetGroup) {
            // List and box rails read the cache that matches their content type. Query requests
            // default to limit 10 and offset 0, with a missing query formatted as an empty string.
            // The widget id is the content type's hash as text, which is "null" when the type is
            // missing.
            WidgetGroup.LIST, WidgetGroup.BOX -> {
                when (railConfig.getContentType()) {
                    ContentType.HOME.value,
                    ContentType.OPINION.value,
                    ContentType.SECTION.value,
                    ContentType.VIDEO_SECTION.value,
                    -> {
                        val request = ContentRequest.Query(
                            query ?: "",
                            railConfig.getLimit() ?: 10,
                            railConfig.getOffset() ?: 0,
                        )
                        val contentType = railConfig.getContentType()
                        if (railConfig.getLayoutStyles() != null) {
                            articleRepo.getCachedContent(request)?.let { cached ->
                                return convertDataToUIModel(
                                    cached.getItems(),
                                    railConfig,
                                    railLayoutInfo,
                                    0,
                                    (contentType?.hashCode()).toString(),
                                    contentType,
                                    widgetGroup,
                                    null,
                                    true,
                                )
                            }
                        }
                        null
                    }

                    // Live rails don't check layout styles here and keep at most the first 8
                    // cached items; 12 cached items give 8.
                    ContentType.LIVE.value -> {
                        val offset = railConfig.getOffset() ?: 0
                        val limit = railConfig.getLimit() ?: 10
                        val request = ContentRequest.Live(limit, offset)
                        val cached = liveRepo.getCachedLiveContent(request) ?: return null
                        val contentType = railConfig.getContentType()
                        val widgetId = (contentType?.hashCode()).toString()
                        val items = cached.getItems()?.let { it.subList(0, minOf(8, it.size)) }
                        convertDataToUIModel(
                            items,
                            railConfig,
                            railLayoutInfo,
                            0,
                            widgetId,
                            contentType,
                            widgetGroup,
                            null,
                            true,
                        )
                    }

                    // Topic rails need the page's entity id as the topic id and read that topic's
                    // cached content.
                    ContentType.TOPIC.value -> {
                        val topicId = railLayoutInfo.getEntityId() ?: return null
                        if (railConfig.getLayoutStyles() != null) {
                            val cached = topicRepo.getCachedTopicContent(topicId) ?: return null
                            val contentType = railConfig.getContentType()
                            return convertDataToUIModel(
                                cached.getItems(),
                                railConfig,
                                railLayoutInfo,
                                0,
                                (contentType?.hashCode()).toString(),
                                contentType,
                                widgetGroup,
                                null,
                                true,
                            )
                        }
                        null
                    }

                    else -> null
                }
            }

            // Opinion widgets use the widget group's own value, not the content type, for both the
            // widget id and the layout.
            WidgetGroup.OPINION_WIDGET -> {
                val request = ContentRequest.Query(
                    query ?: "",
                    railConfig.getLimit() ?: 10,
                    railConfig.getOffset() ?: 0,
                )
                val widgetLayout = WidgetGroup.OPINION_WIDGET.value
                if (railConfig.getLayoutStyles() != null) {
                    articleRepo.getCachedContent(request)?.let { cached ->
                        return convertDataToUIModel(
                            cached.getItems(),
                            railConfig,
                            railLayoutInfo,
                            0,
                            widgetLayout.hashCode().toString(),
                            widgetLayout,
                            widgetGroup,
                            null,
                            true,
                        )
                    }
                }
                null
            }

            else -> null
        }
    }

    /**
     * Cuts the first section back to everything up to and including the personalization header,
     * then appends the personalization rail and publishes. Without that header, indexOfFirst gives
     * -1, subList(0, 0) keeps nothing, and the section is left with only the new rail.
     */
    fun showPersonalizationWidget(railLayoutInfo: RailLayoutInfo, section: Int) {
        val railConfig = findRailConfig(railLayoutInfo, section)?.getRails()
            ?.firstOrNull { it.getWidgetType() != WidgetGroup.LIVE_WIDGET.value } ?: return
        val firstSection = getItems().firstOrNull() ?: return
        val headerIndex = firstSection.indexOfFirst { it is PersonalizationHeaderUIModel }
        val items = getItems().first()
        // The kept items are copied before clear, because a subList is a view of the list it is
        // cut from.
        val keptItems = items.subList(0, headerIndex + 1).toMutableList()
        items.clear()
        items.addAll(keptItems)
        items.add(
            PersonalizationItem(
                buildPersonalizationRail(railConfig, 0, WidgetGroup.PERSONALIZATION_WIDGET.value, true),
                true,
            ),
        )
        getItemsLive().setValue(getItems())
    }

    /**
     * A widget is shown only with a rail config and at least one layout style. For live widgets
     * the styles come from the live header layout instead of the config.
     */
    open fun shouldShowWidget(
        widgetGroup: WidgetGroup,
        layoutConfig: RailConfig?,
        liveWidgetLayout: LiveWidgetLayout?,
    ): Boolean {
        val layoutStyles = if (widgetGroup == WidgetGroup.LIVE_WIDGET) {
            buildLayoutStyles(liveWidgetLayout)
        } else {
            layoutConfig?.getLayoutStyles()?.toLayout()
        }
        return layoutConfig != null && !layoutStyles.isNullOrEmpty()
    }

    /**
     * Tells whether the page needs its rail info loaded first. That holds for section-type pages
     * outside the home tab without a page id, and for topic pages without a topic name; every
     * other case returns false.
     */
    fun needsRailInfo(railLayoutInfo: RailLayoutInfo): Boolean {
        val isSectionPage = railLayoutInfo.getPageType() == "section" ||
            railLayoutInfo.getPageType() == "sub_section" ||
            railLayoutInfo.getPageType() == "section_opinion"
        if (railLayoutInfo.getTab() != "home" && isSectionPage && railLayoutInfo.getPageId().isNullOrBlank()) {
            return true
        }
        if (railLayoutInfo.getPageType() != "topic") {
            return false
        }
        return railLayoutInfo.getTopicName().isNullOrBlank()
    }

    /**
     * Publishes at most the first 4 top items; null or an empty list publishes an empty list, so
     * subscribers are always told the current state.
     */
    fun updateTopItems(results: List<TopItem>?) {
        val items = results?.takeIf { it.isNotEmpty() }
            ?.toList()
            ?.take(4)
            ?.map { it.toTopItemUIModel(null) }
        topItemsRelay.accept(items ?: emptyList())
    }

    /**
     * Adverts are destroyed and subscriptions cleared before the base class's cleanup.
     */
    override fun onCleared() {
        clearAdverts()
        clearDisposables()
        super.onCleared()
    }

    private fun isHomeRecommend(widgetGroup: WidgetGroup): Boolean =
        widgetGroup == WidgetGroup.HOME_RECOMMEND_WIDGET || widgetGroup == WidgetGroup.MAY_HAVE_MISSED_WIDGET

    /**
     * The callback is stored by appRepo, not here.
     */
    fun registerRefreshCallback(callback: () -> Unit) {
        appRepo.setRefreshCallback(callback)
    }

    private object IsHomeSection : (Node) -> Boolean {
        override fun invoke(it: Node): Boolean = it is HomeSection
    }

    /**
     * Each provider below asks the application's dependency component on every call and keeps
     * nothing itself.
     */
    private object ListQueryProvider : () -> ListQuery {
        override fun invoke(): ListQuery = SCMPApplication.dataComponent.listQuery()
    }

    private object LiveDataFactory : () -> MutableLiveData<Any> {
        override fun invoke(): MutableLiveData<Any> {
            return MutableLiveData()
        }
    }

    private object SettingsRepositoryProvider : () -> SettingsRepository {
        override fun invoke(): SettingsRepository = SCMPApplication.appComponent.settingsRepository()
    }

    private object ArticleRepositoryProvider : () -> ArticleRepository {
        override fun invoke(): ArticleRepository = SCMPApplication.dataComponent.articleRepository()
    }

    private object ContentRepositoryProvider : () -> ContentRepository {
        override fun invoke(): ContentRepository = SCMPApplication.dataComponent.contentRepository()
    }

    private object AsObservableSource : (Observable<Any>) -> ObservableSource<Any> {
        override fun invoke(it: Observable<Any>): ObservableSource<Any> = it
    }

    private object IsAdvert : (Node) -> Boolean {
        override fun invoke(it: Node): Boolean = it is Advert
    }

    private object PaywallRepositoryProvider : () -> PaywallRepository {
        override fun invoke(): PaywallRepository = SCMPApplication.dataComponent.paywallRepository()
    }

    private object NewsletterRepositoryProvider : () -> NewsletterRepository {
        override fun invoke(): NewsletterRepository = SCMPApplication.dataComponent.newsletterRepository()
    }

    private object HistoryRepositoryProvider : () -> HistoryRepository {
        override fun invoke(): HistoryRepository = SCMPApplication.dataComponent.historyRepository()
    }

    private object FollowRepositoryProvider : () -> FollowRepository {
        override fun invoke(): FollowRepository = SCMPApplication.dataComponent.followRepository()
    }

    private object MenuEditionRepositoryProvider : () -> MenuEditionRepository {
        override fun invoke(): MenuEditionRepository = SCMPApplication.appComponent.menuEditionRepository()
    }

    private object MenuEditionStoreProvider : () -> MenuEditionStore {
        override fun invoke(): MenuEditionStore = SCMPApplication.appComponent.menuEditionStore()
    }

    private object SectionRepositoryProvider : () -> SectionRepository {
        override fun invoke(): SectionRepository = SCMPApplication.dataComponent.sectionRepository()
    }

    private object SectionQueryProvider : () -> SectionQuery {
        override fun invoke(): SectionQuery = SCMPApplication.dataComponent.sectionQuery()
    }

    private object ArticleQueryProvider : () -> ArticleQuery {
        override fun invoke(): ArticleQuery = SCMPApplication.dataComponent.articleQuery()
    }

    private object BookmarkRepositoryProvider : () -> BookmarkRepository {
        override fun invoke(): BookmarkRepository = SCMPApplication.dataComponent.bookmarkRepository()
    }

    private object RemoteConfigStoreProvider : () -> RemoteConfigStore {
        override fun invoke(): RemoteConfigStore = SCMPApplication.appComponent.remoteConfigStore()
    }

    private object AccountManagerProvider : () -> AccountManager {
        override fun invoke(): AccountManager = SCMPApplication.appComponent.accountManager
    }

    private object VideoRepositoryProvider : () -> VideoRepository {
        override fun invoke(): VideoRepository = SCMPApplication.dataComponent.videoRepository()
    }

    private object TopicRepositoryProvider : () -> TopicRepository {
        override fun invoke(): TopicRepository = SCMPApplication.dataComponent.topicRepository()
    }

    private object AdvertRepositoryProvider : () -> AdvertRepository {
        override fun invoke(): AdvertRepository {
            return SCMPApplication.dataComponent.advertRepository()
        }
    }

    private object AuthorRepositoryProvider : () -> AuthorRepository {
        override fun invoke(): AuthorRepository = SCMPApplication.dataComponent.authorRepository()
    }

    private object MenuApiProvider : () -> MenuApi {
        override fun invoke(): MenuApi = SCMPApplication.dataComponent.menuApi()
    }

    /**
     * Small function objects for node lists: type checks, equality checks against a fixed id or
     * node, and a mapper from data state to content update.
     */
    private object NodeListUpdate {
        object IgnoreList : (List<Any?>) -> Unit {
            // Nothing to do with the result
            override fun invoke(it: List<Any?>) {
            }
        }

        object HomeSectionCheck : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it is HomeSection
        }

        /**
         * Wraps any data state as a content update at position 0 that always asks for a change
         * notification, carrying the content state given when built.
         */
        class ToContentUpdate(private val contentState: ContentState) : (DataState<*>) -> NodeContentAwareViewModel.ContentUpdate {
            override fun invoke(it: DataState<*>): NodeContentAwareViewModel.ContentUpdate {
                return NodeContentAwareViewModel.ContentUpdate(
                        position = 0, contentState = contentState, dataState = it, notifyChange = true
                )
            }
        }

        class MatchesId(private val id: String) : (String) -> Boolean {
            override fun invoke(it: String): Boolean = it == id
        }

        class MatchesNode(private val node: Node) : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it == node
        }

        object IsSpacerNode : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it is SpacerNode
        }

        object HomeSectionFilter : (Node) -> Boolean {
            override fun invoke(it: Node): Boolean = it is HomeSection
        }
    }

}
