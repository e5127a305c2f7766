package app.mynews

/**
 * The edit action of the My News entry in the menu was tapped.
 */
interface MyNewsEditListener {
    fun onMyNewsEdit()
}
