/*
 * Holds the e-paper landing URL, which may be absent from the JSON.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Epaper(
    @Expose
    @SerializedName("landing_url")
    val landingUrl: String? = null
)
