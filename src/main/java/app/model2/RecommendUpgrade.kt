/*
 * Gson-mapped upgrade recommendation. JSON key "enable" feeds isEnable, which defaults to true
 * when absent, while version, numberOfSecondForNextTrigger, triggeredLimit and msg default to
 * null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecommendUpgrade(
	@Expose @SerializedName("enable") val isEnable : Boolean = true,
	@Expose @SerializedName("version") val version : String? = null,
	@Expose @SerializedName("numberOfSecondForNextTrigger") val numberOfSecondForNextTrigger : Long? = null,
	@Expose @SerializedName("triggeredLimit") val triggeredLimit : Int? = null,
	@Expose @SerializedName("msg") val msg : String? = null
)
