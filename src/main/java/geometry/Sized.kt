/*
 * Declares the Int properties minimum2 and maximum, which Frame, Region and Viewport inherit.
 */
package geometry

interface Sized {
    val minimum2: Int

    val maximum: Int
}
