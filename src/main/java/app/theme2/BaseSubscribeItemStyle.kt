/*
 * Provides PaywallTheme values as fixed color and drawable resource ids for subscription item
 * views. NavyIapStyle, WhiteIapStyle, WhiteIapAltStyle and DodgerBlueIapStyle each override every
 * property they expose. The remaining styles extend one of these and override only a few
 * properties, so anything they leave alone follows the parent. Every property is a getter with no
 * backing field that returns a constant, so instances hold no state and can be read in any order.
 * Editing a parent's value therefore changes every descendant that does not override it.
 */
package app.theme2

import com.daltavel.scmpapp.R

/**
 * Direct subclasses of this sealed class must sit in this package and module, but the nested
 * styles are open, so they can be extended further.
 */
sealed class BaseSubscribeItemStyle : PaywallTheme {

    /**
     * Dark variant. Most text, link, divider and outline colors are pure_white, while titleColor,
     * badgeBackgroundColor, headerTextColor and cardColor are navy_blue. MidnightIapStyle extends
     * this class.
     */
    open class NavyIapStyle : BaseSubscribeItemStyle() {
        override val backgroundColor: Int
            get() = R.color.pure_white

        override val highlightColor: Int
            get() = R.color.pure_white

        override val primaryTextColor: Int
            get() = R.color.pure_white

        override val linkColor: Int
            get() = R.color.pure_white

        override val descriptionColor: Int
            get() = R.color.pure_white

        /**
         * The title stays navy_blue while the surrounding text is white; MidnightIapStyle inherits
         * this value unchanged.
         */
        override val titleColor: Int
            get() = R.color.navy_blue

        override val dividerColor: Int
            get() = R.color.pure_white

        override val priceColor: Int
            get() = R.color.pure_white
        override val outlineColor: Int
            get() = R.color.pure_white

        /**
         * This stroke form of the gainsboro drawable is used only by the navy family; the white
         * and dodger blue styles use the plain gainsboro one.
         */
        override val roundedBorderDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_stroke_gainsboro

        override val iconColor: Int
            get() = R.color.solid_black

        override val roundedTagDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_tangerine_yellow

        override val accentColor: Int
            get() = R.color.dodger_blue

        override val badgeBackgroundColor: Int
            get() = R.color.navy_blue

        override val headerTextColor: Int
            get() = R.color.navy_blue

        override val mutedTextColor: Int
            get() = R.color.dark_grey

        override val tagTextColor: Int
            get() = R.color.pure_white

        override val buttonAccentColor: Int
            get() = R.color.dodger_blue

        override val buttonTextColor: Int
            get() = R.color.dodger_blue

        /**
         * Here the marigold recommended border pairs with a marigold offerColor. The white styles
         * keep the same border drawable but use dodger_blue for offers.
         */
        override val recommendedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_recommend_marigold

        override val offerColor: Int
            get() = R.color.marigold

        override val gradientStartColor: Int
            get() = R.color.pure_white

        override val gradientDrawable: Int
            get() = R.drawable.gradient_navy_blue

        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_tangerine_yellow

        /**
         * rippleColor is transparent in all four base styles, and no subclass overrides it, so
         * every style here returns transparent.
         */
        override val rippleColor: Int
            get() = R.color.transparent

        override val cardColor: Int
            get() = R.color.navy_blue

        override val buttonDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_button_tangerine_yellow

        /**
         * The lightgrey2 _dark border belongs to the navy family; MidnightIapStyle inherits it
         * unchanged.
         */
        override val borderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_lightgrey2_dark

        /**
         * Only NavyIapStyle and MidnightIapStyle get the white lock icon; every other style
         * resolves to ic_lock.
         */
        override val lockIconDrawable: Int
            get() = R.drawable.ic_lock_white

        /**
         * labelColor, like rippleColor and overlayColor, is the same in every style in this file,
         * because no subclass overrides it.
         */
        override val labelColor: Int
            get() = R.color.solid_black

        override val badgeTextColor: Int
            get() = R.color.pure_white

        override val overlayColor: Int
            get() = R.color.solid_black_alphaB3
    }

    /**
     * Light variant on a pure_white card, with solid_black or navy_blue text, dodger_blue accents,
     * and a tangerine yellow button and selected border. Every property returns the same id as in
     * WhiteIapAltStyle. Only the recommended family extends this class, so a change here reaches
     * RecommendedIapStyle and its two subclasses but none of the WhiteIapAltStyle descendants.
     */
    open class WhiteIapStyle : BaseSubscribeItemStyle() {
        override val backgroundColor: Int
            get() = R.color.pure_white

        override val highlightColor: Int
            get() = R.color.solid_black

        override val primaryTextColor: Int
            get() = R.color.solid_black

        override val linkColor: Int
            get() = R.color.navy_blue

        override val descriptionColor: Int
            get() = R.color.solid_black_alpha99

        override val titleColor: Int
            get() = R.color.navy_blue

        override val dividerColor: Int
            get() = R.color.dodger_blue

        override val priceColor: Int
            get() = R.color.solid_black
        override val outlineColor: Int
            get() = R.color.dark_grey

        override val roundedBorderDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_gainsboro

        override val iconColor: Int
            get() = R.color.solid_black

        override val roundedTagDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_tangerine_yellow

        override val accentColor: Int
            get() = R.color.dodger_blue
        override val badgeBackgroundColor: Int
            get() = R.color.navy_blue

        override val headerTextColor: Int
            get() = R.color.navy_blue
        override val offerColor: Int
            get() = R.color.dodger_blue
        override val recommendedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_recommend_marigold
        override val buttonTextColor: Int
            get() = R.color.dodger_blue
        override val buttonAccentColor: Int
            get() = R.color.dodger_blue
        /**
         * gradientStartColor and badgeTextColor share gray_43c in this style and in
         * WhiteIapAltStyle.
         */
        override val gradientStartColor: Int
            get() = R.color.gray_43c
        override val gradientDrawable: Int
            get() = R.drawable.gradient_white_iap
        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_tangerine_yellow
        override val rippleColor: Int
            get() = R.color.transparent
        override val cardColor: Int
            get() = R.color.pure_white
        override val borderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_lightgrey2
        override val lockIconDrawable: Int
            get() = R.drawable.ic_lock
        override val buttonDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_button_tangerine_yellow

        override val labelColor: Int
            get() = R.color.solid_black

        override val badgeTextColor: Int
            get() = R.color.gray_43c
        override val mutedTextColor: Int
            get() = R.color.dark_grey
        override val tagTextColor: Int
            get() = R.color.dark_grey

        override val overlayColor: Int
            get() = R.color.solid_black_alphaB3
    }

    /**
     * Parent of ArchiveIapStyle, AlphaIapStyle, VelocityIapStyle and NavyDarkIapStyle, which each
     * override a handful of values and read everything else from here.
     */
    open class WhiteIapAltStyle : BaseSubscribeItemStyle() {
        override val backgroundColor: Int
            get() = R.color.pure_white

        override val highlightColor: Int
            get() = R.color.solid_black

        override val primaryTextColor: Int
            get() = R.color.solid_black

        override val linkColor: Int
            get() = R.color.navy_blue

        override val descriptionColor: Int
            get() = R.color.solid_black_alpha99

        override val titleColor: Int
            get() = R.color.navy_blue

        override val dividerColor: Int
            get() = R.color.dodger_blue

        override val priceColor: Int
            get() = R.color.solid_black
        override val outlineColor: Int
            get() = R.color.dark_grey

        override val roundedBorderDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_gainsboro

        /**
         * AlphaIapStyle is the only subclass that replaces iconColor, switching it to pure_white.
         */
        override val iconColor: Int
            get() = R.color.solid_black

        override val roundedTagDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_tangerine_yellow

        override val accentColor: Int
            get() = R.color.dodger_blue
        override val badgeBackgroundColor: Int
            get() = R.color.navy_blue

        override val headerTextColor: Int
            get() = R.color.navy_blue
        override val offerColor: Int
            get() = R.color.dodger_blue
        override val recommendedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_recommend_marigold
        override val buttonTextColor: Int
            get() = R.color.dodger_blue
        override val buttonAccentColor: Int
            get() = R.color.dodger_blue
        override val gradientStartColor: Int
            get() = R.color.gray_43c
        override val gradientDrawable: Int
            get() = R.drawable.gradient_white_iap
        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_tangerine_yellow
        override val rippleColor: Int
            get() = R.color.transparent
        /**
         * Every subclass of this class overrides cardColor, so this pure_white reaches only plain
         * WhiteIapAltStyle instances.
         */
        override val cardColor: Int
            get() = R.color.pure_white
        /**
         * Changing this id also changes AlphaIapStyle and NavyDarkIapStyle, which inherit it;
         * ArchiveIapStyle and VelocityIapStyle supply their own border drawables.
         */
        override val borderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_lightgrey2
        override val lockIconDrawable: Int
            get() = R.drawable.ic_lock
        override val buttonDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_button_tangerine_yellow

        override val labelColor: Int
            get() = R.color.solid_black

        override val badgeTextColor: Int
            get() = R.color.gray_43c
        override val mutedTextColor: Int
            get() = R.color.dark_grey
        override val tagTextColor: Int
            get() = R.color.dark_grey

        override val overlayColor: Int
            get() = R.color.solid_black_alphaB3
    }

    /**
     * Keeps a pure_white background but uses a transparent card and a white title. Divider,
     * outline, badge text and tag text are navy_blue, and the button colors are dodger_blue_4. The
     * button and selected border use dodger_blue drawables in place of the tangerine yellow ones.
     * No style in this file extends it.
     */
    open class DodgerBlueIapStyle : BaseSubscribeItemStyle() {
        override val backgroundColor: Int
            get() = R.color.pure_white

        override val highlightColor: Int
            get() = R.color.solid_black

        override val primaryTextColor: Int
            get() = R.color.solid_black

        override val linkColor: Int
            get() = R.color.navy_blue

        override val descriptionColor: Int
            get() = R.color.solid_black_alpha99

        override val titleColor: Int
            get() = R.color.pure_white

        override val dividerColor: Int
            get() = R.color.navy_blue

        override val priceColor: Int
            get() = R.color.solid_black
        override val outlineColor: Int
            get() = R.color.navy_blue

        override val roundedBorderDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_gainsboro

        override val iconColor: Int
            get() = R.color.dark_grey

        override val roundedTagDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_tangerine_yellow

        override val accentColor: Int
            get() = R.color.scmp_frame_color_blue
        override val badgeBackgroundColor: Int
            get() = R.color.pure_white

        override val headerTextColor: Int
            get() = R.color.navy_blue
        override val offerColor: Int
            get() = R.color.dodger_blue
        /**
         * Uses a navy recommended drawable instead of the marigold one shared by the navy and
         * white styles.
         */
        override val recommendedBorderDrawable: Int
            get() = R.drawable.rounded_iap_recommended_navy_blue
        override val buttonTextColor: Int
            get() = R.color.dodger_blue_4
        override val buttonAccentColor: Int
            get() = R.color.dodger_blue_4
        /**
         * Pairs a solid_black start color with the same gradient_white_iap drawable that the white
         * styles pair with gray_43c.
         */
        override val gradientStartColor: Int
            get() = R.color.solid_black
        override val gradientDrawable: Int
            get() = R.drawable.gradient_white_iap
        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_dodger_blue
        override val rippleColor: Int
            get() = R.color.transparent
        override val cardColor: Int
            get() = R.color.transparent
        override val borderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_lightgrey2
        override val lockIconDrawable: Int
            get() = R.drawable.ic_lock
        override val buttonDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_button_dodger_blue

        override val labelColor: Int
            get() = R.color.solid_black

        override val badgeTextColor: Int
            get() = R.color.navy_blue
        override val mutedTextColor: Int
            get() = R.color.dark_grey
        override val tagTextColor: Int
            get() = R.color.navy_blue

        override val overlayColor: Int
            get() = R.color.solid_black_alphaB3
    }

    /**
     * Only the card color and the two border drawables change; every text color and every other
     * drawable comes from WhiteIapAltStyle.
     */
    open class ArchiveIapStyle : WhiteIapAltStyle() {
        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_archive_subscribe_item_border_tangerine_yellow

        override val borderDrawable: Int
            get() = R.drawable.iap_archive_subscribe_item_border_lightgrey2

        override val cardColor: Int
            get() = R.color.old_lace
    }

    /**
     * Changes just the card, to pure_white_alpha1A, and the icon, to pure_white, keeping
     * WhiteIapAltStyle's black and navy text colors.
     */
    open class AlphaIapStyle : WhiteIapAltStyle() {

        override val cardColor: Int
            get() = R.color.pure_white_alpha1A

        override val iconColor: Int
            get() = R.color.pure_white
    }

    /**
     * Follows the same pattern as ArchiveIapStyle: a card color plus its own border and selected
     * border drawables.
     */
    open class VelocityIapStyle : WhiteIapAltStyle() {

        override val cardColor: Int
            get() = R.color.solitude

        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_velocity_subscribe_item_border_tangerine_yellow

        override val borderDrawable: Int
            get() = R.drawable.iap_velocity_subscribe_item_border_lightgrey2
    }

    /**
     * The effective changes are descriptionColor, priceColor, badgeTextColor and tagTextColor, all
     * set to navy_blue. dividerColor and cardColor repeat WhiteIapAltStyle's dodger_blue and
     * pure_white, so they only pin those values in case the parent's change.
     */
    open class NavyDarkIapStyle : WhiteIapAltStyle() {
        override val descriptionColor: Int
            get() = R.color.navy_blue

        override val priceColor: Int
            get() = R.color.navy_blue

        override val badgeTextColor: Int
            get() = R.color.navy_blue

        override val dividerColor: Int
            get() = R.color.dodger_blue

        override val cardColor: Int
            get() = R.color.pure_white

        override val tagTextColor: Int
            get() = R.color.navy_blue
    }

    /**
     * Compared with NavyIapStyle, only dividerColor (dodger_blue instead of pure_white) and
     * cardColor (midnight_blue instead of navy_blue) change. The description, price, badge text
     * and tag text overrides repeat the parent's pure_white.
     */
    open class MidnightIapStyle : NavyIapStyle() {
        override val descriptionColor: Int
            get() = R.color.pure_white

        override val priceColor: Int
            get() = R.color.pure_white

        override val badgeTextColor: Int
            get() = R.color.pure_white

        override val dividerColor: Int
            get() = R.color.dodger_blue

        override val cardColor: Int
            get() = R.color.midnight_blue

        override val tagTextColor: Int
            get() = R.color.pure_white
    }

    /**
     * Turns WhiteIapStyle into a dodger blue scheme with white title and muted text, a dodger_blue
     * button, and radius_4 border drawables. One dogger_blue drawable serves as both the tag and
     * the recommended border. priceColor, descriptionColor and the other text colors still come
     * from WhiteIapStyle.
     */
    open class RecommendedIapStyle: WhiteIapStyle() {
        override val titleColor: Int
            get() = R.color.pure_white

        override val mutedTextColor: Int
            get() = R.color.pure_white

        override val buttonDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_button_dodger_blue

        /**
         * WhiteRecommendedIapStyle and RecommendedRoundedIapStyle replace this white_6ef card with
         * pure_white and transparent respectively.
         */
        override val cardColor: Int
            get() = R.color.white_6ef

        override val borderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_radius_4_lightgrey2

        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_radius_4_dodger_blue

        override val badgeBackgroundColor: Int
            get() = R.color.pure_white

        override val roundedTagDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_dogger_blue

        override val recommendedBorderDrawable: Int
            get() = R.drawable.rounded_iap_subscribe_item_dogger_blue
    }

    /**
     * Differs from RecommendedIapStyle only in its pure_white card.
     */
    open class WhiteRecommendedIapStyle: RecommendedIapStyle() {
        override val cardColor: Int
            get() = R.color.pure_white
    }

    /**
     * Both border overrides return the ids RecommendedIapStyle already gives, so the transparent
     * card is the only effective change; the borders stay fixed even if the parent's values
     * change.
     */
    open class RecommendedRoundedIapStyle: RecommendedIapStyle() {
        override val cardColor: Int
            get() = R.color.transparent

        override val borderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_radius_4_lightgrey2

        override val selectedBorderDrawable: Int
            get() = R.drawable.iap_subscribe_item_border_radius_4_dodger_blue
    }
}
