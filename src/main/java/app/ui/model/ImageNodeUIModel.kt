/*
 * Carries an image's title, its regular and low-quality sources for inline and gallery use, and
 * its aspect ratio. Equality and hashCode cover all six fields. The content hash leaves out ratio,
 * so two images that differ only in ratio share a content hash.
 */
package app.ui.model

import java.util.Objects

class ImageNodeUIModel constructor(
    val title: String? = null,
    val src: String? = null,
    val srcLq: String? = null,
    val gallerySrc: String? = null,
    val gallerySrcLq: String? = null,
    val ratio: Float
) : BaseContentUIModel() {
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            title,
            src,
            srcLq,
            gallerySrc,
            gallerySrcLq
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageNodeUIModel) return false

        if (title != other.title) return false
        if (src != other.src) return false
        if (srcLq != other.srcLq) return false
        if (gallerySrc != other.gallerySrc) return false
        if (gallerySrcLq != other.gallerySrcLq) return false
        // Compares ratio through compareTo rather than ==, which matches how ratio.hashCode treats
        // float values.
        if (ratio.compareTo(other.ratio) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (src?.hashCode() ?: 0)
        result = 31 * result + (srcLq?.hashCode() ?: 0)
        result = 31 * result + (gallerySrc?.hashCode() ?: 0)
        result = 31 * result + (gallerySrcLq?.hashCode() ?: 0)
        result = 31 * result + ratio.hashCode()
        return result
    }

    /**
     * The labels use snake_case names such as src_lq, not the property names.
     */
    override fun toString(): String {
        return "ImageNodeUIModel(title=$title, src=$src, src_lq=$srcLq, gallery_src=$gallerySrc, " +
                "gallery_src_lq=$gallerySrcLq, ratio=$ratio)"
    }
}
