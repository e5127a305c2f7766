/*
 * Tab container model that forwards each index change to its optional scroll callbacks and
 * compares equal only to itself.
 */
package app.ui.model

data class TabsWidgetUIModel(
    var tabs: List<TabPageUIModel>? = null,
    var scrollToPositionForDot: ((position: Int) -> Unit)? = null,
    var scrollToPosition: ((position: Int) -> Unit)? = null,
    var currentIndex: Int = 0,
    val showIndexIndicator: Boolean = true
) : ContainerUIModel()
{
    fun updateCurrentIndex(currentIndex: Int) {
        scrollToPosition?.invoke(currentIndex)
        scrollToPositionForDot?.invoke(currentIndex)
        // Stored after both callbacks run, so a callback reading currentIndex still sees the old
        // value.
        this.currentIndex = currentIndex

    }

    // Equal only to itself, once the parent's check also passes
    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other === this
    }
}
