/*
 * Gson-mapped remote configuration keyed by page kind; each JSON key maps to one nullable field,
 * which stays null when its key is missing.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Seven kinds share ArticleContentConfig; only author uses AuthorContentConfig, so author settings
 * change in a separate type.
 */
data class PageContentsRemoteConfig(
    @SerializedName("article") @Expose var article: ArticleContentConfig? = null,
    @SerializedName("media") @Expose var media: ArticleContentConfig? = null,
    @SerializedName("author") @Expose var author: AuthorContentConfig? = null,
    @SerializedName("gallery") @Expose var gallery: ArticleContentConfig? = null,
    @SerializedName("video") @Expose var video: ArticleContentConfig? = null,
    @SerializedName("series") @Expose var series: ArticleContentConfig? = null,
    @SerializedName("style_article") @Expose var styleArticle: ArticleContentConfig? = null,
    @SerializedName("plus_article") @Expose var plusArticle: ArticleContentConfig? = null
)
