/*
 * Wraps an Observable query as a content list item. Equality and hash depend only on that query,
 * so two models holding the same stream object compare equal.
 */
package app.home.model

import app.ui.model.BaseContentUIModel
import io.reactivex.Observable

class AuthorListLoadMoreUIModel(
    private val query: Observable<Any> = Observable.empty(),
) : BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorListLoadMoreUIModel) return false
        if (query != other.query) return false
        return true
    }
    override fun hashCode(): Int {
        return query.hashCode()
    }
    override fun toString(): String {
        return "AuthorListLoadMoreUIModel(query=$query)"
    }

}
