/*
 * Widget model for a list of authors. Its content hash adds the node list to the parent's hash.
 */
package app.ui.model

import java.util.Objects

data class AuthorSummaryWidgetUIModel(val nodes: List<AuthorUIModel>? = null) : BaseContentUIModel() {
    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), nodes)
    }

    fun hasMultipleNodes() = (nodes?.size ?: 0) > 1
}
