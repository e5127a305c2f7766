package app.ui.model

/** An item of a content feed: a section, an advert, an article, a spacer. */
interface Node

/** A node of a menu, search, author or history content list; a bare one is a [title] row. */
open class MenuContentNode(val title: String? = null) : BaseContentUIModel(), Node

/**
 * The space that closes a list, with a progress indicator while [showProgression]; [isLoadMore]
 * marks the spacer after a full page, which the next page replaces.
 */
class SpacerNode(val showProgression: Boolean = true, val isLoadMore: Boolean = false) : MenuContentNode()
