/*
 * Loads sensitive-data rules through the Facebook SDK and starts activity tracking once rules
 * exist. initialize queues work on the SDK executor. Unless tracking is limited, that work loads
 * the raw rules from the fetched app settings into SensitiveRule and sets a flag.
 * onActivityResumed tracks an activity only after the flag is set and while at least one rule
 * exists. Failures are logged, swallowed or reported to CrashShieldHandler.
 */
package app.sensitive

import android.app.Activity
import app.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

object FacebookInitializer {
    /**
     * The flag is set even when loadServerRules returned early with no rules, which is why
     * onActivityResumed also checks that the rule set is not empty.
     */
    private var sdkInitialized = false

    @JvmStatic
    fun initialize() {
        // Once CrashShieldHandler has shielded this class, every entry point returns without doing
        // anything.
        if (CrashShieldHandler.isShielded(FacebookInitializer::class.java)) return

        try {
            try {
                // The work is only queued, so initialize returns before any rules are loaded.
                FacebookSdk.getExecutor().execute { initializeInternal() }
            } catch (e: Exception) {
                Utility.logd(TAG, e)
            }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, FacebookInitializer::class.java)
        }
    }

    private fun initializeInternal() {
        if (CrashShieldHandler.isShielded(FacebookInitializer::class.java)) return

        try {
            if (!AttributionIdentifiers.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                loadServerRules()
                sdkInitialized = true
            }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, FacebookInitializer::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (CrashShieldHandler.isShielded(FacebookInitializer::class.java)) return

        try {
            if (sdkInitialized && SensitiveRule.getRulesCopy().isNotEmpty()) {
                ActivityTracker.track(activity)
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, FacebookInitializer::class.java)
        }
    }

    private fun loadServerRules() {
        if (CrashShieldHandler.isShielded(this)) return

        try {
            val appId = FacebookSdk.getApplicationId()
            // With no fetched settings or no raw rules, nothing changes and the existing rules are
            // kept.
            val appSettings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            val json = appSettings.rawAamRules ?: return
            SensitiveRule.updateRules(json)
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, this)
        }
    }

    private val TAG = FacebookInitializer::class.java.canonicalName
}
