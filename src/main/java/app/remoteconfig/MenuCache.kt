package app.remoteconfig

import app.model2.MenuItem2
import app.navigation.MenuSectionEntry

/**
 * The menu's topic and section lists, kept per edition id while the app runs, so that switching
 * back to an edition shows its lists without another fetch.
 */
class MenuCache {
    val sectionLists: MutableMap<String, List<MenuSectionEntry>> = HashMap()

    val topicLists: MutableMap<String, List<MenuItem2>> = HashMap()
}
