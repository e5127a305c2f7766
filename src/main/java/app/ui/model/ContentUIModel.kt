/*
 * Represents one node of a parsed content tree, with a tag in type, optional text in data, child
 * nodes, attributes, and display flags that the rendering layer reads. Its helpers inspect the
 * node: an aspect ratio from its attributes, whether a paragraph holds nothing but line breaks,
 * whether it is a heading or holds a YouTube embed, and the first text found down its leftmost
 * branch. contentHash, hashCode and toString are written by hand, and each covers a different set
 * of fields. setHtmlTag and setText rewrite a node after it has been constructed.
 */
package app.ui.model

import app.model2.ArticleType2
import logging.Logger
import java.util.Objects

/**
 * Most properties are var and hashCode reads them, so changing a node while it is a key in a hash
 * set or map changes its hash.
 */
data class ContentUIModel(
    var articleType: ArticleType2? = ArticleType2.ARTICLE,
    var type: String? = null, // meaning like [p], [div], [text]
    val subtype: String? = null,
    var data: String? = null,
    var children: MutableList<ContentUIModel>? = null,
    val attributeUIModel: AttributeUIModel? = null,
    var accumulatedTypes: String = "",
    var sharingTitle: String? = "",
    var sharingUrl: String? = "",
    var selectable: Boolean = false,
    var fontSizeLevel: Int = 3,
    var isFirstParagraph: Boolean = false,
    var showHeaderVideo: Boolean = false,
    val videoId: String? = null,
    val fullAdvertUnitIdForVideo: String? = null,
    var isLastContentForIAP: Boolean = false,
    var isStyleArticle: Boolean = false,
    var prefixText: String? = null,
    var isYoutubeShowTitle: Boolean = true,
    var isYoutubeNeedVerticalMargin: Boolean = true,
    var videoUIModel: VideoUIModel? = null,
    val isPlusArticle: Boolean = false,
    var showHardlink: Boolean = true,
    val isPlusLayout: Boolean = false,
    val isNewsAgenda: Boolean = false,
): BaseContentUIModel() {

    /**
     * Returns 0f when there are no attributes; otherwise it resolves width and height against the
     * parent size and divides them, e.g. 300 by 200 gives 1.5.
     */
    fun relativeAspectRatio(parentWidth: Float, parentHeight: Float): Float {
        attributeUIModel?.let {
            val relativeHeight = it.resolveHeight(parentHeight)
            val relativeWidth = attributeUIModel?.resolveWidth(parentWidth) ?: 0f
            Logger.logi("[jdoe-debug] title: ${attributeUIModel?.title}, relativeWidth: $relativeWidth, relativeHeight: $relativeHeight")
            // A fixed ratio is used only for plus articles whose attributes give neither a width
            // nor a height.
            return if (attributeUIModel?.width != null || attributeUIModel?.height != null || !isPlusArticle) {
                relativeWidth / relativeHeight
            } else {
                0.7511211f
            }
        }
        return 0f
    }

    /**
     * Starts as true only for p, br and script nodes, so a p with null or empty children counts as
     * line breaks only.
     */
    fun hasOnlyLineBreaks(): Boolean {
        var onlyLineBreaks = false
        if (type == "p" || type == "br" || type == "script") {
            onlyLineBreaks = true
            children?.let {
                for (child in it) {
                    val trimmedData = child.data?.trim()
                    // A child keeps the result true only if it is a br, or a text whose trimmed
                    // data is null or blank; a p holding [br, text "  "] stays true, while [text
                    // "Hi"] makes it false.
                    if (child.type != "br" && (child.type != "text" || (
                                trimmedData != null && trimmedData.isNotBlank() && !"\n".equals(trimmedData))))
                    {
                        onlyLineBreaks = false
                    }
                }
            }
        }
        return onlyLineBreaks
    }

    fun isHeadingOrYoutube(): Boolean {
        // Only h1 to h5 count as headings, so h6 falls to false; a div counts only when a direct
        // child has subtype "youtube".
        return when (type) {
            null -> false
            "div" ->  children?.any { it.subtype == "youtube" } ?: false
            "h1", "h2", "h3", "h4", "h5"  -> true
            else -> false
        }
    }

    /**
     * Prefers the node's own data and otherwise recurses only into the first child, so if that
     * child has neither data nor children the result is null, even when later siblings hold text.
     */
    fun getFirstData(): String? {
        return when {
            data != null -> {
                data
            }
            !children.isNullOrEmpty() -> {
                children?.get(0)?.getFirstData()
            }
            else -> {
                null
            }
        }
    }

    fun isLive() = articleType == ArticleType2.LIVE

    fun isLongReads() = articleType == ArticleType2.LONG_READS

    fun isLongReadFirstParagraph() = isLongReads() && isFirstParagraph

    fun isPlus(): Boolean = isPlusLayout || isPlusArticle

    /**
     * Fields that are left out here, such as isFirstParagraph, showHeaderVideo and videoUIModel,
     * do not change this hash when they change.
     */
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(), entityUuid, entityId, entityType, type, subtype, data, children,
            attributeUIModel, accumulatedTypes, sharingTitle, sharingUrl, selectable, fontSizeLevel,
            isLastContentForIAP, isPlusArticle
        )
    }

    /**
     * Only the very same instance is equal, and only if the base class's equals also agrees.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other === this
    }

    /**
     * Folds every constructor property in declaration order with multiplier 31, counting null as 0
     * and booleans as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = articleType?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (attributeUIModel?.hashCode() ?: 0)
        result = 31 * result + accumulatedTypes.hashCode()
        result = 31 * result + (sharingTitle?.hashCode() ?: 0)
        result = 31 * result + (sharingUrl?.hashCode() ?: 0)
        result = 31 * result + (if (selectable) 1 else 0)
        result = 31 * result + fontSizeLevel
        result = 31 * result + (if (isFirstParagraph) 1 else 0)
        result = 31 * result + (if (showHeaderVideo) 1 else 0)
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (fullAdvertUnitIdForVideo?.hashCode() ?: 0)
        result = 31 * result + (if (isLastContentForIAP) 1 else 0)
        result = 31 * result + (if (isStyleArticle) 1 else 0)
        result = 31 * result + (prefixText?.hashCode() ?: 0)
        result = 31 * result + (if (isYoutubeShowTitle) 1 else 0)
        result = 31 * result + (if (isYoutubeNeedVerticalMargin) 1 else 0)
        result = 31 * result + (videoUIModel?.hashCode() ?: 0)
        result = 31 * result + (if (isPlusArticle) 1 else 0)
        result = 31 * result + (if (showHardlink) 1 else 0)
        result = 31 * result + (if (isPlusLayout) 1 else 0)
        result = 31 * result + (if (isNewsAgenda) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ContentUIModel(articleType=$articleType, type=$type, subtype=$subtype, data=$data, children=$children, attributeUIModel=$attributeUIModel, accumulatedTypes=$accumulatedTypes, sharingTitle=$sharingTitle, sharingUrl=$sharingUrl, selectable=$selectable, fontSizeLevel=$fontSizeLevel, isFirstParagraph=$isFirstParagraph, showHeaderVideo=$showHeaderVideo, videoId=$videoId, fullAdvertUnitIdForVideo=$fullAdvertUnitIdForVideo, isLastContentForIAP=$isLastContentForIAP, isStyleArticle=$isStyleArticle, prefixText=$prefixText, isYoutubeShowTitle=$isYoutubeShowTitle, isYoutubeNeedVerticalMargin=$isYoutubeNeedVerticalMargin, videoUIModel=$videoUIModel, isPlusArticle=$isPlusArticle, showHardlink=$showHardlink, isPlusLayout=$isPlusLayout, isNewsAgenda=$isNewsAgenda)"
    }

    /** Header flags HeaderNode sets on the nodes it builds (its first header content, its sub-headline). */
    var isHeaderElement: Boolean = false
    var isSubHeadline: Boolean = false
    /**
     * These body properties lie outside the constructor, so hashCode, toString, contentHash and
     * the data-class copy all ignore them.
     */
    var styleName: String? = null
    var articleId: String? = null

    /** The node's tag, such as "p" ([type]). */
    fun setHtmlTag(htmlTag: String?) {
        type = htmlTag
    }

    /** Makes [text] the node's one text child, as parsed paragraphs hold their text. */
    fun setText(text: String?) {
        // Replaces any existing children with a fresh single-element list, and the new text child
        // takes every other constructor default.
        children = mutableListOf(ContentUIModel(type = "text", data = text))
    }
}
