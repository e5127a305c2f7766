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

    /** Text colours of the newsletter sign-up block, taken from the palette's own colours. */
    val textColor: Int
        get() = navyIcon

    val checkboxTextColor: Int
        get() = navyIcon

    /** The box when unchecked. */
    val checkboxColor: Int
        get() = mutedIcon

    val checkboxSelectedColor: Int
        get() = accentIcon

    /** The terms line and its links. */
    val tncTextColor: Int
        get() = secondaryIcon
}
