/*
 * Lists the playback quality levels a video can use.
 */
package overlay;

/*
 * Video playback quality
 */
public enum VideoQuality {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT
}
