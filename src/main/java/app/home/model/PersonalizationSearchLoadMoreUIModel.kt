/*
 * A content list item carrying a stream of PersonalizationSearchDataResponse, which defaults to an
 * empty Observable.
 */
package app.home.model

import app.ui.model.BaseContentUIModel
import io.reactivex.Observable

class PersonalizationSearchLoadMoreUIModel(
    val query: Observable<PersonalizationSearchDataResponse> = Observable.empty()
): BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalizationSearchLoadMoreUIModel) return false
        // The query is the only field checked, so equality and hash follow the stream object
        // alone.
        if (query != other.query) return false
        return true
    }
    override fun hashCode(): Int {
        return query.hashCode()
    }
    override fun toString(): String {
        return "PersonalizationSearchLoadMoreUIModel(query=$query)"
    }
}
