/*
 * Maps each ExtendedDimensions property to a color resource id rather than a dimension. The
 * inverted theme inherits leading, height, ascent and descent from the default and overrides
 * leading2 and spacing; its baseline repeats the default value.
 */
package app.theme2

import com.daltavel.scmpapp.R

sealed class TextColorTheme : ExtendedDimensions {
    open class DefaultTextColorTheme : TextColorTheme() {
        override val leading = R.color.solid_black_alpha1A
        override val height = R.color.light_grey
        override val baseline = R.color.pure_white
        override val ascent = R.color.whisper_grey
        override val descent = R.color.marigold
        override val leading2 = R.color.pure_white
        override val spacing = R.color.solid_black_alpha99
    }

    class InvertedTextColorTheme : DefaultTextColorTheme() {
        override val leading2 = R.color.pure_white_alpha99
        override val baseline = R.color.pure_white
        override val spacing = R.color.solid_black_alphaCC
    }
}
