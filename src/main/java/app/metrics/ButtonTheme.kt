/*
 * Maps eleven abstract color and drawable resource ids onto the [Layout2] getters and properties,
 * so each subclass only fills in those ids. Several Layout2 members read the same field:
 * titleColor backs getHeadlineColor, height and getState; highlightColor backs getIndicatorColor
 * and getIndex; tagBackgroundRes backs getSponsorTopicBackground and getThird; textColor backs
 * getSize and maximum. Variants inherit from ButtonThemeDefault or ButtonThemeDark and override
 * only a few ids, while ButtonThemeMidnight supplies all of its own.
 */
package app.metrics

import com.daltavel.scmpapp.R

/**
 * Color and drawable resource sets implementing [Layout2].
 */
sealed class ButtonTheme : Layout2 {
    abstract val backgroundColor: Int
    abstract val highlightColor: Int
    abstract val activeColor: Int
    abstract val hintColor: Int
    abstract val titleColor: Int
    abstract val subtitleColor: Int
    abstract val accentColor: Int
    abstract val tagBackgroundColor: Int
    /**
     * Unlike the other ten ids this is a drawable resource, returned by both
     * getSponsorTopicBackground and getThird.
     */
    abstract val tagBackgroundRes: Int
    abstract val secondaryTextColor: Int
    abstract val textColor: Int

    override fun getHeadlineColor(): Int = titleColor
    override fun getIndicatorColor(): Int = highlightColor
    override fun getSponsorTopicBackground(): Int = tagBackgroundRes
    override fun getSectionColor(): Int = accentColor
    /**
     * getSize hands back textColor, a color resource id, the same value exposed as maximum.
     */
    override fun getSize(): Int = textColor
    override fun getDepth(): Int = hintColor
    override fun getFlags(): Int = activeColor
    /**
     * minimum2 is the only Layout2 member that exposes backgroundColor.
     */
    override val minimum2: Int
        get() = backgroundColor
    override val maximum: Int
        get() = textColor
    override val height: Int
        get() = titleColor
    override val minimum: Int
        get() = subtitleColor
    override val spacing: Int
        get() = secondaryTextColor
    override fun getIndex(): Int = highlightColor
    override fun getColumn(): Int = activeColor
    override fun getRow(): Int = hintColor
    override fun getFirst(): Int = accentColor
    override fun getSecond(): Int = tagBackgroundColor
    override fun getThird(): Int = tagBackgroundRes
    override fun getPriority(): Int = subtitleColor
    override fun getState(): Int = titleColor

    /**
     * Light baseline: white background, black title and text, marigold highlight and active ids.
     * Four classes extend it and keep every id they do not override, including tagBackgroundRes.
     */
    open class ButtonThemeDefault : ButtonTheme() {
        private val whisperGreyRes = R.color.whisper_grey
        private val transparentRes = R.color.transparent
        private val lightGreyRes = R.color.light_grey
        private val darkGreyRes = R.color.dark_grey
        private val pureWhiteRes = R.color.pure_white
        private val solidBlackRes = R.color.solid_black
        private val tealishRes = R.color.tealish

        override val backgroundColor: Int
            get() = R.color.pure_white
        override val highlightColor: Int
            get() = R.color.marigold
        override val activeColor: Int
            get() = R.color.marigold
        override val hintColor: Int
            get() = R.color.steel_grey
        override val titleColor: Int
            get() = R.color.solid_black
        override val subtitleColor: Int
            get() = R.color.solid_black
        override val accentColor: Int
            get() = R.color.brown_grey
        override val tagBackgroundColor: Int
            get() = R.color.whisper_grey
        /**
         * ButtonThemeDark does not override this, so it and its nested classes return the light
         * tag drawable, while ButtonThemeMidnight returns the dark one.
         */
        override val tagBackgroundRes: Int
            get() = R.drawable.rounded_tag_background
        override val secondaryTextColor: Int
            get() = R.color.steel_grey
        override val textColor: Int
            get() = R.color.solid_black
    }

    /**
     * Only the subtitle turns white, so getPriority and minimum return pure_white while the title
     * stays black.
     */
    class ButtonThemeWhite : ButtonThemeDefault() {
        private val tealishRes = R.color.tealish

        override val subtitleColor: Int
            get() = R.color.pure_white
    }

    /**
     * Midnight background with white text ids and a black hint; its two nested classes change only
     * subtitleColor, which getPriority and minimum read.
     */
    open class ButtonThemeDark : ButtonThemeDefault() {
        private val whisperGreyRes = R.color.whisper_grey
        private val solidBlackRes = R.color.solid_black
        private val tealishRes = R.color.tealish

        override val backgroundColor: Int
            get() = R.color.midnight_blue
        override val highlightColor: Int
            get() = R.color.marigold
        override val activeColor: Int
            get() = R.color.marigold
        override val hintColor: Int
            get() = R.color.solid_black
        override val titleColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val accentColor: Int
            get() = R.color.pure_white
        override val tagBackgroundColor: Int
            get() = R.color.pure_white
        override val secondaryTextColor: Int
            get() = R.color.pure_white
        override val textColor: Int
            get() = R.color.pure_white

        class ButtonThemeDarkLight : ButtonThemeDark() {
            private val lightTealRes = R.color.light_teal

            override val subtitleColor: Int
                get() = R.color.light_teal
        }

        class ButtonThemeDarkTealish : ButtonThemeDark() {
            private val tealishRes = R.color.tealish

            override val subtitleColor: Int
                get() = R.color.tealish
        }
    }

    /**
     * Grey title and subtitle on the default white background; getHeadlineColor, height and
     * getState all read the dark_grey title.
     */
    class ButtonThemeDarkGrey : ButtonThemeDefault() {
        override val titleColor: Int
            get() = R.color.dark_grey
        override val subtitleColor: Int
            get() = R.color.dark_grey
    }

    /**
     * Accent and secondary text turn black as well, so getSectionColor, getFirst and spacing
     * return solid_black.
     */
    class ButtonThemeSolid : ButtonThemeDefault() {
        override val titleColor: Int
            get() = R.color.solid_black
        override val accentColor: Int
            get() = R.color.solid_black
        override val secondaryTextColor: Int
            get() = R.color.solid_black
    }

    /**
     * Extends ButtonTheme directly, so it defines all eleven ids; they match ButtonThemeDark
     * except that tagBackgroundRes is the dark tag drawable.
     */
    open class ButtonThemeMidnight : ButtonTheme() {
        private val whisperGreyRes = R.color.whisper_grey
        private val transparentRes = R.color.transparent
        private val lightGreyRes = R.color.light_grey
        private val solidBlackRes = R.color.solid_black
        private val tealishRes = R.color.tealish

        override val backgroundColor: Int
            get() = R.color.midnight_blue
        override val highlightColor: Int
            get() = R.color.marigold
        override val activeColor: Int
            get() = R.color.marigold
        override val hintColor: Int
            get() = R.color.solid_black
        override val titleColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val accentColor: Int
            get() = R.color.pure_white
        override val tagBackgroundColor: Int
            get() = R.color.pure_white
        override val tagBackgroundRes: Int
            get() = R.drawable.rounded_tag_background_dark
        override val secondaryTextColor: Int
            get() = R.color.pure_white
        override val textColor: Int
            get() = R.color.pure_white
    }
}
