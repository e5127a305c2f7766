/*
 * Extends YouTubeEventListener with video player callbacks that default to doing nothing, so an
 * implementer overrides only the events it handles. The one default with a body, isVideoEnabled,
 * reads the video flag from the app settings reached through the Context. canPlayVideo delegates
 * to it, so overriding isVideoEnabled changes both answers.
 */
package app.article.listener

import android.content.Context
import app.ui.appSettings
import app.ui.model.VideoUIModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import overlay.PlayerError
import overlay.PlayerState
import overlay.VideoPlayer

interface VideoPlayerListener: YouTubeEventListener {
    /**
     * These two overrides give the parent's player callbacks empty bodies, so implementers of this
     * interface need not supply them.
     */
    override fun onPlayerReady(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel) {}
    fun isVideoEnabled(context: Context): Boolean = context.appSettings.isVideoEnabled()
    fun onVideoSelected(videoUIModel: VideoUIModel) {}
    override fun onPlayerError(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, error: PlayerError) {}
    fun onPlayerViewAttached(youTubePlayerView: YouTubePlayerView, videoUIModel: VideoUIModel, isAttached: Boolean) {}
    /**
     * Overloaded with the YouTubePlayerView version below. Which one is called depends on the type
     * of the first argument, so an implementer must override each one it needs.
     */
    fun onFullscreenChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, isFullscreen: Boolean) {}
    fun onVideoEnd(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel) {}
    fun onStateChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, state: PlayerState) {}
    fun onVideoReady(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel) {}
    fun onVideoStarted(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel) {}
    fun onVideoLoaded(videoUIModel: VideoUIModel) {}
    fun onVideoEnded(videoUIModel: VideoUIModel) {}
    fun onVideoDismissed() {}
    fun onPlaybackChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, isPlaying: Boolean) {}
    fun onFullscreenChanged(youTubePlayerView: YouTubePlayerView, videoUIModel: VideoUIModel, isFullscreen: Boolean) {}
    /** Whether a video may start here: the app's video setting decides. */
    fun canPlayVideo(context: Context): Boolean = isVideoEnabled(context)
}
