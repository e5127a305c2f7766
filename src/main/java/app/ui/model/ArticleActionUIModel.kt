/*
 * Holds the display data of one article and hands it out through getters, plus three derived
 * values: the headline to show, the author names and whether the section label is shown. Apart
 * from the two entity ids overridden from BaseContentUIModel, every constructor value is private.
 * subHeadline, the three dates and sectionNames have no getter but still count in equals, hashCode
 * and toString. Two instances built from the same data therefore compare equal and hash alike.
 */
package app.ui.model

import io.reactivex.Observable
import java.util.Date

/**
 * entityUuid and entityId are public vars, so changing either on a live instance alters its equals
 * and hashCode; don't do that while the instance sits in a hash-based collection.
 */
class ArticleActionUIModel(
    override var entityUuid: String? = null, override var entityId: String? = null,
    private var headline: String? = null, private var socialHeadline: String? = null,
    private var subHeadline: List<ContentUIModel>? = null,
    private var authors: List<AuthorUIModel>? = null,
    private var createdDate: Date? = null,
    private var updatedDate: Date? = null,
    private var publishedDate: Date? = null,
    private var urlAlias: String? = null,
    private var savedArticles: Observable<List<String>> = Observable.empty(),
    private var isShowAuthor: Boolean = false,
    private var hasVideoContent: Boolean = false,
    private var sponsorType: String? = null,
    private var isVideoArticle: Boolean = false,
    private var displayTopicOrSection: String? = null,
    private var isShowSection: Boolean = false,
    private var sectionNames: List<String>? = null,
    private var isSCMPPlus: Boolean = false,
    private var img1200x800: String? = null,
    private var img1200x800Lq: String? = null,
    private var readingTime: Int = 0,
    private var showReadingTime: Boolean = false,
) : BaseContentUIModel() {



    /**
     * Returns null when authors is null. Otherwise it returns the authors' names with null names
     * dropped, so the result can be shorter than authors or empty. Example: two authors named "A"
     * and null give ["A"].
     */
    fun getAuthorNames(): List<String>? {
        var authorNameTmp: List<String>? = null
        authors?.let { item ->
            authorNameTmp = item.mapNotNull { it.name }
        }
        return authorNameTmp
    }

    fun getSocialHeadline(): String? {
        return socialHeadline
    }

    fun getSponsorType(): String? {
        return sponsorType
    }

    fun getUrlAlias(): String? {
        return urlAlias
    }

    fun isSCMPPlus(): Boolean {
        return isSCMPPlus
    }

    fun isShowAuthor(): Boolean {
        return isShowAuthor
    }

    fun isVideoArticle(): Boolean {
        return isVideoArticle
    }

    fun getAuthors(): List<AuthorUIModel>? {
        return authors
    }

    /**
     * Never null: it prefers socialHeadline, then headline, then an empty string. An empty
     * socialHeadline still wins over headline, because only null falls through.
     */
    fun getDisplayHeadline(): String {
        return socialHeadline ?: headline ?: ""
    }

    fun getDisplayTopicOrSection(): String? {
        return displayTopicOrSection
    }

    fun hasVideoContent(): Boolean {
        return hasVideoContent
    }

    fun getHeadline(): String? {
        return headline
    }

    fun getImg1200x800(): String? {
        return img1200x800
    }

    fun getImg1200x800Lq(): String? {
        return img1200x800Lq
    }

    /**
     * Both must hold: the isShowSection flag is set, and the label is neither null nor only
     * whitespace. Example: isShowSection true with displayTopicOrSection " " gives false.
     */
    fun shouldShowSection(): Boolean {
        return isShowSection && !displayTopicOrSection.isNullOrBlank()
    }

    fun getReadingTime(): Int {
        return readingTime
    }

    fun getSavedArticles(): Observable<List<String>> {
        return savedArticles
    }

    fun isShowReadingTime(): Boolean {
        return showReadingTime
    }

    /**
     * Compares all 23 constructor values in the same order that hashCode combines them, so equal
     * instances always hash alike; the is-check returns false for any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleActionUIModel) return false
        if (entityUuid != other.entityUuid) return false
        if (entityId != other.entityId) return false
        if (headline != other.headline) return false
        if (socialHeadline != other.socialHeadline) return false
        if (subHeadline != other.subHeadline) return false
        if (authors != other.authors) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false
        if (publishedDate != other.publishedDate) return false
        if (urlAlias != other.urlAlias) return false
        // The stream is compared as an object, not by what it emits, so two models holding
        // separate streams of the same ids are not equal.
        if (savedArticles != other.savedArticles) return false
        if (isShowAuthor != other.isShowAuthor) return false
        if (hasVideoContent != other.hasVideoContent) return false
        if (sponsorType != other.sponsorType) return false
        if (isVideoArticle != other.isVideoArticle) return false
        if (displayTopicOrSection != other.displayTopicOrSection) return false
        if (isShowSection != other.isShowSection) return false
        if (sectionNames != other.sectionNames) return false
        if (isSCMPPlus != other.isSCMPPlus) return false
        if (img1200x800 != other.img1200x800) return false
        if (img1200x800Lq != other.img1200x800Lq) return false
        if (readingTime != other.readingTime) return false
        if (showReadingTime != other.showReadingTime) return false
        return true
    }

    /**
     * Starts from entityUuid's hash. For each later value it multiplies the running total by 31
     * and adds that value's hash, with null counting as 0 and a Boolean as 1 or 0. Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (socialHeadline?.hashCode() ?: 0)
        result = 31 * result + (subHeadline?.hashCode() ?: 0)
        result = 31 * result + (authors?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (publishedDate?.hashCode() ?: 0)
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + savedArticles.hashCode()
        result = 31 * result + if (isShowAuthor) 1 else 0
        result = 31 * result + if (hasVideoContent) 1 else 0
        result = 31 * result + (sponsorType?.hashCode() ?: 0)
        result = 31 * result + if (isVideoArticle) 1 else 0
        result = 31 * result + (displayTopicOrSection?.hashCode() ?: 0)
        result = 31 * result + if (isShowSection) 1 else 0
        result = 31 * result + (sectionNames?.hashCode() ?: 0)
        result = 31 * result + if (isSCMPPlus) 1 else 0
        result = 31 * result + (img1200x800?.hashCode() ?: 0)
        result = 31 * result + (img1200x800Lq?.hashCode() ?: 0)
        // readingTime is added as it is; only one step follows, so a readingTime of 5 adds 5 × 31
        // = 155 to the final sum.
        result = 31 * result + readingTime
        result = 31 * result + if (showReadingTime) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ArticleActionUIModel(entityUuid=${entityUuid}, entityId=${entityId}, headline=$headline, socialHeadline=$socialHeadline, subHeadline=$subHeadline, authors=$authors, createdDate=$createdDate, updatedDate=$updatedDate, publishedDate=$publishedDate, urlAlias=$urlAlias, savedArticles=$savedArticles, isShowAuthor=$isShowAuthor, hasVideoContent=$hasVideoContent, sponsorType=$sponsorType, isVideoArticle=$isVideoArticle, displayTopicOrSection=$displayTopicOrSection, isShowSection=$isShowSection, sectionNames=$sectionNames, isSCMPPlus=$isSCMPPlus, img1200x800=$img1200x800, img1200x800Lq=$img1200x800Lq, readingTime=$readingTime, showReadingTime=$showReadingTime)"
    }
}
