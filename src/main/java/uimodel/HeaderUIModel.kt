/*
 * Holds the display state of an article header and derives what a header view shows from it: a
 * colored, optionally clickable label followed by the headline, a series name picked from section
 * and type ids, a short section path, and author, topic and image lookups. Most values come from
 * the constructor, but a few (article type, live flag, my-news flag and observable, reload
 * callback, multimedia embed) are replaced through setters afterwards, so equality and hash can
 * change while the object lives. buildLabel reads articleType and flag, so setArticleType must run
 * before it for the change to affect clickability. equals and hashCode are written out over every
 * constructor property, while contentHash covers a narrower set plus the base class hash.
 */
package uimodel

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import app.date.daysBetween
import app.ui.model.ArticleAuthorUIModel
import app.ui.model.ArticleType
import app.ui.model.ArticleTypeUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.ChannelSections
import app.ui.model.ContentUIModel
import app.ui.model.ImageUIModel2
import app.ui.model.SectionUIModel
import app.ui.model.TopicUIModel
import io.reactivex.Observable as Observable2
import app.model2.ArticleType2
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * All properties are private, so callers read them only through the getters below; the explicit
 * equals and hashCode replace the generated ones, while copy and toString stay generated.
 */
data class HeaderUIModel(
    private var entityUuid: String? = null,
    private var entityId: String? = null,
    private var articleType: ArticleType2? = null,
    private var articleTypeName: String? = null,
    private val articleTypeDescription: List<ContentUIModel>? = null,
    private var articleSubTypeName: String? = null,
    private var headline: String? = null,
    private var socialHeadline: String? = null,
    private var subHeadline: List<ContentUIModel>? = null,
    private var summary: List<ContentUIModel>? = null,
    private var sections: List<List<SectionUIModel>>? = null,
    private var updatedDate: Date? = null,
    private var publishedDate: Date? = null,
    private var images: List<ImageUIModel2>? = null,
    private var sharingTitle: String? = "",
    private var sharingUrl: String? = "",
    private var articleAuthorUIModel: ArticleAuthorUIModel? = null,
    private var topic: TopicUIModel? = null,
    private var isLiveOn: Boolean? = null,
    private var reloadHeaderNode: (() -> Unit)? = null,
    private var isMyNews: Boolean = false,
    private var isMyNewsObs: Observable2<Boolean> = Observable2.empty(),
    private var flag: String? = null,
    private val sectionName: String? = null,
    private val isOpinionArticle: Boolean = false,
    private val isDebateArticle: Boolean = false,
    private val articleTypeLabel: SpannableStringBuilder? = null,
    private var multimediaEmbed: List<ContentUIModel>? = null,
    private var articleSponsorType: String? = null,
    private var isStyleArticle: Boolean = false,
    private var isPlusArticle: Boolean = false,
    private var articleTypes: List<List<ArticleTypeUIModel>>? = null,
    private var readingTime: Int? = null
) : BaseContentUIModel() {

    // Computed once at construction from the author model, so a later change to the authors is not
    // reflected; for example two authors give true, and a null model counts as zero and gives
    // false.
    private val hasMultipleAuthors = (articleAuthorUIModel?.getAuthorUIModels()?.size ?: 0) > 1

    override fun getEntityId(): String? {
        return entityId
    }

    override fun getEntityUuid(): String? {
        return entityUuid
    }

    // For style articles, inner newline children of each sub-headline get a trailing space.
    fun applyNewlineSpacing() {
        if (isStyleArticle) {
            subHeadline?.forEach { line ->
                line.children?.forEachIndexed { index, child ->
                    if (child.data == "\n" && index > 0 && index < (line.children?.size?:0) - 1) child.data = "\n " }
            }
        }
    }

    // Builds the label as prefix text, then appends the headline; the spans are set before the
    // headline is added so that they cover only the prefix.
    fun buildLabel(@ColorInt colorId: Int, onClickLabel: (() -> Unit)?): CharSequence {
        val builder =  SpannableStringBuilder()
        if (isOpinionArticle) {
            // Opinion articles use the sub-type name, or the OPINION display name when it is null,
            // followed by " | ".
            builder.append("${articleSubTypeName?:ArticleType2.OPINION.displayName}"+ " | ")
        }else articleTypeLabel?.let {
            builder.append(
                if (isStyleArticle){
                   // Upper-casing goes through toString, so any spans already on the stored label
                   // are dropped for style articles; otherwise the spannable is appended as is and
                   // keeps its spans.
                   it.toString().uppercase(Locale.getDefault())
                }else {
                    it
                }
            )
        }
        builder.setSpan(ForegroundColorSpan(colorId), 0, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // The label is clickable only when no flag is set and the article type exists and reports
        // shouldDisplay; a null type leaves it plain colored text.
        if (flag.isNullOrBlank() && articleType?.shouldDisplay == true) {
            builder.setSpan(HeaderClickSpan(colorId, onClickLabel), 0, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Exclusive-exclusive spans do not grow over text appended at their end, so the headline
        // stays uncolored and not clickable.
        builder.append(getHeadlineOrSocial())
        return builder
    }

    fun setIsMyNewsObs(isMyNewsObs: Observable2<Boolean>) {
        this.isMyNewsObs = isMyNewsObs
    }

    // Returns "" for a missing index or a null name; for example "Daily Ledger Asia" becomes
    // "Asia".
    private fun getSectionNameAt(names: List<String?>, index: Int): String {
        return names.getOrNull(index)?.removePrefix("Daily Ledger ")?:""
    }

    fun getArticleTypeName(): String? = articleTypeName

    fun getTopicTitle(): String? = getFirstAuthor()?.largeImageAltText

    // Falls back to the topic's full name when the short name is null or empty.
    fun getDisplayTitle(): String?  {
        return if (topic?.shortName.isNullOrEmpty()) {
            getTopicTitleRaw()
        } else {
            topic?.shortName
        }
    }

    fun getHeadlineOrSocial(): String {
        // A non-null headline wins even when it is empty; the social headline is used only when
        // headline is null.
        return headline ?: (socialHeadline ?: "")
    }

    fun getPrimaryArticleType(): ImageUIModel2? {
        // Prefers the first slideshow image and otherwise takes the first image of any kind.
        return images?.find { it.isSlideshow == true } ?: images?.firstOrNull()
    }

    // The checks run in a fixed order and the first match decides: series-default type or
    // editorials, then This Week in Asia, then magazine, then news or comment, then the default.
    // Ids are searched across all section lists flattened, but names come only from the first
    // list. For example, first list [News, Asia] with a news id gives "Daily Ledger Asia Series".
    fun getSeriesName(): String {
        val sectionNames = sections?.firstOrNull()?.map { it.name }?:emptyList()
        val linearSections = sections?.flatten()
        val isEditorials = linearSections?.firstOrNull{ ChannelSections.isEditorials(it.entityId) }
        // A series-default article type takes precedence; the editorials section match is used
        // only when no such type is found.
        val isOpinions = articleTypes?.flatten()?.firstOrNull{
            it.entityId ==  ArticleType2.SERIES_DEFAULT.typeId
        } ?: isEditorials

        if (isOpinions != null) {
            return String.format("%s%sSeries", "Daily Ledger ",  "")
        }
        val tiwa = linearSections?.firstOrNull{
            it.entityId ==  ChannelSections.SectionId.THIS_WEEK_IN_ASIA.value
        }

        if (tiwa != null) return String.format("%s%sSeries", "This Week in Asia ",  "")

        val isMagazine =  linearSections?.firstOrNull{ ChannelSections.isMagazine(it.entityId) }
        // Magazine articles use only the second section name, such as "Style Series", with no
        // fixed prefix.
        if (isMagazine != null) return String.format("%s%sSeries", "",  "${getSectionNameAt(sectionNames, 1)} ")

        val isNews = linearSections?.firstOrNull{ ChannelSections.isNewsOrComment(it.entityId) }
        if (isNews != null) return String.format("%s%sSeries", "Daily Ledger ",  "${getSectionNameAt(sectionNames, 1)} ")

        // With no matching id, the first section name of the first list is used.
        return  String.format("%s%sSeries", "Daily Ledger ",  "${getSectionNameAt(sectionNames, 0)} ")
    }

    fun getSectionNamesSummary(): String {
        val sectionNames = sections?.firstOrNull()?.map { it.name } ?: emptyList()
        // Keeps only the last two names; for example [World, Asia, China] gives "Asia / China",
        // and an empty or missing list gives "".
        return if (sectionNames.size > 2) {
            sectionNames.subList(sectionNames.size - 2, sectionNames.size)
                .joinToString(" / ")
        } else {
            sectionNames.joinToString(" / ")
        }
    }

    fun getFirstAuthor(): AuthorUIModel? {
        return articleAuthorUIModel?.getAuthorUIModels()?.firstOrNull()
    }

    fun hasTopicTitle() = getTopicTitle().isNullOrBlank().not()

    // Reports whether the multimedia embed list has entries, not the article type lists.
    fun hasArticleTypes() = multimediaEmbed.isNullOrEmpty().not()

    fun hasPrimaryTypeDescription(): Boolean {
        val url = getPrimaryArticleType()?.style768x768Url

        return !url.isNullOrBlank()
    }

    fun getHeadlineField(): String? = headline

    fun getSocialHeadlineOrHeadline(): String? {
        // The primary image's title comes first; the social headline is used only when there is no
        // image or its title is null.
        return getPrimaryArticleType()?.title ?: socialHeadline
    }

    // Takes the last entry of the first section list, matching getFirstSectionName below.
    fun getFirstSectionTitle(): String? = sections?.firstOrNull()?.lastOrNull()?.urlAlias9

    fun getMultimediaEmbed() = multimediaEmbed

    fun isRecentlyPublished(): Boolean {
        val now = Date()
        // A missing published date is treated as now, so such an article counts as recent.
        val publishedDate = this.publishedDate ?: Date()
        // Recent means the daysBetween result from now to the published date is under 30.
        return now.daysBetween(publishedDate) < 30
    }

    fun getReadingTime(): Int? = readingTime

    fun getReloadHeaderNode(): (() -> Unit)? = reloadHeaderNode

    fun getSectionName(): String? = sectionName

    fun getSharingTitle(): String? = sharingTitle

    fun getSharingUrl(): String? = sharingUrl

    fun getFirstSectionName(): String? = sections?.firstOrNull()?.lastOrNull()?.name

    fun getPrimaryTypeLabel(): String? = getPrimaryArticleType()?.portraitLq

    fun getPrimaryTypeName(): String? = getPrimaryArticleType()?.portraitMq

    fun getSubHeadline(): List<ContentUIModel>? = subHeadline

    fun getSummary(): List<ContentUIModel>? {
        return summary
    }

    fun getTopic(): TopicUIModel? {
        return topic
    }

    fun getTopicTitleRaw(): String? = topic?.name

    fun getTopicSubtitle(): String? {
        return topic?.urlAlias5
    }

    fun getUpdatedDate(): Date? = updatedDate

    fun isChinaFutureTechBriefing(): Boolean {
        return articleType == ArticleType2.CHINA_FUTURE_TECH_BRIEFING
    }

    fun isLive(): Boolean = articleType == ArticleType2.LIVE

    fun getIsLiveOn(): Boolean? = isLiveOn

    fun isLiveQa(): Boolean {
        // A live Q&A is recognised from the flag text alone, independent of articleType.
        return flag == ArticleType.LIVE_QA.typeName
    }

    fun isMyNewsFlag(): Boolean {
        return isMyNews
    }

    fun getIsMyNewsObs(): Observable2<Boolean> = isMyNewsObs

    fun isOpinionArticle(): Boolean = isOpinionArticle

    fun isPlusArticle(): Boolean = isPlusArticle

    fun isStyleArticle() = isStyleArticle

    // A null topic counts as not live.
    fun isTopicLive(): Boolean = topic?.isChinaFutureTech() ?: false

    fun setArticleType(articleType: ArticleType2?) {
        // The qualified this is needed because the parameter shadows the property.
        this@HeaderUIModel.articleType = articleType
    }

    fun setLiveOn(value: Boolean?) {
        isLiveOn = value
    }

    fun setMultimediaEmbed(mediaEmbed: List<ContentUIModel>?) {
        multimediaEmbed = mediaEmbed
    }

    fun setMyNews(myNews: Boolean) {
        isMyNews = myNews
    }

    fun setReloadHeaderNode(reloadHeaderNode: (() -> Unit)?) {
        this@HeaderUIModel.reloadHeaderNode = reloadHeaderNode
    }

    fun getArticleAuthorUiModel(): ArticleAuthorUIModel? = articleAuthorUIModel

    fun getSectionLabelRaw(): String? = articleSponsorType

    fun getSubHeadlineRaw(): String?= articleSubTypeName

    fun getArticleTypeRaw(): ArticleType2?= articleType

    fun getArticleTypeDescription(): List<ContentUIModel>? = articleTypeDescription

    fun getSpannableLabel(): SpannableStringBuilder? = articleTypeLabel

    // Compares every constructor property, including the reload callback and the observable;
    // lambdas do not override equals, so two models built with different callback instances are
    // unequal even when all text matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderUIModel) return false

        return getEntityUuid() == other.getEntityUuid() &&
                getEntityId() == other.getEntityId() &&
                articleType == other.articleType &&
                articleTypeName == other.articleTypeName &&
                articleTypeDescription == other.articleTypeDescription &&
                articleSubTypeName == other.articleSubTypeName &&
                headline == other.headline &&
                socialHeadline == other.socialHeadline &&
                subHeadline == other.subHeadline &&
                summary == other.summary &&
                sections == other.sections &&
                updatedDate == other.updatedDate &&
                publishedDate == other.publishedDate &&
                images == other.images &&
                sharingTitle == other.sharingTitle &&
                sharingUrl == other.sharingUrl &&
                articleAuthorUIModel == other.articleAuthorUIModel &&
                topic == other.topic &&
                isLiveOn == other.isLiveOn &&
                reloadHeaderNode == other.reloadHeaderNode &&
                isMyNews == other.isMyNews &&
                isMyNewsObs == other.isMyNewsObs &&
                flag == other.flag &&
                sectionName == other.sectionName &&
                isOpinionArticle == other.isOpinionArticle &&
                isDebateArticle == other.isDebateArticle &&
                articleTypeLabel == other.articleTypeLabel &&
                multimediaEmbed == other.multimediaEmbed &&
                articleSponsorType == other.articleSponsorType &&
                isStyleArticle == other.isStyleArticle &&
                isPlusArticle == other.isPlusArticle &&
                articleTypes == other.articleTypes &&
                readingTime == other.readingTime
    }

    // Folds each property with a multiplier of 31, using 0 for null and 1 or 0 for booleans; any
    // property added to equals has to be added here too, or equal models may hash differently.
    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (articleType?.hashCode() ?: 0)
        result = 31 * result + (articleTypeName?.hashCode() ?: 0)
        result = 31 * result + (articleTypeDescription?.hashCode() ?: 0)
        result = 31 * result + (articleSubTypeName?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (socialHeadline?.hashCode() ?: 0)
        result = 31 * result + (subHeadline?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (publishedDate?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (sharingTitle?.hashCode() ?: 0)
        result = 31 * result + (sharingUrl?.hashCode() ?: 0)
        result = 31 * result + (articleAuthorUIModel?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (isLiveOn?.hashCode() ?: 0)
        result = 31 * result + (reloadHeaderNode?.hashCode() ?: 0)
        result = 31 * result + (if (isMyNews) 1 else 0)
        result = 31 * result + isMyNewsObs.hashCode()
        result = 31 * result + (flag?.hashCode() ?: 0)
        result = 31 * result + (sectionName?.hashCode() ?: 0)
        result = 31 * result + (if (isOpinionArticle) 1 else 0)
        result = 31 * result + (if (isDebateArticle) 1 else 0)
        result = 31 * result + (articleTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (multimediaEmbed?.hashCode() ?: 0)
        result = 31 * result + (articleSponsorType?.hashCode() ?: 0)
        result = 31 * result + (if (isStyleArticle) 1 else 0)
        result = 31 * result + (if (isPlusArticle) 1 else 0)
        // The nullable hashCode extension yields 0 for null, the same as the elvis form used on
        // the other lines.
        result = 31 * result + (articleTypes.hashCode())
        result = 31 * result + (readingTime?.hashCode()?:0)
        return result
    }


    // Covers only the listed fields plus the base class hash, so changes to dates, summary, flags,
    // reading time or the callbacks leave this value unchanged.
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(), articleType, articleTypeName, articleSubTypeName, headline,
            socialHeadline, subHeadline, sections, images, sharingTitle, sharingUrl,
            articleAuthorUIModel, topic, isLiveOn
        )
    }

    // Keeps the label in the given color with no underline, where a plain ClickableSpan would
    // apply its default link styling.
    private class HeaderClickSpan(@ColorInt private val colorId: Int, private val onClickLabel: (() -> Unit)?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null callback makes the tap do nothing.
            onClickLabel?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call runs first so the color and underline settings set after it take
            // effect.
            super.updateDrawState(ds)
            ds.color = colorId
            ds.isUnderlineText = false
        }
    }
}
