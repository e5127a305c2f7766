/*
 * A content list item holding a stream of NodeContentAwareViewModel.DataResponse and a
 * large-height flag. Equals and hashCode use both fields, so the same stream with a different flag
 * counts as a different item.
 */
package app.home.model

import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import io.reactivex.Observable

class LoadMoreUIModel(
    val query: Observable<NodeContentAwareViewModel.DataResponse> = Observable.empty(),
    val isLargeHeight: Boolean = false,
) : app.ui.model.BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadMoreUIModel) return false
        if (query != other.query) return false
        return isLargeHeight == other.isLargeHeight
    }
    override fun hashCode(): Int {
        var result = query.hashCode()
        // For example, the hash is query hash times 31 plus 1 when isLargeHeight is true, or plus
        // 0 when it is false.
        result = 31 * result + if (isLargeHeight) 1 else 0
        return result
    }
    override fun toString(): String {
        return "LoadMoreUIModel(query=$query, isLargeHeight=$isLargeHeight)"
    }
}
