/*
 * Opens the video settings activity against a content server started once for the class and flips
 * the autoplay switch. The switches helper walks the view tree depth-first and collects the
 * switches in layout order, so the first one is taken as the autoplay switch. The test checks that
 * the click writes through to the app's shared settings and leaves floating video enabled.
 */
package com.daltavel.scmpapp.menu.view.activity

import androidx.appcompat.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.finishLayouts
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video settings, opened as the settings' video row opens them: turning autoplay off is stored. */
@RunWith(RobolectricTestRunner::class)
class VideoSettingActivityTest {

    @Test
    fun turningAutoplayOffIsStored() {
        val intent = IntentFactory.createVideoSettingIntent(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(VideoSettingActivity::class.java, intent).setup().get()
        val root = settings.window.decorView
        val rows = listOf(R.string.video_setting_autoplay, R.string.video_setting_floating).map(settings::getString)
        // Waiting for exactly two switches ensures both rows are bound before the first switch is
        // picked.
        runUntil { root.shownTexts().containsAll(rows) && root.switches().size == 2 }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(rows))
        val autoplay = root.switches().first()
        // The test depends on autoplay starting enabled, both on the switch and in the stored
        // settings.
        assertTrue(autoplay.isChecked && SCMPApplication.instance.appSettings.isAutoPlayEnabled)
        autoplay.performClick()
        finishLayouts()
        assertEquals(false, SCMPApplication.instance.appSettings.isAutoPlayEnabled)
        // Floating video is checked as well, so a click that changed the wrong setting also fails
        // the test.
        assertEquals(true, SCMPApplication.instance.appSettings.isFloatingVideoEnabled)
    }

    /**
     * Visits each ViewGroup child in index order. A SwitchCompat is returned as it is, without
     * looking inside it, and any other view yields an empty list.
     */
    private fun View.switches(): List<SwitchCompat> = when (this) {
        is SwitchCompat -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).switches() }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
