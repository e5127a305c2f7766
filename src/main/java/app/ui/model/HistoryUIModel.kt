/*
 * Wraps one entry of a reading-history list. At construction it turns the raw contentType and
 * articleType strings into typed values, and it builds a title whose optional prefix is coloured
 * by category. isFirstItem and isLastItem stay mutable and take part in equals and hashCode, so
 * changing them changes equality and the hash.
 */
package app.ui.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.model2.ArticleType2
import java.util.Objects

class HistoryUIModel(
    override val entityUuid: String?,
    override val entityId: String?,
    private val urlAlias: String?,
    val imageUrl: String?,
    val imageUrl1200x800: String?,
    val title: String?,
    private val prefixTitle: String?,
    private val contentType: String?,
    private val articleType: String?,
    private val doNotOpenInApp: Boolean,
    var isFirstItem: Boolean = false,
    private var isLastItem: Boolean = false,
    val isPlusArticle: Boolean = false
) : BaseContentUIModel() {

    /**
     * Fixed once at construction. The match is exact and case-sensitive: "video" and "gallery" map
     * to their types, while anything else, including null or "Video", becomes ARTICLE.
     */
    val mediaType: ArticleType = when (contentType) {
        "video" -> ArticleType.VIDEO
        "gallery" -> ArticleType.GALLERY
        else -> ArticleType.ARTICLE
    }

    /**
     * A null articleType is passed as an empty string, so fromTypeId always gets a non-null id.
     */
    val articleCategory: ArticleType2 = ArticleType2.fromTypeId(articleType ?: "")



    fun getUrlAlias() = urlAlias

    val isDoNotOpenInApp: Boolean
        get() = doNotOpenInApp

    /**
     * Parses articleType again on each read and is true only for the OPINION and COLUMN
     * categories.
     */
    val isOpinionOrColumn: Boolean
        get() {
            val category = ArticleType2.fromTypeId(articleType ?: "")
            return category == ArticleType2.OPINION || category == ArticleType2.COLUMN
        }

    fun setLastItem(lastItem: Boolean) {
        isLastItem = lastItem
    }

    /**
     * With prefix "Opinion" and title "X", the result is "Opinion | X", with the colour over the
     * first ten characters ("Opinion | "). Without a prefix the plain title is returned with no
     * span.
     */
    fun buildTitleSpan(normalColor: Int, opinionColor: Int): CharSequence {
        return if (prefixTitle != null) {
            SpannableStringBuilder().apply {
                append(prefixTitle)
                append(" | ")
                // The span is set before the title is appended, so length covers only the prefix
                // and separator. EXCLUSIVE_EXCLUSIVE keeps the appended title from taking on the
                // colour.
                setSpan(
                    ForegroundColorSpan(if (isOpinionOrColumn) opinionColor else normalColor),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A null title leaves just the coloured prefix, for example "Opinion | ".
                append(title ?: "")
            }
        } else {
            title ?: ""
        }
    }

    /**
     * Leaves out both image URLs and all the boolean flags, so changes to those do not alter this
     * hash.
     */
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            entityUuid,
            entityId,
            urlAlias,
            title,
            prefixTitle,
            contentType,
            articleType
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HistoryUIModel) return false

        if (entityUuid != other.entityUuid) return false
        if (entityId != other.entityId) return false
        if (urlAlias != other.urlAlias) return false
        if (imageUrl != other.imageUrl) return false
        if (imageUrl1200x800 != other.imageUrl1200x800) return false
        if (title != other.title) return false
        if (prefixTitle != other.prefixTitle) return false
        if (contentType != other.contentType) return false
        if (articleType != other.articleType) return false
        if (doNotOpenInApp != other.doNotOpenInApp) return false
        if (isFirstItem != other.isFirstItem) return false
        if (isLastItem != other.isLastItem) return false
        if (isPlusArticle != other.isPlusArticle) return false

        return true
    }

    /**
     * Covers the same thirteen fields as equals, booleans included, keeping hashCode consistent
     * with equality.
     */
    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl1200x800?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (prefixTitle?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (articleType?.hashCode() ?: 0)
        result = 31 * result + doNotOpenInApp.hashCode()
        result = 31 * result + isFirstItem.hashCode()
        result = 31 * result + isLastItem.hashCode()
        result = 31 * result + isPlusArticle.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoryUIModel(entityUuid=$entityUuid, entityId=$entityId, urlAlias=$urlAlias, imageUrl=$imageUrl, imageUrl1200x800=$imageUrl1200x800, title=$title, prefixTitle=$prefixTitle, contentType=$contentType, articleType=$articleType, doNotOpenInApp=$doNotOpenInApp, isFirstItem=$isFirstItem, isLastItem=$isLastItem, isPlusArticle=$isPlusArticle)"
    }
}
