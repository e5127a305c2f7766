package app.listener

/**
 * Reports a list's position: [onIndexChanged] when a header tab is chosen, [onSectionChanged] with
 * the entry that has scrolled to the start of the list.
 */
interface IndexChangedCallback {
    fun onIndexChanged(index: Int)

    fun onSectionChanged(item: Any?)
}
