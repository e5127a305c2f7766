package app.ui.model

import java.util.Objects

/**
 * The common base of the items that list and article screens render. [count] is the height of the
 * separator drawn above the item, [position] its place in a numbered list. Two items show the
 * same content when their [contentHash] values match; subclasses hash their own fields on top.
 */
open class BaseContentUIModel(
    open val entityId: String? = null,
    open val entityUuid: String? = null,
    open val entityType: String? = null,
    open var count: Int = 0,
    open var position: Int? = null
) : ListItemModel() {
    open var separator: Int = 0
    open var topSeparator: Int? = null

    override fun contentHash(): Int = Objects.hash(entityId, entityUuid, entityType, count, position)
}
