/*
 * Defines the live-blog analytics events, each supplying the category, action and label that
 * AnalyticsEvent exposes. The three click events use the blog title as label. The push event uses
 * the URL alias and puts the on/off state into its action.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class LiveBlogEvent : AnalyticsEvent() {
    class LiveBlogUpdateEvent(title: String) : LiveBlogEvent() {
        override val category get() = _category
        override val action get() = _action
        override val label get() = _label
        private val _category = "Live blog update"
        private val _action = "Click/Update"
        private val _label = title
    }
    /**
     * Shares its category with the open event below, so only the action tells the two timeline
     * events apart.
     */
    class LiveBlogTimelineClickEvent(title: String) : LiveBlogEvent() {
        override val category get() = _category
        override val action get() = _action
        override val label get() = _label
        private val _category = "Live blog timeline"
        private val _action = "Click/Timeline"
        private val _label = title
    }
    class LiveBlogTimelineOpenEvent(title: String) : LiveBlogEvent() {
        override val category get() = _category
        override val action get() = _action
        override val label get() = _label
        private val _category = "Live blog timeline"
        private val _action = "Click/Open"
        private val _label = title
    }
    class LiveBlogPushEvent(urlAlias: String, enabled: Boolean) : LiveBlogEvent() {
        override val category get() = _category
        override val action get() = _action
        override val label get() = _label
        private val _category = "Live blog push"
        /**
         * For example, enabled = true gives "Live blog push/on" and false gives "Live blog
         * push/off".
         */
        private val _action = "Live blog push/${if (enabled) "on" else "off"}"
        private val _label = urlAlias
    }
}
