/*
 * Implements OverlayListener with empty bodies for fourteen callbacks, and is abstract, so it is
 * used only through subclasses. All callbacks but onClear receive the VideoPlayer concerned, and
 * the change callbacks also carry the new value, such as alpha, scale or offset as a Float.
 */
package listener

import overlay.PlaybackRate
import overlay.PlayerError
import overlay.PlayerState
import overlay.VideoPlayer
import overlay.VideoQuality

/**
 * Listener whose callbacks all do nothing, so that you can override only the methods you need.
 */
abstract class AbstractPlayerListener : OverlayListener {

    override fun onCreated(youTubePlayer: VideoPlayer) {}

    override fun onDeleted(youTubePlayer: VideoPlayer) {}

    override fun onClicked(youTubePlayer: VideoPlayer) {}

    override fun onAlphaChanged(youTubePlayer: VideoPlayer, alpha: Float) {}

    override fun onStateChanged(youTubePlayer: VideoPlayer, state: PlayerState) {}

    override fun onError(youTubePlayer: VideoPlayer, error: PlayerError) {}

    /**
     * onClear has no player argument, so an override cannot tell from the call which player it
     * concerns.
     */
    override fun onClear() {}

    override fun onPlaybackRateChanged(youTubePlayer: VideoPlayer, playbackRate: PlaybackRate) {}

    override fun onScaleChanged(youTubePlayer: VideoPlayer, scale: Float) {}

    override fun onPlaybackQualityChanged(youTubePlayer: VideoPlayer, playbackQuality: VideoQuality) {}

    override fun onOffsetChanged(youTubePlayer: VideoPlayer, offset: Float) {}

    override fun onVideoIdChanged(youTubePlayer: VideoPlayer, videoId: String) {}

    override fun onSelected(youTubePlayer: VideoPlayer) {}

    override fun onDeselected(youTubePlayer: VideoPlayer) {}
}
