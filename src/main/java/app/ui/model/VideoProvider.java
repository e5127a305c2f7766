/*
 * Four video providers as plain constants with no attached data.
 */
package app.ui.model;

public enum VideoProvider {
    UNKNOWN,
    VIDLY,
    YOUTUBE,
    SMART_EMBED_YOUTUBE
}
