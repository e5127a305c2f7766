package app.model2

/**
 * One entry of the menu's section, channel and topic lists, with its children one level down.
 */
data class MenuItem2(
    var id: String? = null,
    var entityId: String? = null,
    var name: String? = null,
    var title: String? = null,
    var shortTitle: String? = null,
    var header: String? = null,
    var editionTitle: String? = null,
    var trackingTitle: String? = null,
    var url: String? = null,
    var urlAlias: String? = null,
    var type: MenuItemType? = null,
    var children: List<MenuItem2>? = null,
    var isHidden: Boolean = false,
    var isTopStory: Boolean = false,
    var isSubSection: Boolean = false,
    var topicName: String? = null,
    var sectionName: String? = null,
    var sectionTitle: String? = null,
    var featuredTag: String? = null,
    var parentFeaturedTag: String? = null,
    var parentName: String? = null,
    var parentId: String? = null,
    var parentUrlAlias: String? = null
)
