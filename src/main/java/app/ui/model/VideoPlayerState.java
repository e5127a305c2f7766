/*
 * Seven video player states as plain constants with no attached data.
 */
package app.ui.model;

public enum VideoPlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
