package app.analytics

import app.ui.model.PaywallType

/**
 * Adds the login parameters of a Google login triggered from a paywall.
 */
internal class LoginParamsInitializer(
    private val paywallType: PaywallType
) {

    /**
     * Overwrites any existing values under these three keys in the given map.
     */
    fun addLoginParams(map: MutableMap<String, String>) {
        map["paywall_type"] = iapWallLabel(paywallType)
        map["method"] = "google"
        map["trigger_point"] = "paywall"
    }
}
