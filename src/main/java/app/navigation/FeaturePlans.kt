/*
 * Gson model for a plan pairing a numeric planId, defaulting to 1, with an optional name.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeaturePlans(
    @SerializedName("planId")
    @Expose
    val planId: Int = 1,

    @SerializedName("name")
    @Expose
    val name: String?=null
)
