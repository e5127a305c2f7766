/*
 * Wraps one optional, read-only Campaign mapped to JSON key campaign.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IapSub(
    @SerializedName("campaign") @Expose val campaign: Campaign? = null
)
