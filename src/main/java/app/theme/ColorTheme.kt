package app.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** The look of a home sub page's tool bar: its background, its icon and its title's colour. */
interface ColorTheme {
    @DrawableRes
    fun backgroundRes(): Int

    @DrawableRes
    fun iconRes(): Int

    @ColorRes
    fun textColorRes(): Int
}
