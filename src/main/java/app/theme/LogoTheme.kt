/*
 * Supplies logo resources for dark and light appearances through the Box properties: width returns
 * a drawable resource id, while depth and leftPadding return color resource ids.
 */
package app.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.theme2.Box
import com.daltavel.scmpapp.R

sealed class LogoTheme : Box {
    open class DarkLogoTheme : LogoTheme() {
        override val width: Int
            @DrawableRes get() = R.drawable.ic_scmp_logo_white
        override val depth: Int
            @ColorRes get() = R.color.midnight_blue
        override val leftPadding: Int
            @ColorRes get() = R.color.pure_white
    }

    /**
     * The inverse of DarkLogoTheme: a black logo, a white depth color and a solid black
     * leftPadding.
     */
    open class LightLogoTheme : LogoTheme() {
        override val width: Int
            @DrawableRes get() = R.drawable.ic_scmp_logo_black
        override val depth: Int
            @ColorRes get() = R.color.pure_white
        override val leftPadding: Int
            @ColorRes get() = R.color.solid_black
    }
}
