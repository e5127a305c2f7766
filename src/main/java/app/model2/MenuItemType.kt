package app.model2

/**
 * Where a menu entry comes from; sub-types mark the children of sections and channels.
 */
enum class MenuItemType {
    MY_NEWS,
    SECTION,
    SUB_SECTION,
    CHANNEL,
    SUB_CHANNEL,
    TOPIC
}
