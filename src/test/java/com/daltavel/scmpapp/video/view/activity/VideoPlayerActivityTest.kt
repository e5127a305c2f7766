package com.daltavel.scmpapp.video.view.activity

import android.os.Looper
import android.widget.TextView
import app.deeplink.createVideoPlayerIntent
import com.daltavel.scmpapp.R
import com.google.android.exoplayer2.ui.PlayerView
import contentserver.ContentServer
import io.reactivex.plugins.RxJavaPlugins
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The player screen opened with the intent the app builds for the edition's video (vid-01): the
 * player holds that video's Vid.ly item and the title shows over it, and the sampling of the
 * furthest position reached reads the player on its own thread. Playback itself is the device's.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @After
    fun resetErrorHandler() = RxJavaPlugins.reset()

    @Test
    fun openedForTheVideoLoadsItsItem() {
        val context = RuntimeEnvironment.getApplication()
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        val intent = context.createVideoPlayerIntent("4000001", "Inside the new metro line")
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val player = activity.findViewById<PlayerView>(R.id.activity_video_player_view)?.player
        assertEquals("https://cf.cdn.vid.ly/4000001/hd_mp4.mp4", player?.currentMediaItem?.playbackProperties?.uri.toString())
        assertEquals("Inside the new metro line", activity.findViewById<TextView>(R.id.activity_video_player_title)?.text.toString())
        // The position sampling ticks each second without touching the player off its thread.
        Thread.sleep(1_200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<Throwable>(), errors)
        activity.finish()
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start(0)
            System.setProperty("content.baseUrl", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
