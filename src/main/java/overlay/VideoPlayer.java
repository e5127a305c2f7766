/*
 * Declares the operations a video player offers: playback control, loading or cueing by video id
 * with a start time in seconds, rate changes that can be checked first, status queries, and
 * release.
 */
package overlay;

public interface VideoPlayer {
    void play();
    void pause();
    void mute();
    void unMute();
    boolean isMuted();
    void seekTo(float seekToSeconds);

    void loadVideo(String videoId, float startTimeSeconds);
    void cueVideo(String videoId, float startTimeSeconds);

    boolean setPlaybackRate(PlaybackRate playbackRate);
    boolean canSetPlaybackRate(PlaybackRate playbackRate);

    String getVideoUrl();
    String getVideoId();
    float getCurrentTime();
    float getDuration();
    PlayerState getPlayerState();

    void release();
}
