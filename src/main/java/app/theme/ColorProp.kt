package app.theme

/**
 * The colours of the article toolbar (colour resource ids): its title and its icons.
 */
interface ColorProp {
    val titleColor: Int

    val iconColor: Int
}
