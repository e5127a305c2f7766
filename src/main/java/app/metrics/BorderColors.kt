package app.metrics

/**
 * Colour resource ids of a bordered section: its background, icons, divider and text.
 */
interface BorderColors {
    val backgroundColor: Int
    val iconColor: Int
    val dividerColor: Int
    val textColor: Int
}
