/*
 * Gives the default button colors through ColorTheme. Text, fill and border all resolve to
 * R.color.solid_black, and only the accent uses R.color.navy_blue.
 */
package ui.theme

import com.daltavel.scmpapp.R

sealed class ButtonPalette : ColorTheme {

  open class ButtonPaletteDefault : ButtonPalette() {
    private val linkColor: Int = R.color.navy_blue
    private val borderColorRes: Int = R.color.solid_black
    /**
     * Each of these initializers reads the property declared just above it. If they were
     * reordered, one would read a property that has not been set yet and get 0.
     */
    private val baseColorRes: Int = borderColorRes
    private val fillColorRes: Int = baseColorRes
    private val textColorRes: Int = fillColorRes

    override val textColor: Int get() = textColorRes
    override val borderColor: Int get() = borderColorRes
    override val fillColor: Int get() = fillColorRes
    override val accentColor: Int get() = linkColor
  }
}
