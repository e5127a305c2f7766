/*
 * Lists the states a video player can be in.
 */
package overlay;

/*
 * Video player state
 */
public enum PlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
