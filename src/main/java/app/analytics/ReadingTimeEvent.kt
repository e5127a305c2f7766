/*
 * Records a fixed "5-seconds" reading-time event labelled with the article id; duration starts
 * null and can be set.
 */
package app.analytics

import analytics.AnalyticsEvent

class ReadingTimeEvent(articleId: String) : AnalyticsEvent() {
    override val category: String?
        get() = "Reading time"

    override val name: String?
        get() = "5-seconds"

    override val label: String? = articleId

    override var duration: Long? = null
}
