package listener

/** Actions on a reading-history row; [id] is the time the entry was read, which keys the entry. */
interface HistoryEventListener {
    fun onDeleteClick(id: Long)
}
