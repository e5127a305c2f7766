/*
 * Groups the resource ids that style a text node; lineHeightRes defaults to -1.
 */
package app.ui.model

data class TextNodeStyle(
        val fontRes: Int,
        val sizeRes: Int,
        val colorRes: Int,
        var lineSpacingRes: Int,
        val bulletPointLeftPaddingRes: Int,
        val textFormatType: String? = null,
        val lineHeightRes: Int = -1
)
