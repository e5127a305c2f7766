/*
 * Gson model mapping the CF-IPCountry and IP JSON keys, matched with exact case, onto country and
 * ip.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeoLocationResult(
    @Expose
    @SerializedName("CF-IPCountry")
    var country: String? = null,

    @Expose
    @SerializedName("IP")
    var ip: String? = null
)
