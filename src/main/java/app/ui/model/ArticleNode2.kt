package app.ui.model

/**
 * An article shown in a child article drawer: its ids, its web address, and what its action bar
 * shows (tracker page name, comment count, whether comments are closed).
 */
open class ArticleNode2(
    var entityUuid: String? = null,
    var entityId: String? = null,
    var url: String? = null,
    var headline: String? = null,
    var actionItemKey: String? = null,
    var actionItemState: Int = 0,
    var actionItemExtras: Boolean = false,
)
