package com.daltavel.scmpapp.home.viewmodel

import api.mutation.QueryResponse
import app.component.ServiceRegistry
import app.component2.AppComponent2
import app.content.AdvertRepository
import app.content.ArticleRepository
import app.content.AuthorRepository
import app.content.BookmarkRepository
import app.content.FollowRepository
import app.content.HistoryRepository
import app.content.MenuApi
import app.content.NewsletterRepository
import app.content.SectionRepository
import app.content.TopicRepository
import app.content.VideoRepository
import app.model2.AdSlot
import app.model2.AdTargeting
import app.model2.AdUnit
import app.model2.EditionSettingConfig
import app.model2.LayoutConfig
import app.model2.LayoutStyleDefinition
import app.model2.RailConfig
import app.model2.RailLayoutConfig
import app.model2.RailLayoutInfo2
import app.model2.TopicType
import app.model2.ValidSize
import app.model3.Document
import app.query.ListQuery
import app.query.ReadHistoryService
import app.query.SectionQuery
import app.remoteconfig.PaywallRepository
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.SettingsRepository
import app.ui.model.BaseContentUIModel
import app.ui.model.LiveWidgetUIModel
import app.ui.model.TopicUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication

/*
 * The home lists read the layout config, the page info and the content items through these
 * getters, under the names of the rails' data model.
 */

// The page whose rails a list shows.
internal fun RailLayoutInfo2.getPageType(): String = type
internal fun RailLayoutInfo2.getTab(): String = parentType
internal fun RailLayoutInfo2.getPageId(): String? = id
internal fun RailLayoutInfo2.getEntityId(): String? = entityId
internal fun RailLayoutInfo2.getSectionId(): String? = entityId
internal fun RailLayoutInfo2.getSectionName(): String? = title
internal fun RailLayoutInfo2.getSubtitle(): String? = subTitle
internal fun RailLayoutInfo2.getTopicType(): TopicType = topicType
internal fun RailLayoutInfo2.getTopicKey(): String? = entityId
internal fun RailLayoutInfo2.getTopicName(): String? = title
internal fun RailLayoutInfo2.isPlus(): Boolean = type == "plus_home" || parentType == "plus_home"
internal fun RailLayoutInfo2.hasDeepLink(): Boolean = !urlAlias.isNullOrBlank()
internal fun RailLayoutInfo2.isStandalone(): Boolean = isHomeSubPage
internal fun RailLayoutInfo2.showsHeader(): Boolean = isSectionType() || isTopic()
internal fun RailLayoutInfo2.isFeatured(): Boolean = isStyleMagSectionOrOpinion()
internal fun RailLayoutInfo2.isFeaturedSub(): Boolean = isStyleMagSubSection()
internal fun RailLayoutInfo2.isVideoPage(): Boolean = isVideo()

// The items of a list.
internal fun BaseContentUIModel.getUuid(): String? = entityUuid
internal fun BaseContentUIModel.getEntityId(): String? = entityId
internal fun LiveWidgetUIModel.getItems(): List<BaseContentUIModel>? = children
internal fun TopicUIModel.getId(): String? = entityId
internal fun EditionSettingConfig.getCode(): String? = tid

// The content items that the rails' queries return.
internal fun Document.getUuid(): String = uuid
internal fun Document.getEntityId(): String = uid
internal fun Document.isRead(): Boolean = ReadHistoryService().isRead(this)
internal fun QueryResponse.ArticleListResponse.getItems(): List<Document> = data

// A page's layout and its rails.
internal fun LayoutConfig.getRails(): List<RailConfig>? = layout
internal fun LayoutConfig.getName(): String? = type
internal fun RailConfig.getAds(): List<AdSlot>? = customContents
internal fun RailConfig.getTopSpacing(): Int? = widgetTopSeparator
internal fun RailConfig.getBottomSpacing(): Int? = widgetSeparator
internal fun RailConfig.getTitle(): String? = title
internal fun RailConfig.getWidgetType(): String? = type
internal fun RailConfig.getContentType(): String? = subtype
internal fun RailConfig.getGroupType(): String? = moduleName
internal fun RailConfig.getQueryTemplate(): String? = queryId
internal fun RailConfig.getLimit(): Int? = limit
internal fun RailConfig.getOffset(): Int? = offset
internal fun RailConfig.shouldRepeatStyles(): Boolean = layoutFormatsRepeat
internal fun RailConfig.isAutoScroll(): Boolean = autoRefresh
internal fun RailConfig.getLayoutStyles(): LayoutStyleDefinition? = layoutFormats?.firstOrNull()

/** The layout config gives a rail no theme of its own, so its tiles keep the list's background. */
internal fun RailConfig.getTheme(): RailTheme? = null

/** The colours of a rail. */
class RailTheme(private val backgroundColor: String?) {
    fun getBackgroundColor(): String? = backgroundColor
}

// An advert slot of a rail.
internal fun AdSlot.getPosition(): Int? = row
internal fun AdSlot.getLayoutSeparator(): Int? = previous_item_layout_separator
internal fun AdSlot.getSpacing(): Int? = layout_separator
internal fun AdSlot.getAdSizes(): List<ValidSize>? = attribs?.validSizes
internal fun AdSlot.getAdUnit(): AdUnit? = attribs?.let { AdUnit(it.advertZone, AdTargeting.from(it.customTargeting)) }

// The layouts of each kind of page.
internal fun RailLayoutConfig.getPages(): List<LayoutConfig>? = home
internal fun RailLayoutConfig.getSection(): List<LayoutConfig>? = section
internal fun RailLayoutConfig.getSectionFeatured(): List<LayoutConfig>? = styleSection
internal fun RailLayoutConfig.getSubSection(): List<LayoutConfig>? = sub_section
internal fun RailLayoutConfig.getSubSectionFeatured(): List<LayoutConfig>? = styleSubSection
internal fun RailLayoutConfig.getSectionOpinion(): List<LayoutConfig>? = sectionOpinion
internal fun RailLayoutConfig.getSectionOpinionFeatured(): List<LayoutConfig>? = styleOpinion
internal fun RailLayoutConfig.getTopic(): List<LayoutConfig>? = topic
internal fun RailLayoutConfig.getVideoSection(): List<LayoutConfig>? = videoSection
internal fun RailLayoutConfig.getVideoLatest(): List<LayoutConfig>? = videoLatest
internal fun RailLayoutConfig.getPhotosSection(): List<LayoutConfig>? = photosSection
internal fun RailLayoutConfig.getPhotosLatest(): List<LayoutConfig>? = photosLatest

/** The layouts of one kind of page. */
class PageLayouts(private val layouts: List<LayoutConfig>?) {
    fun getLayouts(): List<LayoutConfig>? = layouts
}

/**
 * The parts of the remote config that the home lists read: the pages' layouts, the content
 * server's address, and the sections by id.
 */
class HomeAppConfig(private val remoteConfig: app.remoteconfig.RemoteConfigManager) {
    fun getRailLayouts(): RailLayoutConfig = remoteConfig.railLayoutConfig
    fun getFocusView(): PageLayouts = PageLayouts(remoteConfig.focusViewLayout.focusView)
    fun getFreeToRead(): PageLayouts = PageLayouts(remoteConfig.freeToReadLayout.freeToRead)
    fun getBaseUrl(): String = SCMPApplication.contentBaseUrl()

    /** The ids of the menu's sections and their sub-sections, which a reader can follow. */
    fun getFollowedIds(): Set<String?> =
        remoteConfig.menuSections.flatMap { listOf(it) + it.subSections.orEmpty() }.map { it.entityId }.toSet()

    fun getSectionNames(): Map<String?, String?> =
        remoteConfig.menuSections.flatMap { listOf(it) + it.subSections.orEmpty() }.associate { it.entityId to it.name }
}

/** What adverts on a list report of the page: its major section and the reader's test split. */
class HomeTrackingInfo(private val majorSection: String?, private val split: String?) {
    fun getMajorSection(): String? = majorSection
    fun getSplit(): String? = split
}

/** How the list's tiles draw their images. */
class UiConfig(private val imageStyle: String?) {
    fun getImageStyle(): String? = imageStyle
}

/** The list's UI config; no image style is set, so tiles use their layout's own. */
class UiConfigRepository {
    fun getUiConfig(): UiConfig? = UiConfig(null)
}

/** Whether My News changed since its page was last shown. */
class PersonalizationState {
    private var updated = false

    fun isUpdated(): Boolean = updated

    fun setUpdated(updated: Boolean) {
        this.updated = updated
    }
}

// The repositories and queries of the data component and the app component, which build each.
internal fun ServiceRegistry.listQuery(): ListQuery = ListQuery(articleListInteractor())
internal fun ServiceRegistry.sectionQuery(): SectionQuery = SectionQuery(sectionViewModel())
internal fun ServiceRegistry.articleRepository(): ArticleRepository = ArticleRepository()
internal fun ServiceRegistry.contentRepository(): app.content.ContentRepository = SCMPApplication.appComponent.contentRepository()
internal fun ServiceRegistry.paywallRepository(): PaywallRepository = PaywallRepository()
internal fun ServiceRegistry.newsletterRepository(): NewsletterRepository = NewsletterRepository()
internal fun ServiceRegistry.historyRepository(): HistoryRepository = HistoryRepository()
internal fun ServiceRegistry.followRepository(): FollowRepository = FollowRepository()
internal fun ServiceRegistry.sectionRepository(): SectionRepository = SectionRepository()
internal fun ServiceRegistry.bookmarkRepository(): BookmarkRepository = BookmarkRepository()
internal fun ServiceRegistry.videoRepository(): VideoRepository = VideoRepository()
internal fun ServiceRegistry.topicRepository(): TopicRepository = TopicRepository()
internal fun ServiceRegistry.advertRepository(): AdvertRepository = AdvertRepository()
internal fun ServiceRegistry.authorRepository(): AuthorRepository = AuthorRepository()
internal fun ServiceRegistry.menuApi(): MenuApi = MenuApi()
internal fun AppComponent2.settingsRepository(): SettingsRepository = SettingsRepository()
internal fun AppComponent2.remoteConfigStore(): RemoteConfigStore = RemoteConfigStore()
