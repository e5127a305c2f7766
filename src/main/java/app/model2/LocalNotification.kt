/*
 * Gson-mapped local-notification settings. Missing keys keep the constructor defaults, so an empty
 * object means disabled, max_count 12, local_time 12, interval 7, and null title and message.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocalNotification(
	@Expose @SerializedName("enabled") val enabled : Boolean = false,
	@Expose @SerializedName("max_count") val max_count : Int = 12,
	@Expose @SerializedName("local_time") val local_time : Int = 12,
	@Expose @SerializedName("interval") val interval : Int = 7,
	@Expose @SerializedName("title") val title : String? = null,
	@Expose @SerializedName("message") val message : String? = null
)
