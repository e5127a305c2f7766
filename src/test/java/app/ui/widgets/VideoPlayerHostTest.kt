/*
 * Checks the default playback and fullscreen handling of VideoPlayerHost, using a host whose own
 * members are all empty stubs and a VideoPlayer that only counts pause calls. The three steps
 * share one video model and one counter, so each assertion depends on the calls made before it.
 */
package app.ui.widgets

import android.content.Context
import app.remoteconfig.FloatingVideoManager
import app.ui.model.VideoUIModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import overlay.PlayerError
import overlay.PlayerState
import overlay.VideoPlayer

class VideoPlayerHostTest {

    /**
     * Counts pause calls made on the proxy. It is never reset, so the assertions below read totals
     * across the steps.
     */
    private var pauses = 0
    /**
     * A reflective proxy that implements only VideoPlayer and returns null from every method. Null
     * is usable here only for methods that return Unit or a nullable type.
     */
    private val player = Proxy.newProxyInstance(VideoPlayer::class.java.classLoader, arrayOf(VideoPlayer::class.java)) { _, method, _ ->
        if (method.name == "pause") pauses++
        null
    } as VideoPlayer

    private val host = object : VideoPlayerHost {
        override val videoAnalytics = FloatingVideoManager()
        override fun setSeekPosition(position: Int) {}
        override fun renderVideo(videoUIModel: VideoUIModel) {}
        override fun dismissVideo() {}
        override fun onVideoViewCreated(player: YouTubePlayerView, videoUIModel: VideoUIModel, isLandscape: Boolean) {}
        override fun onVideoInitialized(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel) {}
        override fun onPlayerStateChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, playerState: PlayerState) {}
        override fun onVideoMuteChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, isMuted: Boolean) {}
        override fun onVideoRemoved(videoUIModel: VideoUIModel) {}
        override fun shouldAutoPlay(context: Context) = true
    }

    @Test
    fun startedPlaybackKeepsPlayingAndOnlyFullscreenIsStoredAsFullscreen() {
        val video = VideoUIModel()

        // Playback starting must neither pause the player nor set the fullscreen flag.
        host.onPlaybackChanged(player, video, true)
        assertFalse(video.isFullScreen)
        assertEquals(0, pauses)

        // Entering fullscreen sets the flag and pauses once, so the count goes from 0 to 1.
        host.onFullscreenChanged(player, video, true)
        assertTrue(video.isFullScreen)
        assertEquals(1, pauses)

        // Leaving fullscreen clears the flag without a second pause, so the count stays at 1.
        host.onFullscreenChanged(player, video, false)
        assertFalse(video.isFullScreen)
        assertEquals(1, pauses)
    }
}
