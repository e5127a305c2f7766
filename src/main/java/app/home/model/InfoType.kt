package app.home.model

/** The info screens that the rail's icons open: bookmarks, reading history and the alerts. */
enum class InfoType {
    BOOKMARK,
    HISTORY,
    NOTIFICATION_CENTER
}
