/*
 * Swipe events for index and article pages, both under the category "Swipe". They differ only in
 * their fixed action.
 */
package app.analytics

import analytics.AnalyticsEvent

//Swipe Event
sealed class SwipeEvent: AnalyticsEvent() {
    /**
     * The caller's label, possibly null, is passed straight through.
     */
    class SwipeIndexPageEvent(override val label: String?): SwipeEvent() {
        override val action: String
            get() = "Swipe/Index Page"

        override val category: String
            get() = "Swipe"
    }

    class SwipeArticlePageEvent(override val label: String?): SwipeEvent() {
        override val action: String
            get() = "Swipe/Article Page"

        override val category: String
            get() = "Swipe"
    }
}
