/*
 * Defines card color resource ids under Sized; every variant keeps the base navy blue maximum, and
 * the variants differ only in minimum2.
 */
package geometry

import com.daltavel.scmpapp.R

sealed class CardColors : Sized {

    open class BaseCardColors : CardColors() {
        override val minimum2: Int = R.color.pure_white
        override val maximum: Int = R.color.navy_blue
    }

    /**
     * Has no overrides, so it keeps pure white and navy blue.
     */
    open class PlainCardColors: BaseCardColors()

    open class OutlinedCardColors: BaseCardColors() {
        override val minimum2: Int = R.color.white_5
    }

    open class GreyCardColors: BaseCardColors() {
        override val minimum2: Int = R.color.light_grey
    }

    open class MidnightCardColors: BaseCardColors() {
        override val minimum2: Int = R.color.midnight_blue
    }
}
