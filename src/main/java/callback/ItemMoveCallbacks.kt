package callback

/**
 * Receives the drags of a reorderable list: [onItemDragged] while a row passes over another,
 * [onItemMoved] once the row is dropped at its new place. Each returns whether it took the move.
 */
interface ItemMoveCallbacks {
    fun onItemDragged(oldPosition: Int, newPosition: Int): Boolean

    fun onItemMoved(oldPosition: Int, newPosition: Int): Boolean
}
