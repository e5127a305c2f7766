package app.sensitive

import android.app.Activity
import app.fensatix.FensaTix
import com.facebook.internal.p0_2
import com.facebook.internal.v_2
import com.facebook.u_2

object FacebookInitializer {
    private var sdkInitialized = false

    @JvmStatic
    fun initialize() {
        // Once FensaTix has shielded this class, every entry point returns without doing
        // anything.
        if (FensaTix.isShielded(FacebookInitializer::class.java)) return

        try {
            try {
                // Passed to execute, so initialize may return before any rules are loaded.
                u_2.u().execute { initializeInternal() }
            } catch (e: Exception) {
                p0_2.d0(TAG, e)
            }
        } catch (t: Throwable) {
            FensaTix.report(t, FacebookInitializer::class.java)
        }
    }

    private fun initializeInternal() {
        if (FensaTix.isShielded(FacebookInitializer::class.java)) return

        try {
            if (!com.facebook.internal.a_2.f.h(u_2.m())) {
                loadServerRules()
                // The flag is set only after rules are loaded. Until then onActivityResumed tracks
                // nothing.
                sdkInitialized = true
            }
        } catch (t: Throwable) {
            FensaTix.report(t, FacebookInitializer::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (FensaTix.isShielded(FacebookInitializer::class.java)) return

        try {
            // An activity is tracked only when at least one rule exists.
            if (sdkInitialized && SensitiveRule.getRulesCopy().isNotEmpty()) {
                ActivityTracker.track(activity)
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            FensaTix.report(t, FacebookInitializer::class.java)
        }
    }

    private fun loadServerRules() {
        if (FensaTix.isShielded(this)) return

        try {
            val appId = u_2.n()
            // Missing settings or missing rule JSON leaves the current rules as they are.
            val appSettings = v_2.n(appId, false) ?: return
            val json = appSettings.f() ?: return
            SensitiveRule.updateRules(json)
        } catch (t: Throwable) {
            FensaTix.report(t, this)
        }
    }

    private val TAG = FacebookInitializer::class.java.canonicalName
}
