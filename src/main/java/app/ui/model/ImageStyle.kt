/*
 * Pairs each image style with its string value; the companion object is empty.
 */
package app.ui.model

enum class ImageStyle constructor(val value: String) {
    STYLE_800_1200("800x1200"),
    STYLE_768_768("768x768"),
    STYLE_250_250("250x250"),
    STYLE_PORTRAIT("style_portrait");

    companion object
}
