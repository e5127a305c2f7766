/*
 * Two icon palettes supply R.color ids through ThemeColors. Both use the same ids for mutedIcon
 * and accentIcon, and they differ in width, secondaryIcon and navyIcon.
 */
package ui.theme

import com.daltavel.scmpapp.R

sealed class IconPalette : ThemeColors {

  open class IconPaletteDefault : IconPalette() {

    // Not returned by any getter.
    private val deadLinkColorIcon: Int = R.color.solid_black

    override val mutedIcon: Int
      get() = R.color.brown_grey
    override val accentIcon: Int
      get() = R.color.dodger_blue
    /**
     * The default palette returns pure_white here, while IconPaletteAlt returns very_light_pink_2.
     */
    override val width: Int
      get() = R.color.pure_white
    override val secondaryIcon: Int
      get() = R.color.very_light_pink_4
    override val navyIcon: Int
      get() = R.color.pure_white
  }

  open class IconPaletteAlt : IconPalette() {
    // Not returned by any getter.
    private val deadLinkColorIcon: Int = R.color.pure_white

    override val mutedIcon: Int
      get() = R.color.brown_grey
    override val accentIcon: Int
      get() = R.color.dodger_blue
    override val width: Int
      get() = R.color.very_light_pink_2
    override val secondaryIcon: Int
      get() = R.color.brownish_grey
    override val navyIcon: Int
      get() = R.color.navy_blue
  }
}
