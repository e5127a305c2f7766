/*
 * Gson-mapped holder for a nested Redeem object, with redeem_url and upgrade_url read into
 * camel-case properties; each may be null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebSub(
	@Expose @SerializedName("redeem") val redeem : Redeem? = null,
	@Expose @SerializedName("redeem_url") val redeemUrl : String? = null,
	@Expose @SerializedName("upgrade_url") val upgradeUrl : String? = null
)
