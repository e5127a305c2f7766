/*
 * Holds two optional layout contents for bottom-banner and full-page adverts, bound to snake_case
 * JSON keys by Gson.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleEmbedGallery(

    @SerializedName("bottom_banner_advert")
    @Expose
    var bottomBannerAdvert: LayoutCustomContent? = null,

    @SerializedName("fullpage_advert")
    @Expose
    var fullpageAdvert: LayoutCustomContent? = null
) {
    /**
     * Prints the JSON key names rather than the Kotlin property names.
     */
    override fun toString(): String =
        "ArticleEmbedGallery(bottom_banner_advert=$bottomBannerAdvert, fullpage_advert=$fullpageAdvert)"
}
