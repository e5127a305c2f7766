package ui.theme

/**
 * Colour resource ids of the icons of a list.
 */
interface ThemeColors {
    val mutedIcon: Int

    val accentIcon: Int

    val width: Int

    val secondaryIcon: Int

    val navyIcon: Int
}
