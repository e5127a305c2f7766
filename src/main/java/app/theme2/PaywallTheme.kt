/*
 * Every one of these thirty-two int properties is abstract, with no default getter, so each
 * implementer has to supply all of them. Nothing here checks that a colour slot holds a colour
 * resource or that a drawable slot holds a drawable.
 */
package app.theme2

/**
 * Colour and drawable resource ids of a subscription item: text, badges, buttons, borders and card.
 */
interface PaywallTheme {
    val backgroundColor: Int

    val highlightColor: Int

    val primaryTextColor: Int

    val linkColor: Int

    val descriptionColor: Int

    val titleColor: Int

    val dividerColor: Int

    val priceColor: Int

    val outlineColor: Int

    val roundedBorderDrawable: Int

    val iconColor: Int

    val roundedTagDrawable: Int

    val accentColor: Int

    val badgeBackgroundColor: Int

    val headerTextColor: Int

    val mutedTextColor: Int

    val tagTextColor: Int

    val buttonAccentColor: Int

    val buttonTextColor: Int

    val recommendedBorderDrawable: Int

    val offerColor: Int

    /**
     * Only the start colour of a gradient is declared here; gradientDrawable is a separate
     * drawable id.
     */
    val gradientStartColor: Int

    val gradientDrawable: Int

    val selectedBorderDrawable: Int

    val rippleColor: Int

    val cardColor: Int

    val buttonDrawable: Int

    val borderDrawable: Int

    val lockIconDrawable: Int

    val labelColor: Int

    val badgeTextColor: Int

    val overlayColor: Int
}
