/*
 * Describes one edition setting from JSON: whether it is enabled, its tid, type, name, title and
 * path, and the countries it lists.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, enabled included, so callers must handle a missing flag apart from
 * false.
 */
data class EditionSettingConfig(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @Expose
    @SerializedName("tid")
    var tid: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("countries")
    var countries: List<String>? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("path")
    var path: String? = null,
)
