package app.model3

/** The home rails' name for the content items that the list loaders return. */
typealias ContentItem = Document

/** One of the top stories of a page, as the top stories list keeps it. */
data class TopItem(val entityId: String? = null, val entityUuid: String? = null, val title: String? = null)
