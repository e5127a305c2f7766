package app.ui.model

import app.model2.ItemType

/**
 * A plain class, not a data class, so no equals, hashCode or copy is generated from these fields.
 */
class ContentEntryUIModel(
        override var entityId: String?,
        override var entityUuid: String?,
        var title: String = "",
        var subtitle: String? = null,
        var isFeatured: Boolean = false,
        val type: ItemType = ItemType.SECTION,
        val description: String? = null,
        var isExpanded: Boolean = false
) : BaseContentUIModel() {
    /** Its place among search results; results are listed in this order. */
    var rank: Int = 0

    /** Whether the row was found by the personalization search. */
    var isPersonalizationSearch: Boolean = false

    /** The kind of list the row came from, such as the search type that found it. */
    var pageReference: String? = null
}
