package app.ui.model

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.model2.AppSettings
import app.model2.SentimentAnalysis
import app.navigation.BriefingType
import label.LabelType
import java.util.Date
import java.util.Objects

/**
 * One article as list and home widgets render it. The layout fields ([widgetType], [widgetTypeValue],
 * [layoutFormatValue], [layoutType], [pageType]) come from the widget that holds the article; the
 * rest from the article itself.
 */
open class ArticleUIModel2(
    override val entityId: String? = null,
    override val entityUuid: String? = null,
    val id: String? = entityId,
    val sourceId: String? = null,
    @get:JvmName("urlAlias7") val urlAlias7: String? = null,
    val headline: String? = null,
    val title: String? = headline,
    val socialHeadline: String? = null,
    val imageHeadline: String? = null,
    val imageCaption: String? = null,
    val imageCredit: String? = null,
    val thumbnail: String? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = headline,
    val articleType: ArticleType? = ArticleType.ARTICLE,
    val articleTypeInfo: ArticleTypeUIModel? = null,
    val articleTypeName: String? = null,
    val labelType: LabelType? = null,
    val briefingType: BriefingType? = null,
    val sections: List<List<SectionUIModel>?>? = null,
    val sectionTypes: List<List<ArticleTypeUIModel>?>? = null,
    val authors: List<AuthorUIModel>? = null,
    val topicList: List<TopicUIModel>? = null,
    val topicInfo: TopicUIModel? = topicList?.firstOrNull(),
    val series: Series? = null,
    val sentiment: SentimentAnalysis? = null,
    val refTerm: RefTermUIModel? = null,
    val relatedNewsletters: NewsletterUIModel? = null,
    val newsletterButton: ContentUIModel? = null,
    val newsletterList: MutableList<ContentUIModel>? = null,
    val subHeadlineList: MutableList<ContentUIModel>? = null,
    val summaryChildren: List<ContentUIModel>? = null,
    val multimediaEmbed: List<ContentUIModel>? = null,
    val firstImageCaption: AppSettings? = null,
    val imageUrl: String? = null,
    val imageUrlLq: String? = null,
    val smallImageUrl: String? = null,
    val smallImageUrlLq: String? = null,
    val imagesWithFlag: List<ImageUIModel2>? = null,
    val galleryImages: List<ImageUIModel2>? = null,
    val thumbnailImage: ImageUIModel2? = null,
    val archiveListType: List<String>? = null,
    val videoTitle: String? = null,
    val videoSubtitle: String? = null,
    val videoDescription: String? = null,
    val videoSource: String? = null,
    val videoLength: String? = null,
    val videoThumbnail: String? = null,
    val videoTag: String? = null,
    val videoDuration: String? = null,
    val sponsorInfo: String? = null,
    val publishedDate: Date? = null,
    val updatedDate: Date? = null,
    val createdDate: Date? = null,
    val commentCount: Int? = null,
    val isPlusArticle: Boolean = false,
    val isSponsored: Boolean = false,
    val isOpinionOrColumn: Boolean = false,
    val isDebate: Boolean = false,
    val isAudioOnly: Boolean = false,
    val isLiveAndRecent: Boolean = false,
    val isYoutubeHost: Boolean = false,
    @get:JvmName("hasVelocityTopic") val hasVelocityTopic: Boolean = false,
    @get:JvmName("hasVelocityLabel") val hasVelocityLabel: Boolean = false,
    var widgetType: WidgetType2? = null,
    var widgetTypeValue: String? = "",
    var layoutFormatValue: String? = null,
    var layoutType: String = "",
    var pageType: String = "",
    var railUrlAlias: String? = null,
    var railAlias: String? = null,
    var plusPage: Boolean = false,
    var isHomeRail: Boolean = false,
    var isVideoTab: Boolean = false,
    var isFocusViewHome: Boolean = false,
    var isHomeSponsorLayout: Boolean = false,
    var isTimestampEnabled: Boolean = true,
    var isHighlighted: Boolean = false,
    var isLast: Boolean = false,
    var isLastArticleInWidget: Boolean = false,
    var currentIndex: Int? = null,
    var rank: Int? = null,
    var daily5Index: Int? = null,
    var actionExtras: Map<String, String>? = null
) : BaseContentUIModel() {

    /** The series an article belongs to, named in its label line. */
    data class Series(val seriesId: String? = null, val sectionName: String? = null)

    var onTimestampAction: (() -> Unit)? = null
    var onClearViewDisposeBag: (() -> Unit)? = null
    var timestampUpdateListener: (() -> Unit)? = null

    /** Whether a tile shows the live label: the article is a live one. */
    val isNotMultiMediaEmbed: Boolean get() = isLiveType()
    val hasMultimediaEmbed: Boolean get() = !multimediaEmbed.isNullOrEmpty()
    val isStyleHeroLead: Boolean get() = layoutFormatValue == "style_hero_lead"
    val author: AuthorUIModel? get() = authors?.firstOrNull()
    val primaryAuthor: AuthorUIModel? get() = author
    val topicName: String? get() = topicInfo?.getName()
    val topicId: String? get() = topicInfo?.entityId
    val rankNumber: Int get() = (rank ?: position ?: 0) + 1

    fun getUrlAlias7(): String? = urlAlias7

    fun getAuthorNames(): List<String> = authors?.mapNotNull { it.name } ?: emptyList()

    fun isFactSheet() = briefingType == BriefingType.FACT_SHEET
    fun isQuickDigest() = briefingType == BriefingType.QUICK_DIGEST
    fun isDailyPulse() = briefingType == BriefingType.DAILY_PULSE
    fun isChinaFutureTechBriefing() = briefingType == BriefingType.CHINA_FUTURE_TECH_BRIEFING

    fun isVideo() = articleType == ArticleType.VIDEO
    fun isVideoType() = isVideo()
    fun isVideoArticle() = isVideo()
    fun isNotYoutubeVideo() = !(isVideo() && isYoutubeHost)
    fun isPodcastsType() = articleType == ArticleType.PODCASTS
    fun isPodcastType() = isPodcastsType()
    fun isInfographic() = articleType == ArticleType.INFOGRAPHICS
    fun isInfographicType() = isInfographic()
    fun isLiveType() = articleType == ArticleType.LIVE
    fun isGalleryView() = articleType == ArticleType.GALLERY || articleType == ArticleType.PHOTO_ESSAY
    fun hasImages() = !imagesWithFlag.isNullOrEmpty()
    fun hasTitle() = !headline.isNullOrEmpty()
    fun hasTopGradient() = isFreeToReadLargeImage() || isFocusViewHome
    fun showPlayIcon() = isVideo() || isPodcastsType()

    fun isFreeToReadLargeImage() = widgetTypeValue == "free_to_read_large_image"
    fun isLargeImageTitleCard() = layoutFormatValue == "large_image_title_card"
    fun isReadMoreLayout() = layoutFormatValue == "read_more"
    fun isUseNewLayout() = widgetType != null
    fun isCompact() = layoutType == "compact"
    fun isTopicLayout() = pageType == "topic"
    fun isHarryLayout() = layoutType == "harry"
    fun isNotSpecialRail() = railUrlAlias.isNullOrEmpty()
    fun isFirstInWidget() = currentIndex == 0
    fun isNewsletterEnabled() = !newsletterList.isNullOrEmpty()

    /** "LABEL/" in bold followed by the [headline] is how style tiles title an article. */
    fun formatLabel(separator: String, withSeparator: Boolean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val label = sections?.firstOrNull()?.lastOrNull()?.name ?: return builder
        builder.append(label.uppercase(), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (withSeparator) builder.append(separator)
        return builder
    }

    fun buildLabel(separator: String, appendSeparator: Boolean) = formatLabel(separator, appendSeparator)

    fun getTitle(labelColor: Int): CharSequence = buildLabeledTitle(labelColor, true, "|", false)

    fun buildTitle(labelColor: Int, withLabel: Boolean, separator: String, upperCase: Boolean) =
        buildLabeledTitle(labelColor, withLabel, separator, upperCase)

    /** The article's label (its section or, for opinion, the author) in [labelColor], then the headline. */
    fun buildLabeledTitle(labelColor: Int, withLabel: Boolean, separator: String, upperCase: Boolean): CharSequence {
        val builder = SpannableStringBuilder()
        val label = if (isOpinionOrColumn) author?.name else sections?.firstOrNull()?.lastOrNull()?.name
        if (withLabel && !label.isNullOrEmpty()) {
            builder.append(if (upperCase) label.uppercase() else label, ForegroundColorSpan(labelColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" $separator ")
        }
        return builder.append(headline ?: "")
    }

    override fun contentHash(): Int = Objects.hash(
        super.contentHash(), headline, updatedDate, commentCount, layoutFormatValue, widgetTypeValue, isHighlighted
    )

    /** Whether the article opens in the browser rather than in the app (the query's doNotOpenInApp). */
    var doNotOpenInApp: Boolean = false

    /** The advert zone of the article's banner adverts (AdvertManager.bindBannerAd). */
    var advertZone: String? = null
}
