/*
 * Maps eight abstract color ids onto [Bounds], with one iconColor feeding all four icon members so
 * the icons cannot differ within a set. ToneLight is white on transparent with a marigold accent,
 * and ToneDark uses a dark-navy name, black bio and icons and a steel-grey maximum. Three ToneDark
 * subclasses either swap the accent or turn the text and icon ids white; each value is a fixed
 * R.color constant.
 */
package app.metrics

import com.daltavel.scmpapp.R

/**
 * Color resource sets implementing [Bounds].
 */
sealed class ToneColors : Bounds {
    abstract val backgroundColor: Int
    abstract val titleColor: Int
    abstract val subtitleColor: Int
    abstract val iconColor: Int
    abstract val labelColor: Int
    abstract val bodyTextColor: Int
    abstract val accentColor: Int
    abstract val textColor: Int

    // Bounds as the author summary reads it: name (start2), accent line (end2), bio text and
    // the social icons (start, end, offset, length).
    override fun getStart2(): Int = titleColor
    override fun getEnd2(): Int = accentColor
    override fun getTextColorRes(): Int = bodyTextColor
    override val minimum2: Int
        get() = backgroundColor
    override val maximum: Int
        get() = textColor
    override val start: Int
        get() = iconColor
    override val end: Int
        get() = iconColor
    override val length: Int
        get() = iconColor
    override val offset: Int
        get() = iconColor

    /**
     * White on a transparent background with a marigold accent line; getTextColorRes and maximum
     * both come out pure_white.
     */
    open class ToneLight : ToneColors() {
        private val dodgerBlueRes = R.color.dodger_blue

        override val backgroundColor: Int
            get() = R.color.transparent
        override val titleColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val iconColor: Int
            get() = R.color.pure_white
        override val labelColor: Int
            get() = R.color.pure_white
        override val bodyTextColor: Int
            get() = R.color.pure_white
        override val accentColor: Int
            get() = R.color.marigold
        override val textColor: Int
            get() = R.color.pure_white
    }

    /**
     * Dark-navy name, black bio and icons, steel-grey maximum and marigold accent on a transparent
     * background; subclasses inherit whatever they leave untouched.
     */
    open class ToneDark : ToneColors() {
        private val dodgerBlueRes = R.color.dodger_blue

        override val backgroundColor: Int
            get() = R.color.transparent
        override val titleColor: Int
            get() = R.color.dark_navy
        override val subtitleColor: Int
            get() = R.color.solid_black
        override val iconColor: Int
            get() = R.color.solid_black
        override val labelColor: Int
            get() = R.color.solid_black
        override val bodyTextColor: Int
            get() = R.color.solid_black
        override val accentColor: Int
            get() = R.color.marigold
        override val textColor: Int
            get() = R.color.steel_grey
    }

    /**
     * Only the accent line changes, to tealish, so getEnd2 differs from ToneDark.
     */
    class ToneDarkTint : ToneDark() {
        override val accentColor: Int
            get() = R.color.tealish
    }

    /**
     * Turns every text and icon id white while keeping ToneDark's transparent background and
     * marigold accent, so every id it resolves matches ToneLight.
     */
    class ToneDarkAlt : ToneDark() {
        override val titleColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val iconColor: Int
            get() = R.color.pure_white
        override val labelColor: Int
            get() = R.color.pure_white
        override val bodyTextColor: Int
            get() = R.color.pure_white
        override val textColor: Int
            get() = R.color.pure_white
    }

    /**
     * Resolves every id the same as ToneDarkAlt.
     */
    class ToneDarkPale : ToneDark() {
        override val titleColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val iconColor: Int
            get() = R.color.pure_white
        override val labelColor: Int
            get() = R.color.pure_white
        override val bodyTextColor: Int
            get() = R.color.pure_white
        override val textColor: Int
            get() = R.color.pure_white
    }
}
