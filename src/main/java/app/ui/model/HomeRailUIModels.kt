package app.ui.model

import android.net.Uri
import app.model2.LayoutStyle
import app.model2.Personalization
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.Observable
import kj.LiveWidgetLayout
import kj.RailSource

/** The home rails' name for the widget types of the layout config. */
typealias WidgetGroup = WidgetType2

/** The content a rail's query lists, by the layout config's content type value. */
enum class ContentType(val value: String) {
    HOME("home"),
    HOME_GBA("home_gba"),
    OPINION("opinion"),
    SECTION("section"),
    VIDEO_SECTION("video_section"),
    LIVE("live"),
    TOPIC("topic"),
}

/** Where a follow button sits, which decides its look. */
enum class FollowButtonPlacement {
    DEFAULT,
    HOME_HERO,
    HOME_GBA,
    HOME_FEATURE_PACKAGE,
}

/**
 * The follow button of a tile or a page header: the item it adds to My News, the stream of its
 * followed state, whether it is followed now, the page type it is tracked under and its placement.
 */
class FollowButtonUIModel(
    private val followItem: Personalization?,
    private val followState: Observable<Boolean>,
    private val followed: Boolean = false,
    private val trackingPageType: String? = null,
    private val placement: FollowButtonPlacement = FollowButtonPlacement.DEFAULT,
) : BaseContentUIModel(followItem?.entityId, followItem?.entityUuid) {
    fun getFollowItem(): Personalization? = followItem
    fun getFollowState(): Observable<Boolean> = followState
    fun isFollowed(): Boolean = followed
    fun getTrackingPageType(): String? = trackingPageType
    fun getPlacement(): FollowButtonPlacement = placement
}

/** The header that opens a section or topic page, with its follow button unless it is opinion. */
class PageHeaderUIModel(
    val title: String?,
    val subtitle: String?,
    val isOpinion: Boolean,
    val pageType: String?,
    val followButton: FollowButtonUIModel?,
) : BaseContentUIModel()

/** The header row of a rail: its layout, widget id and title, with its spacing. */
class RailHeaderUIModel(
    val layout: String?,
    val widgetId: String?,
    val title: String?,
    val topSpacing: Int = 0,
    val isHome: Boolean = false,
    val bottomSpacing: Int = 0,
    val isAccessible: Boolean = true,
) : BaseContentUIModel(entityId = widgetId)

/** The header above a featured page's carousel. */
class CarouselHeaderUIModel : BaseContentUIModel()

/** A header between the sections of a page. */
open class SectionHeaderUIModel(val title: String? = null) : BaseContentUIModel()

/** The header above the My News widget. */
class PersonalizationHeaderUIModel(val title: String? = null) : BaseContentUIModel()

/** A rail's tiles shown as one horizontally scrolling carousel. */
class CarouselUIModel(private val items: List<UIModel>) : BaseContentUIModel() {
    private var autoScroll = false
    private var showHeader = true
    private var spacing = 0

    fun getItems(): List<UIModel> = items
    fun isAutoScroll(): Boolean = autoScroll
    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }
    fun isShowHeader(): Boolean = showHeader
    fun setShowHeader(showHeader: Boolean) {
        this.showHeader = showHeader
    }
    fun getSpacing(): Int = spacing
    fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }
}

/** A rail's tiles drawn inside one box. */
class BoxUIModel(private val items: List<UIModel>? = null) : BaseContentUIModel() {
    fun getItems(): List<UIModel>? = items
}

/** A rail of tiles that scrolls sideways inside a list. */
class RailUIModel(private val items: List<UIModel>? = null, val title: String? = null) : BaseContentUIModel() {
    fun getItems(): List<UIModel>? = items
}

/** A podcast's tile: its main episode above the other episodes. */
class PodcastEpisodeTileUIModel(
    private val mainEpisode: RailArticleUIModel? = null,
    private val episodes: List<RailArticleUIModel>? = null,
) : BaseContentUIModel(mainEpisode?.entityId, mainEpisode?.entityUuid) {
    fun getMainEpisode(): RailArticleUIModel? = mainEpisode
    fun getEpisodes(): List<RailArticleUIModel>? = episodes
}

/** One media item of an article, and the variants it holds, e.g. an iframe of a video host. */
class MediaUIModel(
    private val type: String? = null,
    private val provider: String? = null,
    private val url: String? = null,
    private val videoId: String? = null,
    private val title: String? = null,
    private val children: List<MediaUIModel>? = null,
) : BaseContentUIModel() {
    fun getType(): String? = type
    fun getProvider(): String? = provider
    fun getUrl(): String? = url
    fun getChildren(): List<MediaUIModel>? = children

    /** The video that plays this media: the host's video id, or the last part of its URL. */
    fun toVideo(): VideoUIModel = VideoUIModel(
        videoId = videoId ?: url?.let { Uri.parse(it).lastPathSegment },
        videoTitle = title,
        absoluteUrl = url,
    )
}

/** Rules of where adverts go in a rail's list. */
object AdLayoutRules {
    /** The sections whose pages draw their own separator above an advert. */
    private val sectionsWithOwnSeparator = setOf(
        ChannelSections.SectionId.STYLE_MAG.value,
    )

    fun hasOwnSeparator(sectionId: String?): Boolean = sectionId != null && sectionId in sectionsWithOwnSeparator
}

/**
 * An article's tile in a home rail: the [article] that the mapper made from the content item,
 * with the rail's layout, spacing, tracking and follow state set on it as the rail is built.
 */
class RailArticleUIModel(
    val article: ArticleUIModel2,
    private val layoutSeparator: Int? = null,
    private val imageStyle: String? = null,
    private val madeForYou: Boolean = false,
    private val media: List<MediaUIModel>? = null,
) : BaseContentUIModel(article.entityId, article.entityUuid) {
    private var layoutStyle: LayoutStyle? = null
    private var backgroundColor: String? = null
    private var firstItem = false
    private var spacing = 0
    private var tab: String? = null
    private var pageType: String? = null
    private var refreshSignal: Observable<*>? = null
    private var widgetGroup: WidgetGroup = WidgetGroup.UNKNOWN
    private var indexInRail = 0
    private var impressionData: Map<String, String>? = null
    private var customLabel: String? = null
    private var liveWidget = false
    private var liveWidgetLayout: LiveWidgetLayout? = null
    private var gbaWidget = false
    private var railSource: RailSource = RailSource.OTHER
    private var accessible = true
    private var followButton: FollowButtonUIModel? = null
    private var showVideo = false
    private var video: VideoUIModel? = null
    private var parentEntityId: String? = null

    fun getUuid(): String? = entityUuid
    fun getLayoutSeparator(): Int? = layoutSeparator
    fun getImageStyle(): String? = imageStyle
    fun isMadeForYou(): Boolean = madeForYou
    fun getContentType(): String? = article.articleType?.name
    fun getSections(): List<String>? =
        article.sections?.flatMap { it.orEmpty() }?.mapNotNull { it.entityId }?.takeIf { it.isNotEmpty() }
    fun getMediaId(): String? = video?.videoId
    fun getPrimaryTopic(): TopicUIModel? = article.topicInfo
    fun getLayoutName(): String? = layoutStyle?.style
    fun getMedia(): List<MediaUIModel>? = media
    fun getUrlAlias(): Uri? = article.getUrlAlias7()?.let { Uri.parse(it) }

    fun getLayoutStyle(): LayoutStyle? = layoutStyle
    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        this.layoutStyle = layoutStyle
    }
    fun getBackgroundColor(): String? = backgroundColor
    fun setBackgroundColor(backgroundColor: String?) {
        this.backgroundColor = backgroundColor
    }
    fun isFirstItem(): Boolean = firstItem
    fun setFirstItem(firstItem: Boolean) {
        this.firstItem = firstItem
    }
    fun getSpacing(): Int = spacing
    fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }
    fun getTab(): String? = tab
    fun setTab(tab: String?) {
        this.tab = tab
    }
    fun getPageType(): String? = pageType
    fun setPageType(pageType: String?) {
        this.pageType = pageType
    }
    fun getRefreshSignal(): Observable<*>? = refreshSignal
    fun setRefreshSignal(refreshSignal: Observable<*>?) {
        this.refreshSignal = refreshSignal
    }
    fun getWidgetGroup(): WidgetGroup = widgetGroup
    fun setWidgetGroup(widgetGroup: WidgetGroup) {
        this.widgetGroup = widgetGroup
    }
    fun getIndexInRail(): Int = indexInRail
    fun setIndexInRail(indexInRail: Int) {
        this.indexInRail = indexInRail
    }
    fun getImpressionData(): Map<String, String>? = impressionData
    fun setImpressionData(impressionData: Map<String, String>?) {
        this.impressionData = impressionData
    }
    fun getCustomLabel(): String? = customLabel
    fun setCustomLabel(customLabel: String?) {
        this.customLabel = customLabel
    }
    fun isLiveWidget(): Boolean = liveWidget
    fun setLiveWidget(liveWidget: Boolean) {
        this.liveWidget = liveWidget
    }
    fun getLiveWidgetLayout(): LiveWidgetLayout? = liveWidgetLayout
    fun setLiveWidgetLayout(liveWidgetLayout: LiveWidgetLayout?) {
        this.liveWidgetLayout = liveWidgetLayout
    }
    fun isGbaWidget(): Boolean = gbaWidget
    fun setGbaWidget(gbaWidget: Boolean) {
        this.gbaWidget = gbaWidget
    }
    fun getRailSource(): RailSource = railSource
    fun setRailSource(railSource: RailSource) {
        this.railSource = railSource
    }
    fun setPosition(position: Int) {
        this.position = position
    }
    fun isAccessible(): Boolean = accessible
    fun setAccessible(accessible: Boolean) {
        this.accessible = accessible
    }
    fun getFollowButton(): FollowButtonUIModel? = followButton
    fun setFollowButton(followButton: FollowButtonUIModel?) {
        this.followButton = followButton
    }
    fun isShowVideo(): Boolean = showVideo
    fun setShowVideo(showVideo: Boolean) {
        this.showVideo = showVideo
    }
    fun getVideo(): VideoUIModel? = video
    fun setVideo(video: VideoUIModel?) {
        this.video = video
    }
    fun getParentEntityId(): String? = parentEntityId
    fun setParentEntityId(parentEntityId: String?) {
        this.parentEntityId = parentEntityId
    }

    /** The same tile with another separator above the next item. */
    fun copy(layoutSeparator: Int?): RailArticleUIModel =
        RailArticleUIModel(article, layoutSeparator, imageStyle, madeForYou, media).also {
            it.layoutStyle = layoutStyle
            it.backgroundColor = backgroundColor
            it.firstItem = firstItem
            it.spacing = spacing
            it.tab = tab
            it.pageType = pageType
            it.refreshSignal = refreshSignal
            it.widgetGroup = widgetGroup
            it.indexInRail = indexInRail
            it.impressionData = impressionData
            it.customLabel = customLabel
            it.liveWidget = liveWidget
            it.liveWidgetLayout = liveWidgetLayout
            it.gbaWidget = gbaWidget
            it.railSource = railSource
            it.accessible = accessible
            it.followButton = followButton
            it.showVideo = showVideo
            it.video = video
            it.parentEntityId = parentEntityId
            it.position = position
            it.count = count
        }
}

/** One of the top stories listed above a page, with its [rank] when it is numbered. */
class TopItemUIModel(
    override val entityId: String?,
    override val entityUuid: String?,
    val title: String?,
    val rank: Int? = null,
) : BaseContentUIModel(entityId, entityUuid)
