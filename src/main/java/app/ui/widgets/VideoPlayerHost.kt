package app.ui.widgets

import android.content.Context
import app.article.listener.VideoPlayerListener
import app.remoteconfig.FloatingVideoManager
import app.ui.model.VideoUIModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import overlay.PlayerError
import overlay.PlayerState
import overlay.VideoPlayer

/**
 * Video player callbacks that also report to the floating video manager.
 */
interface VideoPlayerHost: VideoPlayerListener {
    val videoAnalytics: FloatingVideoManager

    /** Sets the seek position; it is reset to -1 when playback pauses. */
    fun setSeekPosition(position: Int)

    /**
     * Renders the given video.
     *
     * @param videoUIModel the video to render
     */
    fun renderVideo(videoUIModel: VideoUIModel)

    /**
     * Dismisses the video.
     */
    fun dismissVideo()

    /**
     * Tracks the ended state unless the model is flagged.
     */
    override fun onVideoEnded(videoUIModel: VideoUIModel){
        // Flagged models skip the ENDED report. Other states are still tracked in onStateChanged.
        if(!videoUIModel.isFlagged)
            videoAnalytics.trackPlayerState(PlayerConstants.PlayerState.ENDED, videoUIModel)
    }

    override fun onFullscreenChanged(youTubePlayerView: YouTubePlayerView, videoUIModel: VideoUIModel, isFullscreen: Boolean){
        super.onFullscreenChanged(youTubePlayerView, videoUIModel, isFullscreen)
    }

    /**
     * Stores the fullscreen flag on the model; when it is set, the player is paused and the manager
     * is notified.
     */
    override fun onFullscreenChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, isFullscreen: Boolean) {
        super.onFullscreenChanged(youTubePlayer, videoUIModel, isFullscreen)
        videoUIModel.isFullScreen = isFullscreen
        if(isFullscreen){
            youTubePlayer.pause()
            videoAnalytics.trackVideoPause(videoUIModel)
        }
    }

    override fun onVideoStarted(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel){
         super.onVideoStarted(youTubePlayer, videoUIModel)
    }

    /**
     * Forwards the state change, resets the seek position on pause and tracks the state.
     *
     * @param youTubePlayer the player whose state changed
     * @param videoUIModel the video being played
     * @param state the new player state
     */
    override fun onStateChanged(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, state: PlayerState){
        super.onStateChanged(youTubePlayer, videoUIModel, state)
        // -1 marks that there is no seek position. It is reset before the state is tracked, so the
        // tracker sees the cleared value.
        if(state == PlayerState.PAUSED) setSeekPosition(-1)
        videoAnalytics.trackPlayerState(PlayerConstants.PlayerState.valueOf(state.name), videoUIModel)
    }

    override fun canPlayVideo(context: Context): Boolean {
        // Playback is refused while the floating video manager is showing, even if the listener
        // allows it.
        return super.canPlayVideo(context) && !videoAnalytics.isShowing
    }

    /**
     * Dismisses the video.
     */
    override fun onVideoDismissed() { dismissVideo() }

    override fun onVideoReady(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel) = super.onVideoReady(youTubePlayer, videoUIModel)

    /**
     * Forwards the player error to the listener.
     *
     * @param youTubePlayer the player that failed
     * @param videoUIModel the video being played
     * @param error the player error
     */
    override fun onPlayerError(youTubePlayer: VideoPlayer, videoUIModel: VideoUIModel, error: PlayerError) = super.onPlayerError(youTubePlayer, videoUIModel, error)

    /**
     * Renders the video before the listener handles it.
     *
     * @param videoUIModel the loaded video
     */
    override fun onVideoLoaded(videoUIModel: VideoUIModel) {
        // The video is rendered before the listener's own handling runs.
        renderVideo(videoUIModel)
        super.onVideoLoaded(videoUIModel)
    }
}
