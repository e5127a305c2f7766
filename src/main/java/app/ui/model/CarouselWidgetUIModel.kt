/*
 * Holds a carousel's child nodes, current position, display flags and two optional scroll
 * callbacks. updateIndex sends a new position through both callbacks and then stores it, while
 * nodeCount and the two leading-node checks only read the child list.
 */
package app.ui.model

import java.util.Objects

class CarouselWidgetUIModel @JvmOverloads constructor(
    nodes: List<BaseContentUIModel>? = null,
    var scrollToPositionForDot: ((Int) -> Unit)? = null,
    var scrollToPosition: ((Int) -> Unit)? = null,
    var currentIndex: Int = 0,
    var isShowIndexIndicator: Boolean = true,
    val showFullWidth: Boolean = true,
    val isAddEndScrollOverSpacing: Boolean = false,
    var isSnapMode: Boolean = true,
    var isStyleSpotlight: Boolean = false
) : ContainerUIModel() {

    // The nodes are held here; the base class is built with its defaults
    override var children: List<BaseContentUIModel>? = nodes

    /**
     * Both callbacks run before currentIndex is assigned, so a callback that reads currentIndex
     * still sees the previous position; a null callback is skipped.
     */
    fun updateIndex(index: Int) {
        scrollToPosition?.invoke(index)
        scrollToPositionForDot?.invoke(index)
        currentIndex = index
    }

    /**
     * False when children is null or empty, or when the first node is not an ArticleUIModel2; only
     * the first node is ever checked.
     */
    fun isLeadingNodeFlagged(): Boolean {
        val node = children?.firstOrNull()
        return node is ArticleUIModel2 && node.isLargeImageTitleCard()
    }

    /**
     * Same null and type rules as isLeadingNodeFlagged, but it tests isReadMoreLayout instead.
     */
    fun isLeadingNodeOther(): Boolean {
        val node = children?.firstOrNull()
        return node is ArticleUIModel2 && node.isReadMoreLayout()
    }

    val nodeCount: Int
        get() = children?.size ?: 0

    /**
     * Covers the base hash, both callbacks, currentIndex and three flags; isSnapMode and
     * isStyleSpotlight are left out, so toggling only those leaves this value unchanged.
     */
    override fun contentHash(): Int = Objects.hash(
        super.contentHash(),
        scrollToPositionForDot,
        scrollToPosition,
        currentIndex,
        isShowIndexIndicator,
        showFullWidth,
        isAddEndScrollOverSpacing
    )

    /**
     * super.equals is checked first, but the identity test means two distinct instances are never
     * equal, even with identical fields.
     */
    override fun equals(other: Any?): Boolean = super.equals(other) && other === this

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (scrollToPositionForDot?.hashCode() ?: 0)
        result = 31 * result + (scrollToPosition?.hashCode() ?: 0)
        result = 31 * result + currentIndex
        result = 31 * result + (if (isShowIndexIndicator) 1 else 0)
        result = 31 * result + (if (showFullWidth) 1 else 0)
        result = 31 * result + (if (isAddEndScrollOverSpacing) 1 else 0)
        result = 31 * result + (if (isSnapMode) 1 else 0)
        result = 31 * result + (if (isStyleSpotlight) 1 else 0)

        return result
    }

    override fun toString(): String {
        return "CarouselWidgetUIModel(" +
                "nodes=" + children +
                ", scrollToPositionForDot=" + scrollToPositionForDot +
                ", scrollToPosition=" + scrollToPosition +
                ", currentIndex=" + currentIndex +
                ", showIndexIndicator=" + isShowIndexIndicator +
                ", isShowFullWidth=" + showFullWidth +
                ", addEndScrollOverSpacing=" + isAddEndScrollOverSpacing +
                ", isSnapMode=" + isSnapMode +
                ", isStyleSpotlight=" + isStyleSpotlight +
                ")"
    }
}
