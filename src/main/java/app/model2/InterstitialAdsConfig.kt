/*
 * Gson-mapped interstitial ad settings: an ad zone name and custom targeting, both nullable.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InterstitialAdsConfig(
    @SerializedName("advertZone") @Expose var advertZone : String? = null,
    @SerializedName("customTargeting") @Expose var customTargeting: CustomTargeting ?= null
)
