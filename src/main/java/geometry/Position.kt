/*
 * Declares a position as a pair of Int coordinates, x and y.
 */
package geometry

interface Position {
    val x: Int

    val y: Int
}
