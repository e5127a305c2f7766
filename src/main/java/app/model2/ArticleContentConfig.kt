package app.model2

import app.ui.model.WidgetType2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleContentConfig(

    @Expose
    @SerializedName("customcontents")
    private var customcontents: List<CustomContent>? = null,

    @SerializedName("header_advert")
    private var headerAdvert: CustomContent? = null,

    @Expose
    @SerializedName("recommend_articles")
    private var recommend_articles: LayoutItem? = null,

    @Expose
    @SerializedName("widgets")
    private var widgets: List<LayoutItem>? = null,

    @Expose
    @SerializedName("top_banner_advert")
    private var top_banner_advert: LayoutItem? = null,

    @Expose
    @SerializedName("embed_gallery")
    private var embed_gallery: ArticleEmbedGallery? = null


) {

    fun getCustomContents(): List<CustomContent>? {
        return customcontents
    }

    fun getEmbedGallery(): ArticleEmbedGallery? {
        return embed_gallery
    }

    fun getHeaderAdvert(): CustomContent? {
        return headerAdvert
    }

    fun getRecommendArticles(): LayoutItem? {
        return recommend_articles
    }

    fun getTopBannerAdvert(): LayoutItem? {
        return top_banner_advert
    }

    fun getWidgets(): List<LayoutItem>? {
        return widgets
    }

    /**
     * @return index of __Notification__ in [customcontents], -1 if absent, or null without [customcontents]
     */
    fun findNotificationIndex(): Int? {
        // apply runs only for a non-null list. Each return inside it exits findNotificationIndex
        // itself, not the lambda.
        customcontents?.apply {
            forEachIndexed { index, customContent ->
                if (customContent.getType() == WidgetType2.NOTIFICATION.value) {
                    // The first match wins, so later notification entries are ignored.
                    return index
                }
            }
            // Reached after scanning the whole list, including an empty one.
            return -1
        } ?: also { return null }
    }
}
