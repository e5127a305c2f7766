/*
 * Holds the optional attributes of a content element and turns its height and width strings into
 * sizes measured against a parent size. A value may end in "px" or "%". Percent values scale the
 * parent size, and other values are used as absolute numbers. A blank or unparsable value falls
 * back to a default. Equality, hashing and toString cover all fourteen constructor properties but
 * not defaultHeight.
 */
package app.ui.model

class AttributeUIModel(
    val className: String? = null,
    val title: String? = null,
    var src: String? = null,
    val cite: String? = null,
    val href: String? = null,
    val height: String? = null,
    val width: String? = null,
    val dataInstagramPermalink: String? = null,
    val dataPosterSm: String? = null,
    val dataDuration: String? = null,
    val dataYoutubeId: String? = null,
    val dataGalleryNid: String? = null,
    val dataGalleryLabel: String? = null,
    val summary: String? = null,
) {
    /**
     * Used when height is null, blank or not a number. It is not a constructor property, so equals
     * and hashCode ignore it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val defaultHeight = 500f

    /**
     * With parentHeight 800, "50%" gives 400, "300px" gives 300, and "auto" fails toFloat and
     * gives 500.
     */
    fun resolveHeight(parentHeight: Float): Float =
        if (height.isNullOrBlank()) defaultHeight
        else runCatching {
            // Both suffixes are stripped wherever they occur, so "50%" and "50px" both parse as
            // 50.
            val height = (height.orEmpty().replace("px", "").replace("%", "").toFloat())
            // Whether the value is a percentage depends only on a trailing "%" in the raw string.
            if (isHeightPercent()) parentHeight * height / 100 else height
        }.getOrDefault(defaultHeight)

    /**
     * Unlike height, this falls back to parentWidth itself. For example, "25%" of 1080 gives 270.
     */
    fun resolveWidth(parentWidth: Float): Float = if (width.isNullOrBlank()) parentWidth
    else runCatching {
        val width = (width.orEmpty().replace("px", "").replace("%", "").toFloat())
        if (isWidthPercent()) parentWidth * width / 100 else width
    }.getOrDefault(parentWidth)

    /**
     * A null value counts as not a percentage.
     */
    private fun isHeightPercent() = height?.endsWith("%") ?: false
    private fun isWidthPercent() = width?.endsWith("%") ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeUIModel) return false

        if (className != other.className) return false
        if (title != other.title) return false
        if (src != other.src) return false
        if (cite != other.cite) return false
        if (href != other.href) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (dataInstagramPermalink != other.dataInstagramPermalink) return false
        if (dataPosterSm != other.dataPosterSm) return false
        if (dataDuration != other.dataDuration) return false
        if (dataYoutubeId != other.dataYoutubeId) return false
        if (dataGalleryNid != other.dataGalleryNid) return false
        if (dataGalleryLabel != other.dataGalleryLabel) return false
        if (summary != other.summary) return false

        return true
    }

    /**
     * Null fields add 0. Fields are combined in the same order that equals checks them, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = className?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (src?.hashCode() ?: 0)
        result = 31 * result + (cite?.hashCode() ?: 0)
        result = 31 * result + (href?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (dataInstagramPermalink?.hashCode() ?: 0)
        result = 31 * result + (dataPosterSm?.hashCode() ?: 0)
        result = 31 * result + (dataDuration?.hashCode() ?: 0)
        result = 31 * result + (dataYoutubeId?.hashCode() ?: 0)
        result = 31 * result + (dataGalleryNid?.hashCode() ?: 0)
        result = 31 * result + (dataGalleryLabel?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AttributeUIModel(className=$className, title=$title, src=$src, cite=$cite, " +
                "href=$href, height=$height, width=$width, dataInstagramPermalink=$dataInstagramPermalink, " +
                "dataPosterSm=$dataPosterSm, dataDuration=$dataDuration, dataYoutubeId=$dataYoutubeId, " +
                "dataGalleryNid=$dataGalleryNid, dataGalleryLabel=$dataGalleryLabel, summary=$summary)"
    }
}
