/*
 * Gson-mapped welcome advert settings. Absent keys leave it disabled, with null durationInSeconds,
 * advertZone and nested CustomTargeting.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WelcomeAdvertConfig(
	@Expose @SerializedName("enabled") val enabled : Boolean = false,
	@Expose @SerializedName("durationInSeconds") val durationInSeconds : Int? = null,
	@Expose @SerializedName("advertZone") val advertZone : String? = null,
	@Expose @SerializedName("customTargeting") val customTargeting : CustomTargeting? = null
)
