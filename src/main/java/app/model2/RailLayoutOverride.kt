/*
 * Gson-mapped entry pairing a urlAlias and an entityId with a layout_template string; all three
 * default to null when absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RailLayoutOverride(
	@Expose @SerializedName("urlAlias") val urlAlias : String? = null,
	@Expose @SerializedName("entityId") val entityId : String? = null,
	@Expose @SerializedName("layout_template") val layout_template : String? = null
)
