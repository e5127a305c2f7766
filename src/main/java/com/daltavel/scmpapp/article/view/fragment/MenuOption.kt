/*
 * Maps article menu item ids to icon and label string resources, and to their place in items,
 * which sets the order they show in.
 */
package com.daltavel.scmpapp.article.view.fragment

import com.daltavel.scmpapp.R as AppR

object MenuOption {
    val items: List<Int> = listOf(1005, 1001, 1004, 1002)
    private val secondaryItems: List<Int> = listOf(1001, 1004, 1002)

    fun iconRes(itemId: Int): Int? =
        when (itemId) {
            1001 -> AppR.string.icon_share
            1002 -> AppR.string.icon_bookmark
            1003 -> AppR.string.icon_bookmarked
            1004 -> AppR.string.icon_font_size
            1005 -> AppR.string.icon_comment
            else -> 0
        }

    /**
     * Position in items, so 1005 gives 0 and 1002 gives 3; an unlisted id such as 1003 gives -1.
     */
    fun order(itemId: Int): Int = items.indexOf(itemId)

    fun textRes(itemId: Int): Int =
        when (itemId) {
            1001 -> AppR.string.share_sns_icon_label
            // Both bookmark states share one label.
            1002, 1003 -> AppR.string.bookmarks_icon_label
            1004 -> AppR.string.change_font_size_icon_label
            1005 -> AppR.string.comments_icon_label
            else -> 0
        }
}
