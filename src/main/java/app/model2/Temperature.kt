/*
 * Gson-mapped weather reading: description and display icon are optional, while temperature is a
 * string with no default.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Temperature(
    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("displayIcon")
    @Expose
    val displayIcon: String? = null,

    @SerializedName("temperature")
    @Expose
    val temperature: String
)
