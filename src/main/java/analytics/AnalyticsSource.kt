package analytics

/**
 * Where the reader came to a page from, which the page's analytics report: the kind of page and
 * the list (org list) the reader picked it from.
 */
data class AnalyticsSource(val type: Type?, val orgList: String?) {

    enum class Type { ARTICLE, SERIES }

    enum class OrgList(val value: String) {
        RECOMMENDED_FOR_YOU("recommended_for_you"),
        MORE_ON_THIS("more_on_this"),
        SERIES_PAGE_WIDGET("series_page_widget"),
    }

    /** The kind of list an article was opened from. */
    enum class Origin { INDEX, ARTICLE, SEARCH, PUSH }

    /** Holds the source the next page view reports. */
    companion object Tracker {
        private var current: AnalyticsSource? = null

        fun currentSource(): AnalyticsSource? = current

        fun updateSource(type: Type?, orgList: String?) {
            current = AnalyticsSource(type, orgList)
        }
    }
}
