/*
 * Seven image aspect ratio choices as plain constants with no attached data.
 */
package app.ui.model;

public enum ImageAspectRatio {
    SQUARE_375,
    SQUARE_335,
    SQUARE_335_SMALL_TEXT,
    SQUARE_296,
    LANDSCAPE,
    FIRST_VIDEO,
    LAST_VIDEO
}
