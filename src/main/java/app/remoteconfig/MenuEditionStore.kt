package app.remoteconfig

import app.model2.SectionEntity
import app.navigation.MenuSectionEntry
import app.navigation.SectionItem
import app.navigation.Sorting
import rail.CustomRailItemType
import rail.RailItemType

/**
 * The menu and rail sections of the edition in use, from the sections that [RemoteConfigManager]
 * parses out of the app config. Renames and updates of a rail section last until the config
 * hands over a new list.
 */
class MenuEditionStore(
    private val remoteConfigManager: RemoteConfigManager,
    private val editionConfigManager: EditionConfigManager
) {
    private var source: List<SectionItem>? = null
    private var entries: MutableList<MenuSectionEntry> = mutableListOf()
    private val selectedSubSections = HashMap<String?, SectionEntity>()

    /** The menu's sections, with their sub-sections. */
    val sections: List<MenuSectionEntry>
        get() = remoteConfigManager.menuSections.map(::toEntry)

    /** The edition's rail sections, in the edition's order. */
    val railSections: List<MenuSectionEntry>
        get() = forEdition(allRailSections(), editionConfigManager.getCurrentEditionName(), remoteConfigManager.topMenuItems?.sorting)

    /** The sub-sections of the rail section with this entity id; empty when there is none. */
    fun getSections(entityId: String?): List<MenuSectionEntry> =
        railSections.firstOrNull { it.id == entityId }?.subSections ?: emptyList()

    /** A rail item for each of the edition's rail sections. */
    fun defaultRailItems(): List<CustomRailItemType> = railSections.map {
        CustomRailItemType(entityId = it.id, railName = it.name, type = RailItemType.SECTION, urlAlias = it.url)
    }

    fun findRailSection(name: String?): MenuSectionEntry? = railSections.firstOrNull { it.name == name }

    /** Puts the entry in place of the rail section with this name; nothing changes when none has it. */
    fun updateRailSection(name: String?, entry: MenuSectionEntry) {
        val list = allRailSections()
        val index = list.indexOfFirst { it.name == name }
        if (index >= 0) {
            list[index] = entry
        }
    }

    /** Remembers the sub-section chosen under a main section. */
    fun saveSelectedSubSection(mainSectionId: String?, subSection: SectionEntity) {
        selectedSubSections[mainSectionId] = subSection
    }

    private fun allRailSections(): MutableList<MenuSectionEntry> {
        val current = remoteConfigManager.railSections
        if (current !== source) {
            source = current
            entries = current.map(::toEntry).toMutableList()
        }
        return entries
    }

    companion object {
        /**
         * The sections the edition's sorting lists, in that order; every section when the edition
         * has no list.
         */
        fun forEdition(all: List<MenuSectionEntry>, edition: String?, sorting: Sorting?): List<MenuSectionEntry> {
            val order = when (edition) {
                EditionConfigManager.Edition.ASIA.value -> sorting?.asia
                EditionConfigManager.Edition.HK.value -> sorting?.hongKong
                EditionConfigManager.Edition.INT.value -> sorting?.international
                else -> null
            } ?: return all
            return order.mapNotNull { id -> all.firstOrNull { it.id == id } }
        }

        private fun toEntry(item: SectionItem): MenuSectionEntry =
            MenuSectionEntry(item.entityId, item.name, item.urlAlias, item.subSections?.map(::toEntry) ?: emptyList())

        private fun toEntry(entity: SectionEntity): MenuSectionEntry =
            MenuSectionEntry(entity.entityId, entity.name, entity.urlAlias, entity.subSections?.map(::toEntry) ?: emptyList())
    }
}
