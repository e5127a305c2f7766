/*
 * Maps [ColorStateProvider] ids onto the inherited app.theme2 members such as height, getIndex and
 * getAlpha, leaving subclasses to supply only resource ids. TagThemeBase is the light baseline
 * with -1 for both switch track colors; TagThemeStandard and TagThemeOutlined are dark sets on a
 * midnight background, and the remaining classes change one to three ids of the base.
 * primaryTextColor feeds getRow, getCount and, through the ColorStateProvider default, textColor.
 * tintColor, labelColor, highlightColor and selectedColor are not mapped here, so callers read
 * them as properties.
 */
package app.metrics

import com.daltavel.scmpapp.R

/**
 * Color resource sets implementing [ColorStateProvider].
 */
sealed class TagTheme : ColorStateProvider {

    override val height: Int
        get() = headlineColor
    override val minimum: Int
        get() = hintColor
    override val spacing: Int
        get() = secondaryTextColor
    override fun getIndex(): Int = linkTextColor
    override fun getColumn(): Int = accentColor
    override fun getRow(): Int = primaryTextColor
    /**
     * getDuration and getAlpha return color ids here, overlayColor and backgroundColor, not times
     * or opacity values.
     */
    override fun getDuration(): Int = overlayColor
    override fun getAlpha(): Int = backgroundColor
    override fun getGravity(): Int = tagBackgroundColor
    /**
     * getStyle is the only mapping in this class that returns a drawable id rather than a color.
     */
    override fun getStyle(): Int = tagBackgroundRes
    override fun getScale(): Int = strokeColor
    override fun getCount(): Int = primaryTextColor

    /**
     * White background, navy headline, link and accent, black primary text. With -1 track ids,
     * CheckableColorSpec callers get -1; every subclass except TagThemeStandard and its two nested
     * classes keeps that.
     */
    open class TagThemeBase : TagTheme() {
        private val dodgerBlueRes = R.color.dodger_blue
        private val greyishRes = R.color.greyish
        private val whisperGreyRes = R.color.whisper_grey
        private val transparentRes = R.color.transparent
        private val lightGreyRes = R.color.light_grey
        private val darkGreyRes = R.color.dark_grey

        override val labelColor: Int
            get() = R.color.brownish_grey
        override val hintColor: Int
            get() = R.color.pinkish_grey_two
        override val strokeColor: Int
            get() = R.color.purplish_brown
        override val backgroundColor: Int
            get() = R.color.pure_white
        override val headlineColor: Int
            get() = R.color.navy_blue
        override val uncheckedColor: Int
            get() = -1
        override val linkTextColor: Int
            get() = R.color.navy_blue
        override val tintColor: Int
            get() = R.color.dark_grey
        override val highlightColor: Int
            get() = R.color.dodger_blue
        override val checkedColor: Int
            get() = -1
        override val accentColor: Int
            get() = R.color.navy_blue
        override val primaryTextColor: Int
            get() = R.color.solid_black
        override val secondaryTextColor: Int
            get() = R.color.steel_grey
        override val overlayColor: Int
            get() = R.color.black_alpha4D
        override val tagBackgroundColor: Int
            get() = R.color.white_4
        override val tagBackgroundRes: Int
            get() = R.drawable.rounded_tag_background
        override val selectedColor: Int
            get() = R.color.dark_grey
    }

    /**
     * Midnight background, white text and accents, dark tag drawable, and real switch track
     * colors, read through getCheckedColorRes and getUncheckedColorRes; its two nested classes
     * inherit them.
     */
    open class TagThemeStandard : TagThemeBase() {
        private val dodgerBlueRes = R.color.dodger_blue
        private val whisperGreyRes = R.color.whisper_grey
        private val pureWhiteRes = R.color.pure_white

        override val hintColor: Int
            get() = R.color.brownish_grey

        override val strokeColor: Int
            get() = R.color.pure_white

        override val backgroundColor: Int
            get() = R.color.midnight_blue

        override val headlineColor: Int
            get() = R.color.brown_grey

        override val uncheckedColor: Int
            get() = R.color.switch_track_unchecked_on_dark

        override val linkTextColor: Int
            get() = R.color.pure_white

        override val tintColor: Int
            get() = R.color.pure_white

        override val highlightColor: Int
            get() = R.color.dodger_blue

        override val checkedColor: Int
            get() = R.color.switch_track_checked_on_dark

        override val accentColor: Int
            get() = R.color.pure_white

        override val primaryTextColor: Int
            get() = R.color.pure_white

        override val secondaryTextColor: Int
            get() = R.color.light_grey

        override val overlayColor: Int
            get() = R.color.black_alpha4D

        /**
         * black_2 pairs with the dark rounded drawable, where the base pairs white_4 with the
         * light one.
         */
        override val tagBackgroundColor: Int
            get() = R.color.black_2

        override val tagBackgroundRes: Int
            get() = R.drawable.rounded_tag_background_dark

        override val selectedColor: Int
            get() = R.color.pure_white

        /**
         * Changes the result only through overlayColor, brown_grey, which getDuration returns;
         * headline, link and accent equal TagThemeStandard's values.
         */
        class TagThemeStandardHover : TagThemeStandard() {
            override val headlineColor: Int
                get() = R.color.brown_grey
            override val linkTextColor: Int
                get() = R.color.pure_white
            override val accentColor: Int
                get() = R.color.pure_white
            override val overlayColor: Int
                get() = R.color.brown_grey
        }

        /**
         * Resolves every id the same as TagThemeStandardHover.
         */
        class TagThemeStandardPressed : TagThemeStandard() {
            override val headlineColor: Int
                get() = R.color.brown_grey
            override val linkTextColor: Int
                get() = R.color.pure_white
            override val accentColor: Int
                get() = R.color.pure_white
            override val overlayColor: Int
                get() = R.color.brown_grey
        }
    }

    /**
     * Like TagThemeStandard but with a very_light_pink_2 stroke and tint, so getScale returns the
     * pink stroke; it keeps the base -1 switch track ids and brownish_grey label.
     */
    open class TagThemeOutlined : TagThemeBase() {
        private val dodgerBlueRes = R.color.dodger_blue
        private val whisperGreyRes = R.color.whisper_grey
        private val pureWhiteRes = R.color.pure_white

        override val hintColor: Int
            get() = R.color.brownish_grey

        override val strokeColor: Int
            get() = R.color.very_light_pink_2

        override val backgroundColor: Int
            get() = R.color.midnight_blue

        override val headlineColor: Int
            get() = R.color.brown_grey

        override val linkTextColor: Int
            get() = R.color.pure_white

        override val tintColor: Int
            get() = R.color.very_light_pink_2

        override val highlightColor: Int
            get() = R.color.dodger_blue

        override val accentColor: Int
            get() = R.color.pure_white

        override val primaryTextColor: Int
            get() = R.color.pure_white

        override val secondaryTextColor: Int
            get() = R.color.light_grey

        override val overlayColor: Int
            get() = R.color.black_alpha4D

        override val tagBackgroundColor: Int
            get() = R.color.black_2

        override val tagBackgroundRes: Int
            get() = R.drawable.rounded_tag_background_dark

        override val selectedColor: Int
            get() = R.color.pure_white
    }

    /**
     * The tint equals the base value, so every id resolves as in TagThemeBase.
     */
    class TagThemeGrey : TagThemeBase() {
        override val tintColor: Int
            get() = R.color.dark_grey
    }

    /**
     * Only the tint changes, to warm_grey_3; no mapping here reads it, so callers see it through
     * tintColor.
     */
    class TagThemeWarm : TagThemeBase() {
        override val tintColor: Int
            get() = R.color.warm_grey_3
    }

    /**
     * Transparent tag background with a search drawable and the pure_white_alphaCC hint, so
     * getGravity returns transparent, getStyle the search drawable, minimum the hint, and getAlpha
     * still pure_white.
     */
    class TagThemeSearch : TagThemeBase() {
        override val hintColor: Int
            get() = R.color.pure_white_alphaCC
        override val tagBackgroundColor: Int
            get() = R.color.transparent
        override val tagBackgroundRes: Int
            get() = R.drawable.rounded_tag_background_search
    }

    /**
     * Steel-grey selected color over the base set; TagThemeSteelAlt resolves the same ids.
     */
    class TagThemeSteel : TagThemeBase() {
        override val selectedColor: Int
            get() = R.color.steel_grey
    }

    /**
     * Black label and selected colors; none of the mappings in TagTheme reads either, so they
     * reach callers only as properties.
     */
    class TagThemeInverse : TagThemeBase() {
        override val labelColor: Int
            get() = R.color.solid_black
        override val selectedColor: Int
            get() = R.color.solid_black
    }

    class TagThemeSteelAlt : TagThemeBase() {
        override val selectedColor: Int
            get() = R.color.steel_grey
    }
}
