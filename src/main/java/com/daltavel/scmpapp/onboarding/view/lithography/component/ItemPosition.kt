package com.daltavel.scmpapp.onboarding.view.lithography.component

/**
 * Where a row sits in its list: the cells pick their background and dividers by it. A one-row
 * list tags its row TOP_ITEM.
 */
enum class ItemPosition {
    TOP_ITEM,
    MID_ITEM,
    BOTTOM_ITEM;

    companion object {
        fun of(index: Int, size: Int): ItemPosition = when (index) {
            0 -> TOP_ITEM
            size - 1 -> BOTTOM_ITEM
            else -> MID_ITEM
        }
    }
}
