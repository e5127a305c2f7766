/*
 * Holds TrialCampaign lists split into dev and prod sets; either list stays null if missing.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrialCampaigns(
    @SerializedName("dev")
    @Expose
    val dev: List<TrialCampaign>? = null,
    @SerializedName("prod")
    @Expose
    val prod: List<TrialCampaign>? = null
)
