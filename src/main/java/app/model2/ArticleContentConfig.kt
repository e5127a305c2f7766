/*
 * Gson-mapped layout settings for an article: lists of custom contents and widgets, single slots
 * for a header advert, recommended articles and a top banner advert, and an embedded gallery.
 * Every property is private and nullable. Plain getters return the parsed values unchanged, or
 * null when the JSON lacked them. findNotificationIndex searches the custom contents for the
 * notification widget type.
 */
package app.model2

import app.ui.model.WidgetType2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleContentConfig(

    @Expose
    @SerializedName("customcontents")
    private var customcontents: List<LayoutCustomContent>? = null,

    @SerializedName("header_advert")
    private var headerAdvert: LayoutCustomContent? = null,

    @Expose
    @SerializedName("recommend_articles")
    private var recommend_articles: LayoutCustomContent? = null,

    @Expose
    @SerializedName("widgets")
    private var widgets: List<LayoutCustomContent>? = null,

    @Expose
    @SerializedName("top_banner_advert")
    private var top_banner_advert: LayoutCustomContent? = null,

    @Expose
    @SerializedName("embed_gallery")
    private var embed_gallery: ArticleEmbedGallery? = null


) {

    fun getCustomContents(): List<LayoutCustomContent>? {
        return customcontents
    }

    fun getEmbedGallery(): ArticleEmbedGallery? {
        return embed_gallery
    }

    fun getHeaderAdvert(): LayoutCustomContent? {
        return headerAdvert
    }

    fun getRecommendArticles(): LayoutCustomContent? {
        return recommend_articles
    }

    fun getTopBannerAdvert(): LayoutCustomContent? {
        return top_banner_advert
    }

    fun getWidgets(): List<LayoutCustomContent>? {
        return widgets
    }

    /**
     * @return index of __Notification__ in [customcontents], -1 if absent, or null without [customcontents]
     */
    fun findNotificationIndex(): Int? {
        // apply returns its non-null receiver, so the elvis branch runs only when customcontents
        // is null.
        customcontents?.apply {
            forEachIndexed { index, customContent ->
                if (customContent.type == WidgetType2.NOTIFICATION.value) {
                    // This returns from findNotificationIndex itself on the first match, so types
                    // [X, NOTIFICATION, NOTIFICATION] give 1.
                    return index
                }
            }
            return -1
        } ?: also { return null }
    }
}
