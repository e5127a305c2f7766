/*
 * Supplies IconStyle values as resource ids for a circular icon. Every getter returns a color id
 * except getIconDrawable, which returns a drawable id. CircleIconWhiteStyle extends
 * CircleIconDarkStyle and replaces the primary, secondary, foreground and pressed colors and the
 * drawable. Stroke, background, accent, ripple and active colors therefore stay those of the dark
 * style.
 */
package app.theme2

import com.daltavel.scmpapp.R

sealed class BaseIconStyle : IconStyle {

    open class CircleIconDarkStyle : BaseIconStyle() {
        override fun getPrimaryColor(): Int {
            return R.color.white_2
        }

        override fun getSecondaryColor(): Int {
            return R.color.pure_white
        }

        override fun getStrokeColor(): Int {
            return R.color.dodger_blue
        }

        /**
         * Background and ripple both resolve to transparent, and the white style keeps both
         * unchanged.
         */
        override fun getBackgroundColor(): Int {
            return R.color.transparent
        }

        override fun getAccentColor(): Int {
            return R.color.dodger_blue
        }

        override fun getForegroundColor(): Int {
            return R.color.solid_black
        }

        override fun getRippleColor(): Int {
            return R.color.transparent
        }

        override fun getPressedColor(): Int {
            return R.color.white_2
        }

        override fun getActiveColor(): Int {
            return R.color.dodger_blue
        }

        override fun getIconDrawable(): Int {
            return R.drawable.circle_icon_dark_navy
        }
    }

    /**
     * Primary, secondary and pressed all become dodger_blue here, matching the stroke, accent and
     * active colors inherited from the dark style.
     */
    open class CircleIconWhiteStyle : CircleIconDarkStyle() {
        override fun getPrimaryColor(): Int {
            return R.color.dodger_blue
        }

        override fun getSecondaryColor(): Int {
            return R.color.dodger_blue
        }

        override fun getForegroundColor(): Int {
            return R.color.pure_white
        }

        override fun getPressedColor(): Int {
            return R.color.dodger_blue
        }

        override fun getIconDrawable(): Int {
            return R.drawable.circle_icon_white
        }
    }
}
