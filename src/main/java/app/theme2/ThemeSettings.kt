package app.theme2

import androidx.annotation.ColorRes

/**
 * The colour (a resource) a page gives its action items; every side of the insets carries it.
 */
class ThemeSettings(@ColorRes private val actionItemColor: Int) : Insets {
    override fun getTop(): Int = actionItemColor

    override fun getBottom(): Int = actionItemColor

    override fun getLeft(): Int = actionItemColor

    override fun getRight(): Int = actionItemColor
}
