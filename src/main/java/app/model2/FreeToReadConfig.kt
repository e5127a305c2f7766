package app.model2

import app.navigation.SectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The free-to-read rails of the "free_to_read" remote config key. Each rail lists one section a
 * weekday, Monday first, and the layouts that say how many articles the rail shows.
 */
data class FreeToReadConfig(@Expose @SerializedName("rails") val rails: List<FreeToReadRail>? = null)

data class FreeToReadRail(
    @Expose @SerializedName("sections") val sections: List<SectionItem> = emptyList(),
    @Expose @SerializedName("layouts") val layouts: List<FreeToReadRailLayout>? = null
)

data class FreeToReadRailLayout(@Expose @SerializedName("itemCount") val itemCount: Int? = null)
