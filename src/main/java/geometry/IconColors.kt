/*
 * Maps both Position properties, x and y, to solid black for icons.
 */
package geometry

import com.daltavel.scmpapp.R

sealed class IconColors : Position {
    open class DefaultIconColors: IconColors() {
        override val x: Int = R.color.solid_black
        override val y: Int = R.color.solid_black
    }
}
