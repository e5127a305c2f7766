/*
 * Holds one CovidIntlCountry entry per JSON key, with each property named after its serialized
 * key. Every entry defaults to null, so a key missing from the JSON leaves it null and readers
 * must check each one.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use, so those defaults apply.
 */
data class CovidIntlRegion(@Expose @SerializedName("world") val world: CovidIntlCountry? = null,
                           @Expose @SerializedName("hk") val hk: CovidIntlCountry? = null,
                           @Expose @SerializedName("cn") val cn: CovidIntlCountry? = null,
                           @Expose @SerializedName("mo") val mo: CovidIntlCountry? = null,
                           @Expose @SerializedName("tw") val tw: CovidIntlCountry? = null,
                           @Expose @SerializedName("my") val my: CovidIntlCountry? = null,
                           @Expose @SerializedName("sg") val sg: CovidIntlCountry? = null,
                           @Expose @SerializedName("id") val id: CovidIntlCountry? = null,
                           @Expose @SerializedName("us") val us: CovidIntlCountry? = null,
                           @Expose @SerializedName("gb") val gb: CovidIntlCountry? = null)
