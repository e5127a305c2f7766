package app.theme2

/**
 * Resource ids of a widget header: its colours, font, text size and icon.
 */
interface ArticleWidget {
    val textColor: Int

    val backgroundColor: Int

    val subtitleColor: Int

    val accentColor: Int

    val fontRes: Int

    val textSize: Int

    val iconRes: Int
}
