package app.config

import android.os.Build
import app.date.AppContextUtils
import app.ui.appContext

/**
 * User-Agent configuration for HTTP requests.
 */
object UserAgentConfig {

    /**
     * User-Agent string with app version and device info.
     * Format: "ACME-V5/{versionName}({versionCode}) (Android {osVersion}; {deviceModel})"
     */
    val userAgent: String = run {
        // The string is built once, on first access, and then stays fixed for the life of the
        // process.
        val version = with(AppContextUtils) { appContext.versionName }
        val versionCode = with(AppContextUtils) { appContext.versionCode }
        "ACME-V5/$version($versionCode) (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    /**
     * This is a getter, but it always returns 60 seconds.
     */
    val timeoutSeconds: Long
        get() = 60
}
