/*
 * Holds a group of child content models together with page layout settings, and reports whether
 * its layout detail marks an opinion layout. equals and hashCode compare children, entityId and
 * both layout objects, while contentHash adds only pageLayoutConfig to the base hash. topSpacing
 * is in none of these or toString, so changing it never alters equality.
 */
package app.home.widget

import app.model2.LayoutConfig
import app.model2.LayoutConfigDetail
import app.ui.model.ArticleUIModel2
import app.ui.model.BaseContentUIModel
import app.ui.model.ContainerUIModel
import app.ui.model.ContentSubtype
import java.util.Objects

class GroupWidgetUIModel(
    nodes: List<BaseContentUIModel>? = null,
    override val entityId: String? = null,
    val pageLayoutConfig: LayoutConfig? = null,
    private val layoutConfigDetail: LayoutConfigDetail? = null
) : ContainerUIModel() {

    override var children = nodes
    /**
     * This is computed once at construction from the initial children, so later assignments to
     * children do not update it.
     */
    private val filteredNodes: List<ArticleUIModel2>? = children?.filterIsInstance<ArticleUIModel2>()

    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), pageLayoutConfig)
    }

    /**
     * The detail's subtype is compared with the opinion subtype value, so a null detail or subtype
     * gives false.
     */
    val isOpinionLayout: Boolean
        get() = layoutConfigDetail?.subtype == ContentSubtype.OPINION.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupWidgetUIModel) return false

        if (children != other.children) return false
        if (entityId != other.entityId) return false
        if (pageLayoutConfig != other.pageLayoutConfig) return false
        if (layoutConfigDetail != other.layoutConfigDetail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (pageLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (layoutConfigDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupWidgetUIModel(nodes=${children}, entityId=$entityId, pageLayoutConfig=$pageLayoutConfig, layoutConfigDetail=$layoutConfigDetail)"
    }

    /** Height in dp of the spacer drawn above the widget; none when null or not positive. */
    var topSpacing: Int? = null
}
