package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The consent notice from remote config; timestamp is its version, compared with the one the user
 * last accepted.
 */
data class GdprSettings(
	@Expose @SerializedName("enabled") val isEnabled : Boolean = false,
	@Expose @SerializedName("timestamp") val timestamp : Long? = null,
	@Expose @SerializedName("msg") val msg : String? = null,
	@Expose @SerializedName("buttonTitle") val buttonTitle : String? = null
)
