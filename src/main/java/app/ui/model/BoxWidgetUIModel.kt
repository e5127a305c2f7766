/*
 * Describes a box widget container whose children are the nodes passed in, with a title and layout
 * settings alongside. Equality and hashCode cover all six constructor fields. The content hash
 * mixes only the base container hash, the title and the page layout config, so the two kinds of
 * hash react to different changes. topSpacing is left out of equals, hashCode and toString.
 */
package app.ui.model

import app.model2.LayoutConfig
import app.model2.LayoutConfigDetail
import java.util.Objects

class BoxWidgetUIModel constructor(
    private var nodes: List<BaseContentUIModel>? = null,
    var entityId23: String? = null,
    var title: String? = null,
    var pageLayoutConfig: LayoutConfig? = null,
    var isHomePageRevamp: Boolean = false,
    var layoutConfigDetail: LayoutConfigDetail? = null
) : ContainerUIModel() {
  override val children: List<BaseContentUIModel>?
    get() = nodes

  override val entityId: String?
    get() = entityId23

  /**
   * Leaves out isHomePageRevamp and layoutConfigDetail, so a change to either alone keeps the same
   * content hash.
   */
  override fun contentHash(): Int {
    return Objects.hash(
        super.contentHash(),
        title,
        pageLayoutConfig
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BoxWidgetUIModel) return false

    if (children != other.children) return false
    if (entityId != other.entityId) return false
    if (title != other.title) return false
    if (pageLayoutConfig != other.pageLayoutConfig) return false
    if (isHomePageRevamp != other.isHomePageRevamp) return false
    if (layoutConfigDetail != other.layoutConfigDetail) return false

    return true
  }

  /**
   * Folds the fields in the same order as equals, with a factor of 31. For example, with every
   * nullable field null and isHomePageRevamp true, the result is 1 after the flag step and 31
   * after the last step.
   */
  override fun hashCode(): Int {
    var result = children?.hashCode() ?: 0
    result = 31 * result + (entityId?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (pageLayoutConfig?.hashCode() ?: 0)
    result = 31 * result + (if (isHomePageRevamp) 1 else 0)
    result = 31 * result + (layoutConfigDetail?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BoxWidgetUIModel(nodes=$children, entityId=$entityId, title=$title, " +
        "pageLayoutConfig=$pageLayoutConfig, isHomePageRevamp=$isHomePageRevamp, layoutConfigDetail=$layoutConfigDetail)"
  }

  // Article nodes among the children, taken once at construction
  private val filteredNodes: List<ArticleUIModel2>? = this.children?.filterIsInstance<ArticleUIModel2>()

  // Space above the box in dp, as GroupWidgetUIModel.topSpacing; null or 0 draws none
  var topSpacing: Int? = null
}
