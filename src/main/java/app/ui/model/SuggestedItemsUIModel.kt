/*
 * Wraps an optional list of suggested rows as one UI model.
 */
package app.ui.model

import java.util.Objects

data class SuggestedItemsUIModel(
        val suggestedItems: List<BaseContentUIModel>? = null
) : BaseContentUIModel() {
    /**
     * Folds the list into the base hash, so a changed item list changes the result.
     */
    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), suggestedItems)
    }
}
