/*
 * Declares a colour made of three Int channels: red, green and blue.
 */
package geometry

interface Color2 {
    val red: Int

    val green: Int

    val blue: Int
}
