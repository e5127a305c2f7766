/*
 * Holds a global COVID summary from JSON: update time, source text, worldwide totals and regional
 * data, all nullable.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "sources" fills the singular property source, and regions is a single
 * CovidIntlRegion object rather than a list.
 */
data class CovidIntlInfo(
    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String? = null,
    @SerializedName("sources")
    @Expose
    var source: String? = null,
    @SerializedName("totalCases")
    @Expose
    var totalCases: CovidIntlBasic? = null,
    @SerializedName("totalDeaths")
    @Expose
    var totalDeaths: CovidIntlBasic? = null,
    @SerializedName("totalRecovered")
    @Expose
    var totalRecovered: CovidIntlBasic? = null,
    @SerializedName("totalVaccinated")
    @Expose
    var totalVaccinated: CovidIntlBasic? = null,
    @SerializedName("regions")
    @Expose
    var regions: CovidIntlRegion? = null
)
