package ui.theme

/**
 * Colour resource ids of a list item: its text, border, fill and accent.
 */
interface ColorTheme {
    val textColor: Int

    val borderColor: Int

    val fillColor: Int

    val accentColor: Int
}
