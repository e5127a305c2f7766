/*
 * Builds a bookmark analytics event whose name joins a page prefix with an action word, so
 * "Bookmark/Article/" plus "Add" gives "Bookmark/Article/Add".
 */
package app.analytics

import analytics.AnalyticsEvent

class SaveNewsEvent(
    defaultLabel: String? = null,
    page: BookmarkPage,
    actionType: BookmarkActionType,
) : AnalyticsEvent() {

    enum class BookmarkPage(val value: String) {
        INDEX("Bookmark/Index/"),
        ARTICLE("Bookmark/Article/"),
        ARTICLE_AI("Bookmark/Article/AIWidget/"),
        BOOKMARK_LIST("Bookmark/BookmarkList/"),
        BOOKMARK("Bookmark/")
    }

    enum class BookmarkActionType(val value: String) {
        ADD("Add"),
        REMOVE("Remove"),
        OPEN("Open"),
        CLOSE("Close"),
        VIEW("View"),
        NOTIFICATION("push"),
    }

    override val category: String get() = "SaveNews"
    override val name: String = page.value + actionType.value

    /**
     * Only the bare BOOKMARK page with a non-NOTIFICATION action reuses the name as label, such as
     * "Bookmark/View"; every other case falls back to defaultLabel, which may be null.
     */
    override val label: String? = if (page == BookmarkPage.BOOKMARK && actionType != BookmarkActionType.NOTIFICATION) {
        name
    } else {
        defaultLabel
    }
}
