/*
 * Supplies header widget styling as resource ids for text, background, subtitle and accent colors,
 * font, text size and icon. BaseHeaderTextStyle assigns seven values, and each other variant
 * inherits from it and overrides only what differs, so anything left alone falls back to the base
 * choice; TealHeaderStyle reaches the base through TransparentHeaderStyle.
 */
package app.theme2

import com.daltavel.scmpapp.R

sealed class HeaderTextStyle : ArticleWidget {
    /**
     * Defaults to black text on white with a navy accent and the condensed bold font; open so
     * variants can override selectively.
     */
    open class BaseHeaderTextStyle : HeaderTextStyle() {
        override val textColor = R.color.solid_black
        override val backgroundColor = R.color.pure_white
        override val subtitleColor = R.color.solid_black
        override val accentColor = R.color.navy_blue
        override val fontRes = R.font.roboto_condensed_bold
        override val textSize = R.dimen.widget_header_text_size
        override val iconRes = R.drawable.circle_scmp_yellow
    }

    open class MidnightHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.pure_white
        override val backgroundColor = R.color.midnight_blue
        override val subtitleColor = R.color.midnight_blue
    }

    /**
     * Navy text with a grey accent, transparent background and transparent subtitle.
     */
    open class NavyHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.navy_blue
        override val backgroundColor = R.color.transparent
        override val accentColor = R.color.greyish_3
        override val subtitleColor = R.color.transparent
    }

    open class WhiteHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.pure_white
        override val backgroundColor = R.color.transparent
        override val subtitleColor = R.color.pure_white
    }

    /**
     * Final class that keeps the base subtitle, accent, font, size and icon, changing only the
     * background to light teal; textColor repeats the base value.
     */
    class LightTealHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.solid_black
        override val backgroundColor = R.color.light_teal
    }

    /**
     * Takes black text, white background and transparent subtitle from TransparentHeaderStyle and
     * swaps only the icon; referencing a class declared later in the body is legal in Kotlin.
     */
    class TealHeaderStyle : TransparentHeaderStyle() {
        override val iconRes = R.drawable.circle_tealish
    }

    /**
     * Only subtitleColor differs from the base here; background stays white and text black.
     */
    open class TransparentHeaderStyle : BaseHeaderTextStyle() {
        override val textColor: Int = R.color.solid_black
        override val backgroundColor: Int = R.color.pure_white
        override val subtitleColor: Int = R.color.transparent
    }

    open class MarigoldHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.marigold
        override val backgroundColor = R.color.transparent
        override val accentColor = R.color.pure_white
        override val subtitleColor = R.color.transparent
    }

    open class BrownishHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.pure_white
        override val backgroundColor = R.color.dark_2
        override val subtitleColor = R.color.brownish_grey
    }

    /**
     * Changes only the text color, the font to regular and the size to the home dimension.
     */
    open class HomeHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.solid_black_alpha80
        override val fontRes = R.font.roboto_condensed_regular
        override val textSize = R.dimen.widget_header_text_size_for_home
    }

    open class ArticleRecommendHeaderStyle : BaseHeaderTextStyle() {
        override val textColor: Int = R.color.dodger_blue
        override val backgroundColor = R.color.transparent
        override val subtitleColor = R.color.transparent
        override val textSize = R.dimen.widget_header_text_size_for_article_recommend
    }

    open class PlusArchiveHeaderStyle : BaseHeaderTextStyle() {
        override val textColor = R.color.solid_black
        override val backgroundColor = R.color.white_6ef
        override val textSize = R.dimen.plus_archive_list_title_text_size
    }
}
