/*
 * Wraps search interactions as FaEvent subclasses that return the bundle given at construction as
 * their raw parameters. Callers therefore fill the bundle before building the event, and each
 * subclass only fixes the event name.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class SearchEvent(private val params: Bundle) : FaEvent() {
    override val rawParams: Bundle get() = params

    class SearchIconClickEvent(eventParams: Bundle) : SearchEvent(eventParams) {
        override val name: String = "search_icon_click"
    }
    /**
     * Uses the same event name, search_icon_click, as SearchIconClickEvent.
     */
    class SearchIconClickSecondaryEvent(eventParams: Bundle) : SearchEvent(eventParams) {
        override val name: String = "search_icon_click"
    }

    class SearchClearHistoryClickEvent(eventParams: Bundle) : SearchEvent(eventParams) {
        override val name: String = "search_clear_history_click"
    }

    class SearchResultSysEvent(eventParams: Bundle) : SearchEvent(eventParams) {
        override val name: String = "search_result_sys"
    }

    class SearchResultClickEvent(eventParams: Bundle) : SearchEvent(eventParams) {
        override val name: String = "search_result_click"
    }

    class SearchSuggestTopicsClickEvent(eventParams: Bundle) : SearchEvent(eventParams) {
        override val name: String = "search_suggest_topics_click"
    }



}
