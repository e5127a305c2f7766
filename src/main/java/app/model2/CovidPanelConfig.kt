/*
 * Holds text and link settings for a panel, read from JSON through Gson. Each property is bound to
 * a JSON key by @SerializedName, and @Expose keeps it mapped when Gson is set to skip fields
 * without that annotation. Most keys match the property names, but "FAQText" and "FAQLink" keep
 * their capitalised spelling, so renaming a property leaves its JSON key unchanged. Every field
 * defaults to null, so a missing key stays null and the class can be built with no arguments.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all twelve properties; they are var, so a
 * parsed instance can be changed after parsing.
 */
data class CovidPanelConfig(@Expose
                            @SerializedName("title")
                            var title: String? = null,
                            @Expose
                            @SerializedName("detailsText")
                            var detailsText: String? = null,
                            @Expose
                            @SerializedName("detailsLink")
                            var detailsLink: String? = null,
                            @Expose
                            @SerializedName("FAQText")
                            var FAQText: String? = null,
                            @Expose
                            @SerializedName("FAQLink")
                            var FAQLink: String? = null,
                            @Expose
                            @SerializedName("travelText")
                            var travelText: String? = null,
                            @Expose
                            @SerializedName("cateringText")
                            var cateringText: String? = null,
                            @Expose
                            @SerializedName("socialText")
                            var socialText: String? = null,
                            @Expose
                            @SerializedName("sourcesForTravel")
                            var sourcesForTravel: String? = null,
                            @Expose
                            @SerializedName("sourcesForCatering")
                            var sourcesForCatering: String? = null,
                            @Expose
                            @SerializedName("sourcesForSocial")
                            var sourcesForSocial: String? = null,
                            @Expose
                            @SerializedName("remarksForTravel")
                            var remarksForTravel: String? = null) {

}
