/*
 * Holds one section bar entry as read from JSON by Gson, with each property mapped to its
 * snake_case key.
 */
package app.favourite

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * keep these values, such as false for both flags.
 */
data class SectionBarItem(
    @Expose @SerializedName("tid") var tid: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("color")
    var color: String? = null,

    @Expose
    @SerializedName("image_url")
    var image_url: String? = null,

    @Expose
    @SerializedName("is_channel")
    var is_channel: Boolean = false,

    @Expose
    @SerializedName("is_other")
    var is_other: Boolean = false,

    @Expose
    @SerializedName("relative_url")
    var relative_url: String? = null
) {
    companion object
}
