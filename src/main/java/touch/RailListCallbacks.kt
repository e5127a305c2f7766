package touch

/** Drag and swipe callbacks of a reorderable rail list; each returns whether it was handled. */
interface RailListCallbacks {
    fun onItemMove(from: Int, to: Int): Boolean

    fun onItemSwipe(position: Int, offset: Int): Boolean
}
