/*
 * Holds the daily personalised list as a container of the given nodes, plus a BehaviorRelay of
 * Boolean that carries the collapsed state. The relay is imported under the alias
 * ArticleNodeDisplayModeObservable. Equality and hashCode combine the children list with the relay
 * object, and no content hash is defined here.
 */
package app.ui.model

import com.jakewharton.rxrelay2.BehaviorRelay as ArticleNodeDisplayModeObservable

class PersonalizationDaily5UIModel constructor(
    private var nodes: List<BaseContentUIModel>? = null,
    val isCollapsed: ArticleNodeDisplayModeObservable<Boolean>,
) : ContainerUIModel() {
    override val children: List<BaseContentUIModel>?
        get() = nodes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalizationDaily5UIModel) return false

        if (children != other.children) return false
        if (isCollapsed != other.isCollapsed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + isCollapsed.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalizationDaily5UIModel(nodes=$children, isCollapsed=$isCollapsed)"
    }

}
