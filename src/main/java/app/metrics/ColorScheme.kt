/*
 * Maps eleven abstract color resource ids onto [ViewMetrics], each feeding exactly one ViewMetrics
 * member, so a subclass fully defines what the view reads. LightScheme and DarkScheme are
 * independent roots with their own values for all eleven ids. CompactDarkScheme and the sealed
 * DimScheme with its two leaves extend DarkScheme and inherit whatever they leave untouched. Every
 * value is a fixed R.color constant returned on each read, so instances hold no state that changes
 * a result.
 */
package app.metrics

import com.daltavel.scmpapp.R

/**
 * Color resource sets implementing [ViewMetrics].
 */
sealed class ColorScheme : ViewMetrics {
    abstract val backgroundColor: Int
    abstract val borderColor: Int
    abstract val accentColor: Int
    abstract val highlightColor: Int
    abstract val titleColor: Int
    abstract val linkColor: Int
    abstract val iconColor: Int
    abstract val subtitleColor: Int
    abstract val selectedColor: Int
    abstract val secondaryTextColor: Int
    abstract val textColor: Int

    // ViewMetrics as the author node reads it: background, opinion bar (first) with its label
    // (third) and subtype name (second), child opinion icon and topic, locations, author names.
    override val minimum2: Int
        get() = backgroundColor
    override val maximum: Int
        get() = titleColor
    override fun getFirst(): Int = borderColor
    override fun getSecond(): Int = highlightColor
    override fun getThird(): Int = iconColor
    override fun getMaxItems(): Int = accentColor
    override fun getLimit(): Int = selectedColor
    override fun getOffset(): Int = secondaryTextColor
    override fun getCount(): Int = linkColor
    override fun getPriority(): Int = subtitleColor
    override fun getState(): Int = textColor

    /**
     * White title, link, icon and text ids on a transparent background, with a brown-grey border
     * and light_teal highlight and selected colors.
     */
    open class LightScheme : ColorScheme() {
        private val marigoldRes = R.color.marigold

        override val backgroundColor: Int
            get() = R.color.transparent
        override val borderColor: Int
            get() = R.color.brown_grey
        override val accentColor: Int
            get() = R.color.tealish
        override val highlightColor: Int
            get() = R.color.light_teal
        override val titleColor: Int
            get() = R.color.pure_white
        override val linkColor: Int
            get() = R.color.pure_white
        override val iconColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val selectedColor: Int
            get() = R.color.light_teal
        override val secondaryTextColor: Int
            get() = R.color.pure_white
        override val textColor: Int
            get() = R.color.pure_white
    }

    /**
     * Black title, link, text and border with a white icon, a greyish subtitle and steel-grey
     * secondary text; subclasses inherit all of these unless they override them.
     */
    open class DarkScheme : ColorScheme() {
        private val marigoldRes = R.color.marigold
        private val brownishGreyRes = R.color.brownish_grey

        override val backgroundColor: Int
            get() = R.color.transparent
        override val borderColor: Int
            get() = R.color.solid_black
        override val accentColor: Int
            get() = R.color.tealish
        override val highlightColor: Int
            get() = R.color.light_teal
        override val titleColor: Int
            get() = R.color.solid_black
        override val linkColor: Int
            get() = R.color.solid_black
        override val iconColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.greyish
        override val selectedColor: Int
            get() = R.color.light_teal
        override val secondaryTextColor: Int
            get() = R.color.steel_grey
        override val textColor: Int
            get() = R.color.solid_black
    }

    /**
     * Overrides no color, so every ViewMetrics value equals DarkScheme's.
     */
    class CompactDarkScheme : DarkScheme() {
        private val tealishRes = R.color.tealish
    }

    /**
     * Sealed, so only its two nested classes can be created. It keeps DarkScheme's black
     * borderColor and light_teal highlight and selected ids, while switching the title, subtitle,
     * icon, secondary and main text to white and the link to dodger_blue.
     */
    sealed class DimScheme : DarkScheme() {
        private val marigoldRes = R.color.marigold

        override val backgroundColor: Int
            get() = R.color.transparent
        override val accentColor: Int
            get() = R.color.tealish
        override val titleColor: Int
            get() = R.color.pure_white
        override val linkColor: Int
            get() = R.color.dodger_blue
        override val iconColor: Int
            get() = R.color.pure_white
        override val subtitleColor: Int
            get() = R.color.pure_white
        override val secondaryTextColor: Int
            get() = R.color.pure_white
        override val textColor: Int
            get() = R.color.pure_white

        /**
         * Turns the link white, so getCount returns pure_white rather than dodger_blue; getSecond
         * and getLimit still return light_teal.
         */
        class DimSchemeHighlight : DimScheme() {
            override val highlightColor: Int
                get() = R.color.light_teal
            override val linkColor: Int
                get() = R.color.pure_white
            override val selectedColor: Int
                get() = R.color.light_teal
        }

        /**
         * Same as DimSchemeHighlight except highlight and selected use tealish, so getSecond and
         * getLimit return tealish.
         */
        class DimSchemeAccent : DimScheme() {
            override val highlightColor: Int
                get() = R.color.tealish
            override val linkColor: Int
                get() = R.color.pure_white
            override val selectedColor: Int
                get() = R.color.tealish
        }
    }
}
