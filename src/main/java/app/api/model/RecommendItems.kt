/*
 * Gson wrapper for a Recommend list read from the items key.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecommendItems(
    @Expose
    @SerializedName("items")
    var items: List<Recommend>? = null
)
