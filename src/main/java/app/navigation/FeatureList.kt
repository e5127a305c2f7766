/*
 * Gson model for a named feature and the integer plan values attached to it.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeatureList(
    @SerializedName("name")
    @Expose
    val name: String?=null,

    @SerializedName("plans")
    @Expose
    val plans: List<Int> = emptyList()
)
