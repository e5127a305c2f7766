/*
 * Holds the title, highlight text, update date, temperature and icon for a weather widget, with
 * equality and hashing over all five constructor values.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import java.util.Date

data class PlusWeatherUIModel(
    val displayTitle: String,
    val titleHighLightText: String,
    val lastUpdated: Date?,
    private val temperature: String,
    private val weatherIconInfo: WeatherIconInfo?
) : BaseContentUIModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlusWeatherUIModel) return false

        if (displayTitle != other.displayTitle) return false
        if (titleHighLightText != other.titleHighLightText) return false
        if (lastUpdated != other.lastUpdated) return false
        if (temperature != other.temperature) return false
        if (weatherIconInfo != other.weatherIconInfo) return false

        return true
    }

    /**
     * Uses the same field order as equals; a null lastUpdated or weatherIconInfo adds 0 before the
     * next multiply by 31, so nulls still give a stable hash.
     */
    override fun hashCode(): Int {
        var result = displayTitle.hashCode()
        result = 31 * result + titleHighLightText.hashCode()
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + temperature.hashCode()
        result = 31 * result + (weatherIconInfo?.hashCode() ?: 0)
        return result
    }

}
