/*
 * Holds a list widget's child content and exposes only its article entries as plusNodes. Equality
 * and hashing cover the children, entityId, title and list type but not theme, so theme can be set
 * later without changing either.
 */
package app.home.widget

import app.ui.model.ArticleUIModel2
import app.ui.model.BaseContentUIModel
import app.ui.model.ContainerUIModel
import java.util.Objects

data class PlusListWidgetUIModel(
    private val nodes: List<BaseContentUIModel>? = null,
    override val entityId: String? = null,
    val title: String? = null,
    val type: ListType = ListType.HOME
) : ContainerUIModel() {

    /**
     * Filled once at construction; other child types are dropped, and null nodes give an empty
     * list.
     */
    val plusNodes = children?.filterIsInstance<ArticleUIModel2>() ?: emptyList()

    enum class ListType {
        HOME,
        NEWS_AGENDA,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlusListWidgetUIModel) return false
        // Compares all children, not just plusNodes, so a change to a non-article child also makes
        // two models unequal.
        if (children != other.children) return false
        if (entityId != other.entityId) return false
        if (title != other.title) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun contentHash(): Int {
        // Objects.hash of a single value is 31 plus that value, so a super hash of 5 gives 36.
        return Objects.hash(super.contentHash())
    }


    override val children: List<BaseContentUIModel>?
        get() = nodes

    /** The colours of the widget that shows this, as the page's layout config sets them. */
    var theme: com.daltavel.scmpapp.home.viewmodel.RailTheme? = null
        private set

    fun setTheme(theme: com.daltavel.scmpapp.home.viewmodel.RailTheme?) {
        this.theme = theme
    }

}
