package app.metrics

import app.theme2.Appearance
import app.theme2.CheckableColorSpec
import app.theme2.Countable
import app.theme2.Dimensions
import app.theme2.Position
import app.theme2.Timed

/**
 * Color resource ids for tag components.
 */
interface ColorStateProvider : Dimensions, Position, Timed, Appearance, Countable, CheckableColorSpec {

    /**
     * Each member holds a resource id, not an ARGB color value.
     */
    val tintColor: Int

    val strokeColor: Int

    val labelColor: Int

    val highlightColor: Int

    val selectedColor: Int
}
