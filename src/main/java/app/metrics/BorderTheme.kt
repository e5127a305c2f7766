/*
 * Groups fixed color resource ids for a bordered element behind [BorderColors]: a light set, a
 * dark set, and two dark variants that only swap the divider. Each override returns an R.color
 * constant, so every instance of a class yields the same ids.
 */
package app.metrics

import com.daltavel.scmpapp.R

/**
 * Color resource sets implementing [BorderColors].
 */
sealed class BorderTheme : BorderColors {

    /**
     * White icon and text on a transparent background and divider.
     */
    open class BorderThemeLight : BorderTheme() {
        private val transparentRes = R.color.transparent
        private val pureWhiteRes = R.color.pure_white

        override val backgroundColor: Int
            get() = R.color.transparent
        override val iconColor: Int
            get() = R.color.pure_white
        override val dividerColor: Int
            get() = R.color.transparent
        override val textColor: Int
            get() = R.color.pure_white
    }

    /**
     * Black icon and text on a transparent background and divider; the pink and marigold variants
     * extend this class and keep its icon, text and background.
     */
    open class BorderThemeDark : BorderTheme() {
        private val transparentRes = R.color.transparent
        private val solidBlackRes = R.color.solid_black

        override val backgroundColor: Int
            get() = R.color.transparent
        override val iconColor: Int
            get() = R.color.solid_black
        override val dividerColor: Int
            get() = R.color.transparent
        override val textColor: Int
            get() = R.color.solid_black
    }

    /**
     * Keeps the dark set's black icon and text but makes the divider visible, in pink.
     */
    class BorderThemePink : BorderThemeDark() {
        override val dividerColor: Int
            get() = R.color.very_light_pink_3
    }

    class BorderThemeMarigold : BorderThemeDark() {
        override val dividerColor: Int
            get() = R.color.marigold
    }
}
