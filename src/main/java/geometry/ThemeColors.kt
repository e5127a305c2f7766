/*
 * Defines theme color resource ids; primaryColor is final in the sealed base, so every theme
 * shares dodger blue.
 */
package geometry

import com.daltavel.scmpapp.R

sealed class ThemeColors : Sized {
    val primaryColor: Int = R.color.dodger_blue

    open class DarkTheme : ThemeColors() {
        override val minimum2: Int = R.color.solid_black
        override val maximum: Int = R.color.pure_white
    }

    open class LightTheme : ThemeColors() {
        override val minimum2: Int = R.color.very_light_pink_7
        override val maximum: Int = R.color.solid_black
    }

    /**
     * Inherits the solid black maximum from LightTheme.
     */
    class WhiteTheme: LightTheme() {
        override val minimum2: Int = R.color.white_5
    }
}
