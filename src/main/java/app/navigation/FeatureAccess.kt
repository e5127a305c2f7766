/*
 * Gson model for one access group: an optional title and its features, with the list empty by
 * default.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeatureAccess(
    @SerializedName("title")
    @Expose
    val title:String? = null,

    @SerializedName("features")
    @Expose
    val featureList : List<FeatureList> = emptyList()
)
