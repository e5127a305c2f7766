/*
 * Holds a response read from JSON by Gson, with each field bound to a snake_case key through its
 * SerializedName. Only html is public; the other fields show only through equals, hashCode and
 * toString. All three cover all sixteen fields, so two parsed responses match only when every key
 * was read with the same value.
 */
package app.ui.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * leaving any key missing from the JSON as null. Expose matters only if the Gson instance is set
 * to skip unexposed fields, and every field here carries it.
 */
class TiktokUIModel(
    @field:Expose
    @field:SerializedName("version")
    private val version: String? = null,

    @field:Expose
    @field:SerializedName("type")
    private val type: String? = null,

    @field:Expose
    @field:SerializedName("title")
    private val title: String? = null,

    @field:Expose
    @field:SerializedName("author_url")
    private val authorUrl: String? = null,

    @field:Expose
    @field:SerializedName("author_name")
    private val authorName: String? = null,

    @field:Expose
    @field:SerializedName("width")
    private val width: String? = null,

    @field:Expose
    @field:SerializedName("height")
    private val height: String? = null,

    @field:Expose
    @field:SerializedName("html")
    val html: String? = null,

    @field:Expose
    @field:SerializedName("thumbnail_width")
    private val thumbnailWidth: Int? = null,

    @field:Expose
    @field:SerializedName("thumbnail_height")
    private val thumbnailHeight: Int? = null,

    @field:Expose
    @field:SerializedName("thumbnail_url")
    private val thumbnailUrl: String? = null,

    @field:Expose
    @field:SerializedName("provider_url")
    private val providerUrl: String? = null,

    @field:Expose
    @field:SerializedName("provider_name")
    private val providerName: String? = null,

    @field:Expose
    @field:SerializedName("author_unique_id")
    private val authorUniqueId: String? = null,

    @field:Expose
    @field:SerializedName("embed_product_id")
    private val embedProductId: String? = null,

    @field:Expose
    @field:SerializedName("embed_type")
    private val embedType: String? = null
) {

    // Compares the sixteen fields in declaration order, the same order hashCode uses, so equal
    // instances always hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TiktokUIModel) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (authorUrl != other.authorUrl) return false
        if (authorName != other.authorName) return false
        // width and height are Strings while the thumbnail sizes are Int?, so this tests the text
        // as read: a JSON 300 and 300.0 become "300" and "300.0" and differ.
        if (width != other.width) return false
        if (height != other.height) return false
        if (html != other.html) return false
        if (thumbnailWidth != other.thumbnailWidth) return false
        if (thumbnailHeight != other.thumbnailHeight) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (providerUrl != other.providerUrl) return false
        if (providerName != other.providerName) return false
        if (authorUniqueId != other.authorUniqueId) return false
        if (embedProductId != other.embedProductId) return false
        if (embedType != other.embedType) return false
        return true
    }

    // Uses the same multiply-by-31 scheme over the same fields, with null as 0. Example: if only
    // embedType is set, every earlier step yields 0 and the result equals embedType.hashCode().
    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (authorUrl?.hashCode() ?: 0)
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (html?.hashCode() ?: 0)
        result = 31 * result + (thumbnailWidth?.hashCode() ?: 0)
        result = 31 * result + (thumbnailHeight?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (providerUrl?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (authorUniqueId?.hashCode() ?: 0)
        result = 31 * result + (embedProductId?.hashCode() ?: 0)
        result = 31 * result + (embedType?.hashCode() ?: 0)
        return result
    }

    // The labels use the JSON key names rather than the property names, so authorUrl prints as
    // author_url.
    override fun toString(): String {
        return "TiktokUIModel(version=$version, type=$type, title=$title, author_url=$authorUrl, author_name=$authorName, width=$width, height=$height, html=$html, thumbnail_width=$thumbnailWidth, thumbnail_height=$thumbnailHeight, thumbnail_url=$thumbnailUrl, provider_url=$providerUrl, provider_name=$providerName, author_unique_id=$authorUniqueId, embed_product_id=$embedProductId, embed_type=$embedType)"
    }
}
