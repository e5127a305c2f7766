package app.ui.model

import java.util.Objects

open class ContainerUIModel(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    override var count: Int = 0,
    override var position: Int? = 0,
    open val children: List<BaseContentUIModel>? = null
) : BaseContentUIModel() {

    /**
     * children is open, so a subclass override decides which list is hashed. The hash changes
     * whenever that list's own hashCode changes.
     */
    override fun contentHash(): Int =
        Objects.hash(super.contentHash(), children)
}
