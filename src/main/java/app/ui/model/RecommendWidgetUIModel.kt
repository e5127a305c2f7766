package app.ui.model

import app.model2.LayoutConfig
import java.util.Objects

class RecommendWidgetUIModel(
    nodes: List<BaseContentUIModel>? = null,
    pageLayoutConfig: LayoutConfig? = null,
    val recommendId: String? = null,
    val isArticle: Boolean = false
) :
    ContainerUIModel() {
    private var nodes: List<BaseContentUIModel>? = nodes
    private var pageLayoutConfig: LayoutConfig? = pageLayoutConfig

    /**
     * equals, hashCode and toString read the list through this getter, never from the property
     * directly.
     * Setting it swaps the list reference on a live instance, which changes its equals and hashCode.
     * Don't keep an instance in a hash-based collection across this call.
     */
    override var children: List<BaseContentUIModel>?
        get() = nodes
        set(children) {
            nodes = children
        }

    /**
     * This mixes pageLayoutConfig into whatever the base contentHash covers, so a layout-only
     * change still gives a different value.
     */
    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), pageLayoutConfig)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendWidgetUIModel) return false
        // List equality is element by element and order-sensitive. The same children in a
        // different order make the models unequal.
        if (children != other.children) return false
        if (pageLayoutConfig != other.pageLayoutConfig) return false
        if (recommendId != other.recommendId) return false
        if (isArticle != other.isArticle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (pageLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (recommendId?.hashCode() ?: 0)
        result = 31 * result + if (isArticle) 1 else 0
        return result
    }

    override fun toString(): String {
        return "RecommendWidgetUIModel(nodes=${children}, pageLayoutConfig=$pageLayoutConfig, recommendId=$recommendId, isArticle=$isArticle)"
    }
}
