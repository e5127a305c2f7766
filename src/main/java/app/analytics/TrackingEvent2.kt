package app.analytics

import analytics.AnalyticsEvent

/** Events of the content pages. */
object TrackingEvent2 {
    /** A page at [urlAlias] was viewed. */
    data class PageView(private val urlAlias: String?) : AnalyticsEvent() {
        override val category: String get() = "Page View"
        override val action: String get() = "View"
        override val label: String? get() = urlAlias
    }
}
