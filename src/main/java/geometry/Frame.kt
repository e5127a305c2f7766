/*
 * Combines Sized and Position, and adds Int width, height, top and left.
 */
package geometry

interface Frame : Sized, Position {
    val width: Int

    val height: Int

    val top: Int

    val left: Int
}
