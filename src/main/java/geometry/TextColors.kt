/*
 * Supplies text color resource ids through Region; both variants leave minimum2 transparent.
 */
package geometry

import com.daltavel.scmpapp.R

sealed class TextColors: Region {

    open class BaseTextColors: TextColors() {
        override val minimum2: Int = R.color.transparent
        override val scale: Int = R.color.very_light_pink_3
        override val spacing: Int = R.color.dodger_blue
        override val maximum: Int = R.color.solid_black
    }

    /**
     * Overrides the other three properties with pure white in place of the base pink, dodger blue
     * and black.
     */
    open class InvertedTextColors: BaseTextColors() {
        override val minimum2: Int = R.color.transparent
        override val scale: Int = R.color.pure_white
        override val spacing: Int = R.color.pure_white
        override val maximum: Int = R.color.pure_white
    }
}
