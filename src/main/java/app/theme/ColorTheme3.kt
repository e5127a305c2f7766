package app.theme

import androidx.annotation.ColorRes

/**
 * A screen state that gives the colour of its header, which the system navigation bar takes.
 */
interface ColorTheme3 {
    @ColorRes
    fun getHeaderColor(): Int
}
