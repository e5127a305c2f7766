/*
 * Holds one tier record that Gson fills from JSON keys containing spaces and capitals; only tier
 * is publicly readable.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TierResult(
    @SerializedName("SFID") @Expose private var sfid: String? = null,
    @SerializedName("Users Email Address") @Expose private var userEmailAddress: String? = null,
    @SerializedName("Tier") @Expose val tier: String? = null
)
