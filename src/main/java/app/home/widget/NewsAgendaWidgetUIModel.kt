package app.home.widget

import app.ui.model.ContainerUIModel
import java.util.Calendar
import com.jakewharton.rxrelay2.BehaviorRelay

data class NewsAgendaWidgetUIModel(
    override var entityId: String? = null,
    var topicsBR: BehaviorRelay<List<Any?>> = BehaviorRelay.create(),
    var isKeyEvents: Boolean = true,
    var startDate: Calendar? = null,
    var endDate: Calendar? = null,
    var hasNextPage: Boolean = false,
    var queryLimit: Int = 0,
    var needShowMoreButton: Boolean = false,
    var isPlusUser: Boolean = false,
) : ContainerUIModel() {
    /**
     * The show-more button follows the initial next-page flag, and queryLimit restarts at 0.
     */
    fun resetPagination(initialHasNextPage: Boolean = false) {
        hasNextPage = initialHasNextPage
        queryLimit = 0
        needShowMoreButton = initialHasNextPage
    }

    /**
     * Null entries in the topic list still count as items.
     */
    fun getItemCount(): Int {
        return getTopicList().size
    }

    /**
     * A null result becomes an empty list, so callers never get null.
     */
    fun getTopicList(): List<Any?> {
        val list: List<Any?>? = topicsBR.value
        return list ?: emptyList()
    }

    private var focusRequested = false
    private var expanded = false

    /** Set when the page asks the widget to take focus, as a refreshed agenda does. */
    fun setFocusRequested(requested: Boolean) {
        focusRequested = requested
    }

    fun isFocusRequested(): Boolean = focusRequested

    /** Whether the reader has opened the whole list with the show-more button. */
    fun isExpanded(): Boolean = expanded

    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
    }

    /** Forgets the date range, so the next load starts again from today. */
    fun resetDates() {
        startDate = null
        endDate = null
    }
}
