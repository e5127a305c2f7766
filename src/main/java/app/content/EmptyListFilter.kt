package app.content

import app.model3.Folder
import il.h_2
import il.k_2

/**
 * An empty list goes to h_2.Q() instead of being wrapped like a list with items.
 */
object EmptyListFilter : (List<Folder>) -> k_2<List<Folder>> {
  override fun invoke(list: List<Folder>): k_2<List<Folder>> {
    return if (list.isEmpty()) h_2.Q() else h_2.f0(list)
  }
}
