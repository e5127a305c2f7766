package app.remoteconfig

import app.model2.FeedSourceType
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.model2.SectionEntity

/**
 * The menu's lists as the remote config gives them, in the form of menu entries: each section or
 * channel with its sub-sections as children, one level down.
 */
val RemoteConfigManager.sections: List<MenuItem2>
    get() = menuSections.map { it.toMenuItem() }

val RemoteConfigManager.channels: List<MenuItem2>
    get() = menuChannels.map { it.toMenuItem() }

/** The menu's entries beyond its sections and channels: its video items. */
val RemoteConfigManager.extraMenuItems: List<*>
    get() = menuVideos

/** The display names of the menu's sections and channels, by the entity id that a tag names. */
val RemoteConfigManager.featuredTagNames: Map<String?, String?>
    get() = (menuSections + menuChannels).associate { it.entityId to it.getDisplayName() }

private fun SectionEntity.toMenuItem(): MenuItem2 = MenuItem2(
    id = entityUuid,
    entityId = entityId,
    name = name,
    title = getDisplayName(),
    shortTitle = getDisplayName(),
    header = name,
    urlAlias = urlAlias,
    url = urlAlias,
    type = when (type) {
        FeedSourceType.CHANNEL -> MenuItemType.CHANNEL
        FeedSourceType.SUB_CHANNEL -> MenuItemType.SUB_CHANNEL
        FeedSourceType.SUB_SECTION -> MenuItemType.SUB_SECTION
        FeedSourceType.TOPIC -> MenuItemType.TOPIC
        else -> MenuItemType.SECTION
    },
    children = subSections?.map { it.toMenuItem() },
    isSubSection = isSubSection,
    isTopStory = isTopStories
)
