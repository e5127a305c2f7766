/*
 * Extends Sized with two more Int properties, scale and spacing.
 */
package geometry

interface Region : Sized {
    val scale: Int

    val spacing: Int
}
