/*
 * Gson-mapped row pairing a category and sector with separate string values for the with-vaccine
 * and without-vaccine cases; every field may be null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CovidPlaneConfig(
	@Expose @SerializedName("category") val category : String? = null,
	@Expose @SerializedName("sector") val sector : String? = null,
	@Expose @SerializedName("withVaccine") val withVaccine : String? = null,
	@Expose @SerializedName("withoutVaccine") val withoutVaccine : String? = null
)
