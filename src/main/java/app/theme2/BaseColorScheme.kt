/*
 * Maps each side of Insets to a color resource id. DefaultColorScheme returns an id for all four
 * sides, and each nested variant extends it and overrides some of left, right and bottom. Every
 * variant inherits getTop's navy_blue. Callers get R.color ids rather than color ints, so each
 * value must be resolved through the app's resources before it can be drawn.
 */
package app.theme2

import com.daltavel.scmpapp.R

sealed class BaseColorScheme: Insets {

    open class DefaultColorScheme: BaseColorScheme() {
        override fun getLeft(): Int {
            return R.color.brown_grey_2
        }

        override fun getTop(): Int {
            return R.color.navy_blue
        }

        override fun getRight(): Int {
            return R.color.dodger_blue
        }

        override fun getBottom(): Int {
            return R.color.dodger_blue
        }
    }

    /**
     * Returns the same id for left, right and bottom as FilledWhiteColorScheme, so the two schemes
     * resolve identically.
     */
    open class WhiteColorScheme: DefaultColorScheme() {
        override fun getLeft(): Int {
            return R.color.pure_white
        }

        override fun getRight(): Int {
            return R.color.pure_white
        }

        override fun getBottom(): Int {
            return R.color.pure_white
        }
    }

    /**
     * Right and bottom repeat the dodger_blue values the parent already returns, so only the left
     * side differs from DefaultColorScheme.
     */
    open class PinkColorScheme: DefaultColorScheme() {
        override fun getLeft(): Int {
            return R.color.very_light_pink_6
        }

        override fun getRight(): Int {
            return R.color.dodger_blue
        }

        override fun getBottom(): Int {
            return R.color.dodger_blue
        }
    }

    open class FilledWhiteColorScheme: DefaultColorScheme() {
        override fun getLeft(): Int {
            return R.color.pure_white
        }

        override fun getRight(): Int {
            return R.color.pure_white
        }

        override fun getBottom(): Int {
            return R.color.pure_white
        }
    }

    /**
     * Only left is replaced; top, right and bottom all come from DefaultColorScheme.
     */
    open class HotIconColorScheme: DefaultColorScheme() {
        override fun getLeft(): Int {
            return R.color.hot_icon_text_color
        }
    }
}
