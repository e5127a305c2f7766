package overlay;

/*
 * Playback rate for video playback
 */
public enum PlaybackRate {
    /**
     * Reordering constants changes ordinal() and the order values() returns.
     */
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2
}
