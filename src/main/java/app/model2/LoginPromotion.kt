/*
 * Gson-mapped login promotion settings. Absent keys keep the defaults: disabled,
 * triggerOnReadProgress 0.8, numberOfDayForNextTrigger 1 and numberOfDayForCycle 7.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginPromotion(
	@Expose @SerializedName("enabled") val enabled : Boolean = false,
	@Expose @SerializedName("triggerOnReadProgress") val triggerOnReadProgress : Float = 0.8f,
	@Expose @SerializedName("numberOfDayForNextTrigger") val numberOfDayForNextTrigger : Int = 1,
	@Expose @SerializedName("numberOfDayForCycle") val numberOfDayForCycle : Int = 7
)
