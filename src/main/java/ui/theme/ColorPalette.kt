/*
 * The sealed palettes expose color resource ids through the Frame properties. Each concrete
 * palette stores a few base colors and derives the rest through chains of getters, so many
 * properties share one id. The Alt subclasses change only minimum2 and inherit everything else.
 */
package ui.theme

import com.daltavel.scmpapp.R
import geometry.Frame

sealed class ColorPalette : Frame {

  open class LightPalette : ColorPalette() {

    private val primaryText: Int = R.color.black_2

    private val secondaryText: Int = R.color.brownish_grey

    private val hintText: Int
      get() = secondaryText

    private val surface: Int = R.color.pure_white

    /**
     * divider, background, tint and overlay all chain back to surface. As a result width, x, y,
     * top and left all return R.color.pure_white, while height follows hintText to secondaryText,
     * brownish_grey.
     */
    private val divider: Int
      get() = surface

    private val background: Int
      get() = divider

    private val tint: Int
      get() = background

    private val overlay: Int
      get() = tint

    override val minimum2: Int
      get() = primaryText

    override val width: Int
      get() = divider

    override val height: Int
      get() = hintText

    override val x: Int
      get() = tint

    override val y: Int
      get() = overlay

    override val top: Int
      get() = background

    override val left: Int
      get() = surface

    override val maximum: Int
      get() = secondaryText
  }

  open class DarkPalette : ColorPalette() {

    private val primaryText: Int = R.color.white_5

    private val secondaryText: Int = R.color.brown_grey

    private val hintText: Int = R.color.pinkish_grey_two

    private val background: Int = R.color.solid_black

    private val surface: Int = R.color.dark_grey

    /**
     * Here divider follows surface (dark_grey), and tint and overlay follow background
     * (solid_black). So width and top give dark_grey, while x, y and left give solid_black.
     */
    private val divider: Int
      get() = surface

    private val tint: Int
      get() = background

    private val overlay: Int
      get() = tint

    override val minimum2: Int
      get() = primaryText

    override val width: Int
      get() = surface

    override val height: Int
      get() = hintText

    override val x: Int
      get() = tint

    override val y: Int
      get() = overlay

    override val top: Int
      get() = divider

    override val left: Int
      get() = background

    override val maximum: Int
      get() = secondaryText
  }

  open class DarkPaletteAlt : DarkPalette() {
    /**
     * This private property is separate from the parent's private one. It holds the same id, so
     * minimum2 still resolves to R.color.white_5.
     */
    private val primaryText: Int = R.color.white_5

    override val minimum2: Int
      get() = primaryText
  }

  open class LightPaletteAlt : LightPalette() {
    /**
     * This surface is private to the subclass. Only minimum2 changes, to dark_grey; width, left
     * and the other inherited getters still use LightPalette's pure_white.
     */
    private val surface: Int = R.color.dark_grey

    override val minimum2: Int
      get() = surface
  }
}
