package app.content

import app.model3.Folder
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * An empty list goes to Observable.empty() instead of being wrapped like a list with items.
 */
object EmptyListFilter : (List<Folder>) -> ObservableSource<List<Folder>> {
  override fun invoke(list: List<Folder>): ObservableSource<List<Folder>> {
    return if (list.isEmpty()) Observable.empty() else Observable.just(list)
  }
}
