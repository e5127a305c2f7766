/*
 * Gson maps embed data onto these string fields from their snake_case keys, and keys absent from
 * the JSON leave their fields null. With Expose on each field, the fields are kept even when Gson
 * is set to exclude unexposed ones. Only html is public, so other code can read the embed markup
 * and nothing else. contentHash, equals, hashCode and toString each cover all fifteen fields, so
 * any change in the embed data shows up in all four.
 */
package app.ui.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * Data model for Instagram content.
 */
class InstagramUIModel(
    @Expose
    @SerializedName("version")
    private val version: String? = null,
    @Expose
    @SerializedName("title")
    private val title: String? = null,
    @Expose
    @SerializedName("author_name")
    private val authorName: String? = null,
    @Expose
    @SerializedName("author_url")
    private val authorUrl: String? = null,
    @Expose
    @SerializedName("author_id")
    private val authorId: String? = null,
    @Expose
    @SerializedName("media_id")
    private val mediaId: String? = null,
    @Expose
    @SerializedName("provider_name")
    private val providerName: String? = null,
    @Expose
    @SerializedName("provider_url")
    private val providerUrl: String? = null,
    @Expose
    @SerializedName("type")
    private val type: String? = null,
    @Expose
    @SerializedName("width")
    private val width: String? = null,
    @Expose
    @SerializedName("height")
    private val height: String? = null,
    @Expose
    @SerializedName("html")
    val html: String? = null,
    @Expose
    @SerializedName("thumbnail_url")
    private val thumbnailUrl: String? = null,
    @Expose
    @SerializedName("thumbnail_width")
    private val thumbnailWidth: String? = null,
    @Expose
    @SerializedName("thumbnail_height")
    private val thumbnailHeight: String? = null,
) : BaseContentUIModel() {

    /**
     * Objects.hash accepts nulls, and the base hash comes first so inherited content also counts.
     */
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            version,
            title,
            authorName,
            authorUrl,
            authorId,
            mediaId,
            providerName,
            providerUrl,
            type,
            width,
            height,
            html,
            thumbnailUrl,
            thumbnailWidth,
            thumbnailHeight
        )
    }

    /**
     * Fields compare as strings, so a width of "320" and one of "320.0" make two models unequal;
     * base-class state is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Each field is compared with ==, which for these nullable strings treats two nulls as
        // equal and a null against a value as unequal.
        return other is InstagramUIModel &&
            version == other.version &&
            title == other.title &&
            authorName == other.authorName &&
            authorUrl == other.authorUrl &&
            authorId == other.authorId &&
            mediaId == other.mediaId &&
            providerName == other.providerName &&
            providerUrl == other.providerUrl &&
            type == other.type &&
            width == other.width &&
            height == other.height &&
            html == other.html &&
            thumbnailUrl == other.thumbnailUrl &&
            thumbnailWidth == other.thumbnailWidth &&
            thumbnailHeight == other.thumbnailHeight
    }

    /**
     * Uses the same fields as equals so equal models hash alike; a null field adds 0, e.g. all
     * fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = version.hashCode()
        // Each step multiplies by 31 before adding, so field order matters: version "a" alone and
        // title "a" alone give different hashes.
        result = 31 * result + title.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorUrl.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + providerName.hashCode()
        result = 31 * result + providerUrl.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + html.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + thumbnailWidth.hashCode()
        result = 31 * result + thumbnailHeight.hashCode()
        return result
    }

    /**
     * Prints every field, including the whole html markup, so the text can be long.
     */
    override fun toString(): String {
        return "InstagramUIModel(" +
            "version=$version, " +
            "title=$title, " +
            "authorName=$authorName, " +
            "authorUrl=$authorUrl, " +
            "authorId=$authorId, " +
            "mediaId=$mediaId, " +
            "providerName=$providerName, " +
            "providerUrl=$providerUrl, " +
            "type=$type, " +
            "width=$width, " +
            "height=$height, " +
            "html=$html, " +
            "thumbnailUrl=$thumbnailUrl, " +
            "thumbnailWidth=$thumbnailWidth, " +
            "thumbnailHeight=$thumbnailHeight" +
            ")"
    }
}
