package app.theme

/**
 * Colour resource ids of a button: its fill and its stroke.
 */
interface ButtonColors {
    val fillColor: Int

    val strokeColor: Int
}
