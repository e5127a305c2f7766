/*
 * Gson model for one recommended item, giving its url, uuid, id, type and an integer rank.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are val with null defaults, so Kotlin code cannot change them after parsing.
 */
data class Recommend(
    @Expose
    @SerializedName("url")
    val url: String? = null,

    @Expose
    @SerializedName("uuid")
    val uuid: String? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("rank")
    val rank: Int? = null
)
