package app.ui.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.model2.ArticleType2
import io.reactivex.Observable
import java.util.Date
import mapper.toSummaryCard

/**
 * The article header (headline block) as HeaderNode shows it. articleTypeRaw is the type as
 * received, null when the article has none; the style and plus flags pick the header themes.
 * Headline, topic, dates, summary, sections and images come from the wrapped [article], and so do
 * the author block and sub-headline unless given; the header-only fields (tags, debate and series
 * fields, display flags) are given here.
 */
open class HeaderUiModel(
    override val entityId: String? = null,
    override val entityUuid: String? = null,
    val articleTypeRaw: ArticleType2? = null,
    val isStyleArticle: Boolean = false,
    val isPlusArticle: Boolean = false,
    val article: ArticleUIModel2? = null,
    val author: ArticleAuthorUIModel? = article?.toSummaryCard(),
    val subHeadline: String? = article?.subHeadlineList?.joinToString("\n") { it.plainText() },
    val headerContents: List<ContentUIModel?>? = null,
    val tags: List<*>? = null,
    val tagName: String? = null,
    val tagUrlAlias: String? = null,
    val debateHeadline: String? = null,
    val debateTagName: String? = null,
    val debateTagUrlAlias: String? = null,
    val columnName: String? = null,
    val styleSectionName: String? = null,
    val readingTime: Int? = null,
    val trackingInfo: String? = null,
    val contentStyle: String? = null,
    val isColumnistImageEnabled: Boolean = false,
    val isTealishHeadline: Boolean = false,
    val isTopicBarHidden: Boolean = false,
    val isReadingTimeHidden: Boolean = false,
    val isNewSeries: Boolean = false,
    val isMyNewsFollowed: Boolean = false,
    private val useArticleTypeAsSection: Boolean = false,
    /** Emits the follow state of the header's topic while the header is visible. */
    val myNewsStatusSource: MyNewsStatusSource = MyNewsStatusSource { Observable.empty() }
) : BaseContentUIModel() {

    /** The follow state of the header's topic, as the topic bar shows it. */
    fun interface MyNewsStatusSource {
        fun observeMyNewsStatus(): Observable<Boolean>
    }

    /** The series cover image (SERIES headers). */
    class SeriesImage(val url: String?, val lowQualityUrl: String?)

    /** Set by HeaderNode on each layout; hides the header image's caption overlay. */
    var onHideCaptionOverlay: (() -> Unit)? = null

    val articleType: ArticleType2? get() = articleTypeRaw
    val articleId: String? get() = article?.id ?: entityId
    val headline: String? get() = article?.headline
    val topic: TopicUIModel? get() = article?.topicInfo
    val sponsor: String? get() = article?.sponsorInfo
    val summary: String?
        get() = article?.summaryChildren?.joinToString("\n") { it.plainText() }?.takeIf { it.isNotBlank() }
    val updatedDate: Date? get() = article?.updatedDate
    val isOpinion: Boolean get() = article?.isOpinionOrColumn ?: (articleTypeRaw == ArticleType2.OPINION)
    val isLiveArticle: Boolean? get() = articleTypeRaw?.let { it == ArticleType2.LIVE }

    /** Section and sub-section: the last two names of the article's first section path. */
    val sectionName: String? get() = article?.sections?.firstOrNull()?.let { it.getOrNull(it.size - 2) ?: it.lastOrNull() }?.name
    val subSectionName: String? get() = article?.sections?.firstOrNull()?.takeIf { it.size > 1 }?.lastOrNull()?.name
    val seriesName: String? get() = article?.series?.sectionName
    val seriesImage: SeriesImage?
        get() = article?.imageUrl?.let { SeriesImage(it, article.imageUrlLq) }

    /** The headline's label (the tag name) as the click target of the headline. */
    val tagClickId: String? get() = tagName
    val tagClickLabel: SpannableStringBuilder? get() = tagName?.let { SpannableStringBuilder(it) }

    fun hasImage(): Boolean = !article?.imageUrl.isNullOrEmpty() || article?.hasImages() == true

    fun hasHeaderContents(): Boolean = !headerContents.isNullOrEmpty()

    fun useArticleTypeAsSection(): Boolean = useArticleTypeAsSection

    /**
     * The headline, led by the tag name as a label in [labelColor] when there is one. Tapping the
     * label calls [onLabelClick].
     */
    fun getHeadlineText(labelColor: Int, onLabelClick: () -> Unit): CharSequence {
        val builder = SpannableStringBuilder()
        if (!tagName.isNullOrEmpty()) {
            builder.append("$tagName | ")
            builder.setSpan(ForegroundColorSpan(labelColor), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLabelClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = labelColor
                    ds.isUnderlineText = false
                }
            }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder.append(headline ?: "")
    }
}

/** The node's text with its children's text, tags dropped. */
private fun ContentUIModel.plainText(): String =
    (data ?: "") + (children?.joinToString("") { it.plainText() } ?: "")
