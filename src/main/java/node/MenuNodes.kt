package node

import app.model2.MenuItem2
import app.ui.model.MenuContentNode
import app.ui.model.WidgetType2

/**
 * The header of a group of the menu or search lists; [type] is a [WidgetType2] value, which sets
 * its style. [marginTop] is a dimension resource.
 */
class WidgetHeaderNode(
    val type: String,
    title: String = "",
    val marginTop: Int? = null,
    val actionLabel: String? = null,
    val separatorSize: Int = 0,
) : MenuContentNode(title)

/** A topic of the menu or search lists, which opens its topic page. */
class TopicNode(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
) : MenuContentNode(name)

/**
 * Keywords of the search history or popular searches, as tags; a click searches for the tag.
 * [tagType] is [WidgetType2.SEARCH_HISTORY] or [WidgetType2.POPULAR_SEARCHES].
 */
class SearchTagsNode(val tagType: WidgetType2, val tags: List<MenuItem2>) : MenuContentNode()
