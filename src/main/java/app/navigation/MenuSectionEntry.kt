package app.navigation

/**
 * A section as the menu and the home rails list it: the config's entity id, name and URL alias,
 * with its sub-sections. Only the name can change, through [rename].
 */
data class MenuSectionEntry(
    val id: String? = null,
    var name: String? = null,
    val url: String? = null,
    val subSections: List<MenuSectionEntry> = emptyList()
) {
    fun rename(newName: String?) {
        name = newName
    }
}
