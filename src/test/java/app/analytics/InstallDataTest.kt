/*
 * Feeds conversion maps straight into AppsFlyerListener.onConversionDataSuccess and reads the
 * result back with InstallData.restore on the same Robolectric context. An af_status of
 * Non-organic yields a restored record holding the attribution fields. Organic leaves restore
 * returning null.
 */
package app.analytics

import android.app.Application
import analytics.AppsFlyerListener
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * AppsFlyer's install attribution is kept as the app's InstallData only for a non-organic install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallDataTest {

    /**
     * One application context serves both the listener and restore, and that shared context is
     * what lets the saved data be found again.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun nonOrganicAttributionIsSavedAndRestored() {
        // click_time is passed but never read back; only the status, media source, campaign and
        // install time are checked.
        AppsFlyerListener(context).onConversionDataSuccess(
            mutableMapOf(
                "af_status" to "Non-organic",
                "media_source" to "newsletter",
                "campaign" to "spring",
                "install_time" to "2026-01-02 10:00:00.000",
                "click_time" to "2026-01-02 09:59:00.000"
            )
        )

        val restored = InstallData.restore(context)!!
        assertEquals("Non-organic", restored.getNonOrganic())
        assertEquals("newsletter", restored.getMediaSource())
        assertEquals("spring", restored.getCampaign())
        assertEquals("2026-01-02 10:00:00.000", restored.getInstallTime())
    }

    @Test
    fun organicInstallIsNotKept() {
        // Robolectric gives each test a fresh application, so the null below cannot be hiding a
        // record saved by the other test.
        AppsFlyerListener(context).onConversionDataSuccess(
            mutableMapOf("af_status" to "Organic", "media_source" to "organic")
        )

        assertNull(InstallData.restore(context))
    }
}
