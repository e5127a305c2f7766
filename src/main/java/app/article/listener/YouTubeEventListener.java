/*
 * Reports an inline YouTube player's events: view creation with orientation, initialisation,
 * readiness, state changes, errors, mute changes and removal. Each event is paired with the
 * VideoUIModel being played. Alongside these, shouldAutoPlay asks the implementation whether
 * playback should start without a tap.
 */
package app.article.listener;

import android.content.Context;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.model.VideoUIModel;
import overlay.PlayerError;
import overlay.PlayerState;
import overlay.VideoPlayer;

public interface YouTubeEventListener {
    void onVideoViewCreated(YouTubePlayerView player, VideoUIModel videoUIModel, boolean isLandscape);
    void onVideoInitialized(VideoPlayer youTubePlayer, VideoUIModel videoUIModel);
    void onPlayerReady(VideoPlayer youTubePlayer, VideoUIModel videoUIModel);
    void onPlayerStateChanged(VideoPlayer youTubePlayer,VideoUIModel videoUIModel, PlayerState playerState);
    void onPlayerError(VideoPlayer youTubePlayer, VideoUIModel videoUIModel, PlayerError playerError);
    void onVideoMuteChanged(VideoPlayer youTubePlayer, VideoUIModel videoUIModel, boolean isMuted);
    void onVideoRemoved(VideoUIModel videoUIModel);
    /**
     * Returns whether the video starts by itself. The decision is left to the implementation,
     * working from the given Context.
     */
    boolean shouldAutoPlay(Context context);
    /** The player view leaves its inline slot to float (true), or comes back (false). */
    default void onFloatingChanged(YouTubePlayerView player, VideoUIModel videoUIModel, boolean isFloating) {}
}
