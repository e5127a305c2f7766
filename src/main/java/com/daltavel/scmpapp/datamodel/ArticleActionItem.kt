/*
 * Models the action buttons shown for an article as a closed set of variants. Each variant carries
 * resource ids for its icon glyph, icon sizes and colour, plus a text label. Every property has a
 * default, so any variant can be built with no arguments. Bookmark and Bookmarked share the same
 * label and sizes and differ only in glyph and colour, so a change of bookmark state means
 * swapping one instance for the other. Only Comment holds extra data.
 */
package com.daltavel.scmpapp.datamodel

import com.daltavel.scmpapp.R

/**
 * Being sealed, a when over these items can cover all four variants without an else branch.
 */
sealed class ArticleActionItem {
    /**
     * Every default for this field is an R.string id, not a drawable id.
     */
    abstract var iconFontRes: Int

    abstract var iconFontSizeRes: Int

    abstract var iconFontMaxSizeRes: Int

    abstract var colorRes: Int

    abstract var label: String?

    object Label {
        const val BOOKMARK = "Bookmark"
        const val COMMENT = "Comments"
        const val SHARE = "Share"
    }

    /**
     * commentCount defaults to null, which is kept apart from a count of 0.
     */
    data class Comment(override var label: String? = Label.COMMENT,
                       override var iconFontRes: Int = R.string.icon_comment,

                       override var iconFontSizeRes: Int = R.dimen.article_action_item_size,

                       override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,

                       override var colorRes: Int = R.color.brown_grey_2,
                       var commentCount: Int? = null
    ) : ArticleActionItem()

    data class Bookmark(override var label: String? = Label.BOOKMARK,
                        override var iconFontRes: Int = R.string.icon_bookmark,

                        override var iconFontSizeRes: Int = R.dimen.article_action_item_size,

                        override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,

                        override var colorRes: Int = R.color.brown_grey_2
    ) : ArticleActionItem()

    data class Bookmarked(override var label: String? = Label.BOOKMARK,
                          override var iconFontRes: Int = R.string.icon_bookmarked,

                          override var iconFontSizeRes: Int = R.dimen.article_action_item_size,

                          override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,

                          override var colorRes: Int = R.color.dodger_blue
    ) : ArticleActionItem()

    data class Share(override var label: String? = Label.SHARE,
                     override var iconFontRes: Int = R.string.icon_share_v6,

                     override var iconFontSizeRes: Int = R.dimen.article_action_item_size,

                     override var iconFontMaxSizeRes: Int = R.dimen.action_bar_action_icon_min_size,

                     override var colorRes: Int = R.color.brown_grey_2
    ) : ArticleActionItem()
}
