/*
 * Gathers advert settings from JSON: the network code, phone prefix and default ad zone, the
 * nested welcome and interstitial configs, and a tracking switch.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional; the Kotlin constructor leaves the others null and sets
 * isGATrackingEnabled to false.
 */
data class AdvertConfig(
    @Expose
    @SerializedName("network_code")
    var networkCode: String? = null,

    @Expose
    @SerializedName("phone_prefix")
    var phonePrefix: String? = null,

    @Expose
    @SerializedName("default_adzone")
    var defaultAdZone: String? = null,

    @Expose
    @SerializedName("welcome_advert")
    var welcomeAdvertConfig: WelcomeAdvertConfig? = null,

    @Expose
    @SerializedName("interstitial_ads")
    var interstitialAdsConfig: InterstitialAdsConfig? = null,

    @Expose
    @SerializedName("ga_tracking_enabled")
    var isGATrackingEnabled: Boolean = false,
)
