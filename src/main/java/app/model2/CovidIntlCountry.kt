/*
 * Holds one country's COVID figures as Gson reads them from JSON, with each metric wrapped in a
 * CovidIntlBasic. Every property is nullable and defaults to null, so keys missing from the JSON
 * leave their metric null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CovidIntlCountry(
    @SerializedName("title")
    @Expose
    var title: String? = null,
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
    @SerializedName("peopleVaccinated")
    @Expose
    var peopleVaccinated: CovidIntlBasic? = null,
    @SerializedName("popluation")
    @Expose
    var popluation: CovidIntlBasic? = null,
    @SerializedName("peopleVaccinatedRate")
    @Expose
    var peopleVaccinatedRate: CovidIntlBasic? = null
)
