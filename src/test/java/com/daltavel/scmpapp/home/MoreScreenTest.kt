package com.daltavel.scmpapp.home

import app.deeplink.createMoreIntent
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.MoreActivity
import com.daltavel.scmpapp.home.view.fragment.MoreFragment
import com.daltavel.scmpapp.home.view.fragment.TopicRailFragment
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The More page as the menu's latest-videos and latest-photos links open it: the page draws the
 * remote config's rail from the stand-in, and its tiles open their pages.
 */
@RunWith(RobolectricTestRunner::class)
class MoreScreenTest {

    @Test
    fun latestVideosPageListsTheVideos() {
        // The start has loaded the remote config, whose rails the page lists, before a link opens it.
        assertTrue(runUntil { SCMPApplication.instance.remoteConfigManager.railLayoutConfig.videoLatest != null })
        val more = Robolectric.buildActivity(MoreActivity::class.java, SCMPApplication.instance.createMoreIntent("/video", true, "Video", ""))
            .setup().get()
        val expected = listOf("Sport | Dragon boats race in the harbour", "Hong Kong | Inside the new metro line")
        var headlines = emptyList<String>()
        runUntil {
            val rail = more.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull()
                ?.childFragmentManager?.fragments.orEmpty().filterIsInstance<TopicRailFragment>().firstOrNull()
            headlines = rail?.view?.shownTexts().orEmpty().filter { it in expected }
            headlines == expected
        }
        assertEquals(expected, headlines)
        assertTrue(more.window.decorView.shownTexts().contains("Video"))
    }

    /**
     * The latest-photos link, opened as at the start, before the remote config is applied: the
     * page's rail loads when the config arrives and lists the newest galleries.
     */
    @Test
    fun latestPhotosPageListsTheGalleries() {
        val more = Robolectric.buildActivity(MoreActivity::class.java, SCMPApplication.instance.createMoreIntent("/photos", false, "Photos", ""))
            .setup().get()
        val expected = listOf("Sport | Marathon in pictures")
        var headlines = emptyList<String>()
        runUntil {
            val rail = more.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull()
                ?.childFragmentManager?.fragments.orEmpty().filterIsInstance<TopicRailFragment>().firstOrNull()
            headlines = rail?.view?.shownTexts().orEmpty().filter { it in expected }
            headlines == expected
        }
        assertEquals(expected, headlines)
        assertTrue(more.window.decorView.shownTexts().contains("Photos"))

        // A tapped gallery opens as a gallery: its media page draws its description.
        more.window.decorView.tap("Sport | Marathon in pictures")
        val gallery = Robolectric.buildActivity(ArticlesActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Scenes from the city marathon." in gallery.window.decorView.shownTexts() })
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
