/*
 * Groups the mobile configuration sections read from the iap_sub, non_sub, web_sub, factsheet and
 * epaper JSON keys.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each section is nullable and stays null when its key is missing.
 */
data class Mobile(
    @Expose
    @SerializedName("iap_sub")
    val iapSub: IapSub? = null,

    @Expose
    @SerializedName("non_sub")
    val nonSub: NonSub? = null,

    @Expose
    @SerializedName("web_sub")
    val webSub: WebSub? = null,

    @Expose
    @SerializedName("factsheet")
    val factsheet: FactSheet? = null,

    @Expose
    @SerializedName("epaper")
    val epaper: Epaper? = null,
)
