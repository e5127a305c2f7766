/*
 * Provides resource ids for app color palettes. DefaultPalette sets all thirteen properties, and
 * each subclass overrides a subset and inherits the rest. logoResId is a drawable id, while the
 * others are color ids. No subclass overrides logoResId, so every palette, BlackPalette included,
 * uses the black logo.
 */
package app.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.daltavel.scmpapp.R

sealed class ThemePalette : PaletteSpec {
    /**
     * Navy serves primary, secondary, header, title, subtitle, divider and highlight; white serves
     * background, surface, icon and text; links are dodger blue.
     */
    open class DefaultPalette : ThemePalette() {
        override val primaryColor: Int
            @ColorRes get() = R.color.navy_blue
        override val secondaryColor: Int
            @ColorRes get() = R.color.navy_blue
        override val backgroundColor: Int
            @ColorRes get() = R.color.pure_white
        override val surfaceColor: Int
            @ColorRes get() = R.color.pure_white
        override val headerColor: Int
            @ColorRes get() = R.color.navy_blue
        override val titleColor: Int
            @ColorRes get() = R.color.navy_blue
        override val iconColor: Int
            @ColorRes get() = R.color.pure_white
        override val logoResId: Int
            @DrawableRes get() = R.drawable.ic_scmp_logo_black
        override val textColor: Int
            @ColorRes get() = R.color.pure_white
        override val linkColor: Int
            @ColorRes get() = R.color.dodger_blue
        override val subtitleColor: Int
            @ColorRes get() = R.color.navy_blue
        override val dividerColor: Int
            @ColorRes get() = R.color.navy_blue
        override val highlightColor: Int
            @ColorRes get() = R.color.navy_blue
    }

    /**
     * Overrides every color property; linkColor restates the inherited dodger blue, and logoResId
     * stays the black logo from DefaultPalette.
     */
    class BlackPalette : DefaultPalette() {
        override val backgroundColor: Int
            @ColorRes get() = R.color.solid_black
        override val iconColor: Int
            @ColorRes get() = R.color.solid_black
        override val surfaceColor: Int
            @ColorRes get() = R.color.solid_black
        override val primaryColor: Int
            @ColorRes get() = R.color.pure_white
        override val secondaryColor: Int
            @ColorRes get() = R.color.pure_white
        override val titleColor: Int
            @ColorRes get() = R.color.pure_white
        override val textColor: Int
            @ColorRes get() = R.color.solid_black
        override val linkColor: Int
            @ColorRes get() = R.color.dodger_blue
        override val subtitleColor: Int
            @ColorRes get() = R.color.pure_white
        override val headerColor: Int
            @ColorRes get() = R.color.pure_white
        override val dividerColor: Int
            @ColorRes get() = R.color.pure_white
        override val highlightColor: Int
            @ColorRes get() = R.color.pure_white
    }

    /**
     * Changes only the background to gray and the primary, secondary and header colors to white;
     * title, subtitle, divider and highlight stay navy from DefaultPalette.
     */
    class GreyPalette : DefaultPalette() {
        override val backgroundColor: Int
            @ColorRes get() = R.color.gray_43c
        override val primaryColor: Int
            @ColorRes get() = R.color.pure_white
        override val secondaryColor: Int
            @ColorRes get() = R.color.pure_white
        override val headerColor: Int
            @ColorRes get() = R.color.pure_white
    }

    /**
     * Changes only the icon and surface colors to midnight blue; the background stays white and
     * every other property keeps its DefaultPalette value.
     */
    class MidnightPalette : DefaultPalette() {
        override val iconColor: Int
            @ColorRes get() = R.color.midnight_blue
        override val surfaceColor: Int
            @ColorRes get() = R.color.midnight_blue
    }
}
