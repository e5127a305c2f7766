/*
 * Holds a live widget as a container of child content models, together with its page layout
 * config, label style, breaking-news label and description. contentHash adds the style, label and
 * description to the base hash but not pageLayoutConfig. equals and hashCode both go over all six
 * constructor properties, so objects that are equal also hash equally.
 */
package app.ui.model

import app.model2.LayoutConfig
import label.LabelType
import java.util.Objects

class LiveWidgetUIModel(
    override val children: List<BaseContentUIModel>? = null,
    override val entityId: String? = null,
    val pageLayoutConfig: LayoutConfig? = null,
    val style: LabelType? = null,
    val breakingNewsLabel: String? = null,
    val description: String? = null,
): ContainerUIModel() {

    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), style, breakingNewsLabel, description)
    }

    /**
     * Equality requires the same class and matching values for all six properties, compared in
     * constructor order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LiveWidgetUIModel) return false

        if (children != other.children) return false
        if (entityId != other.entityId) return false
        if (pageLayoutConfig != other.pageLayoutConfig) return false
        if (style != other.style) return false
        if (breakingNewsLabel != other.breakingNewsLabel) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (pageLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (breakingNewsLabel?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The children are printed under the label "nodes".
        return "LiveWidgetUIModel(" +
                "nodes=$children, " +
                "entityId=$entityId, " +
                "pageLayoutConfig=$pageLayoutConfig, " +
                "style=$style, " +
                "breakingNewsLabel=$breakingNewsLabel, " +
                "description=$description" +
                ")"
    }

}
