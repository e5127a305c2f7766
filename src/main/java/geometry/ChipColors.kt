/*
 * Gives chip color resource ids through Color2's red, green and blue; plain chips inherit the base
 * black, dodger blue and midnight blue.
 */
package geometry

import com.daltavel.scmpapp.R

sealed class ChipColors : Color2 {

    open class BaseChipColors: ChipColors() {
        override val red: Int = R.color.black
        private val chipBorder: Int = R.drawable.rounded_section_header_button_bg
        private val chipBorderAdded: Int = R.drawable.rounded_section_header_button_added_bg
        override val green: Int = R.color.dodger_blue
        override val blue: Int = R.color.midnight_blue
    }

    open class PlainChipColors: BaseChipColors()

    /**
     * Overrides all three with pure white.
     */
    open class FilledChipColors: BaseChipColors() {
        override val red: Int = R.color.pure_white
        override val green: Int = R.color.pure_white
        override val blue: Int = R.color.pure_white
    }
}
