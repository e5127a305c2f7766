/*
 * Provides two section bar palettes, light and dark, as resource ids: background and accent point
 * at drawables, while secondary, foreground and primary point at colors. Being sealed, the type
 * lets callers match exhaustively on the two.
 */
package app.theme2

import com.daltavel.scmpapp.R

sealed class SectionBarStyle : Palette {
    class LightSectionBarStyle : SectionBarStyle() {
        override val background: Int = R.drawable.rounded_bg_section_bar
        override val accent: Int = R.drawable.rounded_bg_section_popup
        override val secondary: Int = R.color.midnight_blue
        override val foreground: Int = R.color.warm_grey_2
        override val primary: Int = R.color.dodger_blue
    }

    class DarkSectionBarStyle : SectionBarStyle() {
        override val background: Int = R.drawable.rounded_bg_section_bar_dark
        override val accent: Int = R.drawable.rounded_bg_section_popup_dark
        override val secondary: Int = R.color.pure_white
        override val foreground: Int = R.color.greyish_2
        override val primary: Int = R.color.marigold
    }
}
