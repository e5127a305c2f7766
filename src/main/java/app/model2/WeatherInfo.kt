/*
 * Holds weather data parsed by Gson and turns lastUpdated into a Date on request.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class WeatherInfo(@Expose @SerializedName("lastUpdated") val lastUpdated: String? = null,
                       @Expose @SerializedName("temperature") val temperature: Temperature? = null,
                       @Expose @SerializedName("warning") val warning: List<Any>? = null) {
    /**
     * Returns null when lastUpdated is absent, otherwise parses it with the pattern below.
     */
    fun getLastUpdatedDate(): Date? {
        if (lastUpdated == null) return null
        // Z expects a numeric offset after the seconds; text that does not fit makes parse throw
        // ParseException.
        val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmssZ")
        return sdf.parse(lastUpdated)
    }
}
