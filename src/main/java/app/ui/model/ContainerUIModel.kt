package app.ui.model

import java.util.Objects

open class ContainerUIModel(
    private var entityUuid: String? = null,
    private var entityId: String? = null,
    private var count: Int? = 0,
    private var position: Int = 0,
    private var children: List<BaseContentUIModel>? = null
) : BaseContentUIModel() {

    open fun getChildren() = children
    open fun setChildren(children: List<BaseContentUIModel>?) {
        this.children = children
    }

    override fun getEntityId() = entityId
    override fun getEntityUuid() = entityUuid
    override fun getCount() = position
    override fun getPosition() = count

    override fun setCount(count: Int) {
        this.position = count
    }

    override fun setPosition(position: Int?) {
        this.count = position
    }

    /**
     * getChildren is open, so a subclass override decides which list is hashed. The hash changes
     * whenever that list's own hashCode changes.
     */
    override fun contentHash(): Int =
        Objects.hash(super.contentHash(), getChildren())
}
