/*
 * Gson model holding three profile picture strings, one per image size.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the keys 60x60 and 140x140, which Kotlin cannot use as property names, onto
 * size-prefixed properties.
 */
data class ProfilePic(
    @Expose
    @SerializedName("full")
    var full: String? = null,

    @Expose
    @SerializedName("60x60")
    var size60x60: String? = null,

    @Expose
    @SerializedName("140x140")
    var size140x140: String? = null
)
