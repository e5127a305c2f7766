/*
 * Holds install-attribution values as strings and keeps them in the private "installData" shared
 * preferences. save writes all five fields only when nonOrganic is non-empty. restore rebuilds an
 * instance only when a non-empty nonOrganic was stored, so that key marks whether a record exists.
 * Both paths log the record through toMap.
 */
package app.analytics

import android.content.Context
import logging.Logger

data class InstallData(
        private val installTime: String?,
        private val clickTime: String?,
        private val mediaSource: String?,
        private val campaign: String?,
        private val nonOrganic: String?
) {
    companion object {
        /**
         * Returns null when the preferences are missing or nonOrganic is null or empty. Otherwise
         * the other fields may still be null in the result.
         */
        fun restore(context: Context): InstallData? {
            val preferences = context.getSharedPreferences("installData", Context.MODE_PRIVATE)
            if (preferences != null) {
                val nonOrganic = preferences.getString("nonOrganic", null)
                if (nonOrganic != null && nonOrganic.isNotEmpty()) {
                    return InstallData(
                            installTime = preferences.getString("installTime", null),
                            clickTime = preferences.getString("clickTime", null),
                            mediaSource = preferences.getString("mediaSource", null),
                            campaign = preferences.getString("campaign", null),
                            nonOrganic = nonOrganic
                    ).apply { Logger.log("[track-installation][Restore - InstallData]: ${toMap()}") }
                }
            }
            return null
        }

        fun save(context: Context, installData: InstallData?) {
            // A null installData also returns here, because the safe call yields null and
            // isNullOrEmpty is true. The later ?. calls therefore never meet a null record.
            if (installData?.nonOrganic.isNullOrEmpty()) return
            val preferences = context.getSharedPreferences("installData", Context.MODE_PRIVATE) ?: return
            with (preferences.edit()) {
                putString("installTime", installData?.installTime)
                putString("clickTime", installData?.clickTime)
                putString("mediaSource", installData?.mediaSource)
                putString("campaign", installData?.campaign)
                putString("nonOrganic", installData?.nonOrganic)
                // commit writes synchronously, so the values are stored before the log line below
                // runs.
                commit()
            }
            Logger.log("[track-installation][Save - InstallData]: ${installData?.toMap()}")
        }
    }

    fun toMap() = mapOf(
            Pair("installTime", installTime),
            Pair("clickTime", clickTime),
            Pair("mediaSource", mediaSource),
            Pair("campaign", campaign),
            Pair("nonOrganic", nonOrganic)
    )

    fun getInstallTime() = installTime

    fun getClickTime() = clickTime

    fun getMediaSource() = mediaSource

    fun getCampaign() = campaign

    fun getNonOrganic() = nonOrganic
}
