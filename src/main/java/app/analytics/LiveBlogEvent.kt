package app.analytics

import analytics.AnalyticsEvent

/**
 * Each subclass fixes its own category and action. The label carries the blog title or URL alias.
 */
sealed class LiveBlogEvent : AnalyticsEvent() {
    class LiveBlogUpdateEvent(title: String) : LiveBlogEvent() {
        override fun getCategory() = category
        override fun getAction() = action
        override fun getLabel() = label

        private val category = "Live blog update"
        private val action = "Click/Update"
        private val label = title
    }
    class LiveBlogTimelineClickEvent(title: String) : LiveBlogEvent() {
        override fun getCategory() = category
        override fun getAction() = action
        override fun getLabel() = label

        private val category = "Live blog timeline"
        private val action = "Click/Timeline"
        private val label = title
    }
    /**
     * This shares the "Live blog timeline" category with the click event, and only the action
     * tells them apart.
     */
    class LiveBlogTimelineOpenEvent(title: String) : LiveBlogEvent() {
        override fun getCategory() = category
        override fun getAction() = action
        override fun getLabel() = label

        private val category = "Live blog timeline"
        private val action = "Click/Open"
        private val label = title
    }
    class LiveBlogPushEvent(urlAlias: String, enabled: Boolean) : LiveBlogEvent() {
        override fun getCategory() = category
        override fun getAction() = action
        override fun getLabel() = label

        private val category = "Live blog push"
        /**
         * Example: enabled true gives "Live blog push/on" and false gives "Live blog push/off".
         */
        private val action = "Live blog push/${if (enabled) "on" else "off"}"
        private val label = urlAlias
    }
}
