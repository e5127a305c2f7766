/*
 * Describes one right-side toolbar icon with its drawable, an optional label, a selection state
 * and a tap action that does nothing by default.
 */
package app.home.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RightNavIconUIModel (
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int? = null,
    var isSelected : Boolean = true,
    val action: (() -> (Unit)) = {}
)
