/*
 * Describes one image as a set of optional URLs, with one standard and one low-quality URL per
 * fixed pixel size, plus portrait variants, dimensions, slideshow flags and a type string.
 * Equality, hashing and toString are written by hand and replace the ones the data class would
 * generate, so a new constructor property is ignored by them until it is added to each.
 * contentHash differs from equals in what it covers, so the two cannot be swapped for each other.
 */
package app.ui.model

import java.util.Objects

data class ImageUIModel2 @JvmOverloads constructor(
    val title: String? = null,

    //Portrait images
    val style800x1200Url: String? = null,
    val style800x1200UrlLq: String? = null,

    //Landscape images
    val style1200x800Url: String? = null,
    val style1200x800UrlLq: String? = null,
    val style1280x720Url: String? = null,
    val style1280x720UrlLq: String? = null,

    val style768x768Url: String? = null,
    val style768x768UrlLq: String? = null,

    val style250x250Url: String? = null,
    val style250x250UrlLq: String? = null,

    val style118x118Url: String? = null,
    val style118x118UrlLq: String? = null,

    val style300x250Url: String? = null,
    val style300x250UrlLq: String? = null,

    //Portrait
    val portraitMq: String? = null,
    val portraitMqLite: String? = null,
    val portraitLq: String? = null,

    //Images size
    val width: Int? = null,
    val height: Int? = null,

    //Is slideshow ?
    val isSlideshow: Boolean? = false,
    val indexSlideshow: Boolean? = false,

    val type: String? = null,
) : BaseContentUIModel() {

    /**
     * Mixes the base content hash with every URL, size and type field but not indexSlideshow, so
     * two images that differ only in indexSlideshow share a contentHash yet are not equal.
     */
    override fun contentHash(): Int = Objects.hash(
        super.contentHash(),
        title,
        style800x1200Url,
        style800x1200UrlLq,
        style1200x800Url,
        style1200x800UrlLq,
        style1280x720Url,
        style1280x720UrlLq,
        style768x768Url,
        style768x768UrlLq,
        style250x250Url,
        style250x250UrlLq,
        style118x118Url,
        style118x118UrlLq,
        style300x250Url,
        style300x250UrlLq,
        portraitMq,
        portraitMqLite,
        portraitLq,
        width,
        height,

        isSlideshow,
        type
    )

    /**
     * Compares every constructor property one by one and never calls super.equals, so base-class
     * state plays no part; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageUIModel2) return false

        // Nullable fields compare with Kotlin's ==, which treats two nulls as equal.
        if (title != other.title) return false
        if (style800x1200Url != other.style800x1200Url) return false
        if (style800x1200UrlLq != other.style800x1200UrlLq) return false

        if (style1200x800Url != other.style1200x800Url) return false
        if (style1200x800UrlLq != other.style1200x800UrlLq) return false

        if (style1280x720Url != other.style1280x720Url) return false
        if (style1280x720UrlLq != other.style1280x720UrlLq) return false

        if (style768x768Url != other.style768x768Url) return false
        if (style768x768UrlLq != other.style768x768UrlLq) return false

        if (style250x250Url != other.style250x250Url) return false
        if (style250x250UrlLq != other.style250x250UrlLq) return false

        if (style118x118Url != other.style118x118Url) return false
        if (style118x118UrlLq != other.style118x118UrlLq) return false

        if (style300x250Url != other.style300x250Url) return false
        if (style300x250UrlLq != other.style300x250UrlLq) return false

        if (portraitMq != other.portraitMq) return false
        if (portraitMqLite != other.portraitMqLite) return false
        if (portraitLq != other.portraitLq) return false

        if (width != other.width) return false
        if (height != other.height) return false

        // Boolean? compares by value, so null differs from false here, even though false is the
        // default.
        if (isSlideshow != other.isSlideshow) return false
        if (indexSlideshow != other.indexSlideshow) return false

        if (type != other.type) return false

        return true
    }

    /**
     * Folds the same properties as equals in the same order, multiplying by 31 at each step, so
     * equal images always hash alike; a null field adds 0.
     */
    override fun hashCode(): Int {
        // On a null String?, Kotlin's nullable hashCode extension returns 0, so this line needs no
        // explicit null check.
        var result = title.hashCode()
        result = 31 * result + (style800x1200Url?.hashCode() ?: 0)
        result = 31 * result + (style800x1200UrlLq?.hashCode() ?: 0)
        result = 31 * result + (style1200x800Url?.hashCode() ?: 0)
        result = 31 * result + (style1200x800UrlLq?.hashCode() ?: 0)
        result = 31 * result + (style1280x720Url?.hashCode() ?: 0)
        result = 31 * result + (style1280x720UrlLq?.hashCode() ?: 0)
        result = 31 * result + (style768x768Url?.hashCode() ?: 0)
        result = 31 * result + (style768x768UrlLq?.hashCode() ?: 0)
        result = 31 * result + (style250x250Url?.hashCode() ?: 0)
        result = 31 * result + (style250x250UrlLq?.hashCode() ?: 0)
        result = 31 * result + (style118x118Url?.hashCode() ?: 0)
        result = 31 * result + (style118x118UrlLq?.hashCode() ?: 0)
        result = 31 * result + (style300x250Url?.hashCode() ?: 0)
        result = 31 * result + (style300x250UrlLq?.hashCode() ?: 0)
        result = 31 * result + (portraitMq?.hashCode() ?: 0)
        result = 31 * result + (portraitMqLite?.hashCode() ?: 0)
        result = 31 * result + (portraitLq?.hashCode() ?: 0)
        // Int? hashes to its int value, for example a width of 800 adds 800 after the running
        // result is multiplied by 31.
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)

        // These hash the way Java Boolean does, 1231 for true and 1237 for false, while null adds
        // 0.
        result = 31 * result + (isSlideshow?.hashCode() ?: 0)
        result = 31 * result + (indexSlideshow?.hashCode() ?: 0)

        result = 31 * result + (type?.hashCode() ?: 0)

        return result
    }

    /**
     * Lists every field in constructor order, labelling each with a snake_case name rather than
     * the property name; null fields print as null.
     */
    override fun toString(): String {
        return "ImageUIModel(" +
                "title=" + title +
                ", style_800x1200_url=" + style800x1200Url +
                ", style_800x1200_url_lq=" + style800x1200UrlLq +
                ", style_1200x800_url=" + style1200x800Url +
                ", style_1200x800_url_lq=" + style1200x800UrlLq +
                ", style_1280x720_url=" + style1280x720Url +
                ", style_1280x720_url_lq=" + style1280x720UrlLq +
                ", style_768x768_url=" + style768x768Url +
                ", style_768x768_url_lq=" + style768x768UrlLq +
                ", style_250x250_url=" + style250x250Url +
                ", style_250x250_url_lq=" + style250x250UrlLq +
                ", style_118x118_url=" + style118x118Url +
                ", style_118x118_url_lq=" + style118x118UrlLq +
                ", style_300x250_url=" + style300x250Url +
                ", style_300x250_url_lq=" + style300x250UrlLq +
                ", portrait_mq=" + portraitMq +
                ", portrait_mq_lite=" + portraitMqLite +
                ", portrait_lq=" + portraitLq +
                ", width=" + width +
                ", height=" + height +
                ", isSlideshow=" + isSlideshow +
                ", indexSlideshow=" + indexSlideshow +
                ", type=" + type +
                ")"
    }
}
