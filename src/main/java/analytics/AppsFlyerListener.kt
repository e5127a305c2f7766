/*
 * Writes each AppsFlyer attribution callback to the log, and saves the fields of any non-null
 * conversion data as InstallData, whatever the install's af_status is.
 */
package analytics

import android.content.Context
import app.analytics.InstallData
import com.appsflyer.AppsFlyerConversionListener
import logging.Logger

/**
 * Receives AppsFlyer's install attribution: a non-organic install is kept as the app's InstallData;
 * the other results are logged.
 */
class AppsFlyerListener(private val context: Context) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        Logger.instance.log("[appsFlyerLib] conversion data: $conversionData")
        // Null data is logged above but saves nothing.
        conversionData ?: return
        // Each field is the map entry's text, or null when its key is absent; nonOrganic holds
        // "Non-organic" only on an exact match, so an organic install saves null there.
        InstallData.save(
            context,
            InstallData(
                installTime = conversionData["install_time"]?.toString(),
                clickTime = conversionData["click_time"]?.toString(),
                mediaSource = conversionData["media_source"]?.toString(),
                campaign = conversionData["campaign"]?.toString(),
                nonOrganic = conversionData["af_status"]?.toString()?.takeIf { it == "Non-organic" }
            )
        )
    }

    override fun onConversionDataFail(error: String?) {
        Logger.instance.log("[appsFlyerLib] conversion data failed: $error")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Logger.instance.log("[appsFlyerLib] app open attribution: $attributionData")
    }

    override fun onAttributionFailure(error: String?) {
        Logger.instance.log("[appsFlyerLib] attribution failed: $error")
    }
}
