/*
 * Adapts the app's player interface to the library's player. Each command is forwarded one to one,
 * while readings come from the tracker, so they show what the player last reported rather than
 * what was just commanded. The mute flag is the only mutable state kept here.
 */
package overlay;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The app's VideoPlayer over the served YouTube player (androidyoutubeplayer core 12.1.0).
 * Commands go to the library's player; the id, time, duration and state it reports are read from a
 * tracker that listens to the same player.
 */
public class YouTubeVideoPlayer implements VideoPlayer {
    private final YouTubePlayerView view;
    private final YouTubePlayer player;
    private final YouTubePlayerTracker tracker;
    /**
     * Starts false and changes only through mute and unMute here.
     */
    private boolean muted;

    public YouTubeVideoPlayer(YouTubePlayerView view, YouTubePlayer player, YouTubePlayerTracker tracker) {
        this.view = view;
        this.player = player;
        this.tracker = tracker;
    }

    @Override public void play() { player.play(); }

    @Override public void pause() { player.pause(); }

    @Override public void mute() { muted = true; player.mute(); }

    @Override public void unMute() { muted = false; player.unMute(); }

    /**
     * Returns the last mute command given through this object, not a value read from the player.
     */
    @Override public boolean isMuted() { return muted; }

    @Override public void seekTo(float seekToSeconds) { player.seekTo(seekToSeconds); }

    @Override public void loadVideo(String videoId, float startTimeSeconds) { player.loadVideo(videoId, startTimeSeconds); }

    @Override public void cueVideo(String videoId, float startTimeSeconds) { player.cueVideo(videoId, startTimeSeconds); }

    /** The served player takes every rate, under the same names. */
    @Override public boolean setPlaybackRate(PlaybackRate playbackRate) {
        // Enum.valueOf throws IllegalArgumentException when the library has no constant of the
        // same name.
        player.setPlaybackRate(PlayerConstants.PlaybackRate.valueOf(playbackRate.name()));
        return true;
    }

    @Override public boolean canSetPlaybackRate(PlaybackRate playbackRate) { return true; }

    @Override public String getVideoUrl() {
        String videoId = getVideoId();
        return videoId == null ? null : "https://www.youtube.com/watch?v=" + videoId;
    }

    @Override public String getVideoId() { return tracker.getVideoId(); }

    @Override public float getCurrentTime() { return tracker.getCurrentSecond(); }

    @Override public float getDuration() { return tracker.getVideoDuration(); }

    /**
     * Mapped by constant name, so any tracker state without a same-named PlayerState makes valueOf
     * throw IllegalArgumentException.
     */
    @Override public PlayerState getPlayerState() { return PlayerState.valueOf(tracker.getState().name()); }

    /**
     * Release goes through the view, not the player object.
     */
    @Override public void release() { view.release(); }
}
