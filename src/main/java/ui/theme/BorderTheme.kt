package ui.theme

/**
 * Colour resource id of a border.
 */
interface BorderTheme {
    val border: Int
}
