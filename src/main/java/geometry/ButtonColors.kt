/*
 * Supplies Android color resource ids for buttons through the Viewport properties: the open
 * default variant sets minimum2 to pure white, stride to dodger blue, and each of the other
 * overridden properties to solid black.
 */
package geometry

import com.daltavel.scmpapp.R

sealed class ButtonColors : Viewport {
    open class DefaultButtonColors: ButtonColors() {
        override val minimum2: Int = R.color.pure_white
        override val maximum: Int = R.color.solid_black
        override val stride: Int = R.color.dodger_blue
        override val bitDepth: Int = R.color.solid_black
        override val count: Int = R.color.solid_black
        override val depth: Int = R.color.solid_black
        override val start: Int = R.color.solid_black
        override val offset2: Int = R.color.solid_black
        override val end: Int = R.color.solid_black
        override val offset: Int = R.color.solid_black
        override val length: Int = R.color.solid_black
    }
}
