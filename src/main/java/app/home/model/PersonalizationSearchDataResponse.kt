/*
 * Data class bundling a keyword, offset, ListCategory and load state, with generated equals and
 * copy.
 */
package app.home.model

import state.DataLoadState
import app.model2.ListCategory

data class PersonalizationSearchDataResponse(
    val keyword: String,
    val offset: Int,
    val type: ListCategory,
    val dataLoadState: DataLoadState<Any?>,
) {
}
