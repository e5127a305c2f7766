package app.theme

/**
 * Colour and drawable resource ids of a screen palette: its colours, text colours and logo.
 */
interface PaletteSpec : ColorProp {
    val primaryColor: Int

    val secondaryColor: Int

    val backgroundColor: Int

    val surfaceColor: Int

    val headerColor: Int

    override val titleColor: Int

    override val iconColor: Int

    val logoResId: Int

    val textColor: Int

    val linkColor: Int

    val subtitleColor: Int

    val dividerColor: Int

    val highlightColor: Int
}
