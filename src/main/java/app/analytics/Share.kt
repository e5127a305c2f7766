/*
 * Share event that sends urlAlias as its label. Because it is a data class, two instances are
 * equal when their urlAlias and type match.
 */
package app.analytics

import analytics.AnalyticsEvent

data class Share(
        private val urlAlias: String?,
        private val type: String? = null) : AnalyticsEvent() {

    private val _category = "Share"
    /**
     * A type of "video" gives "Share/video", and a null type gives just "Share".
     */
    private val _action = "Share" + (type?.let { "/$it" } ?: "")
    private val _label = urlAlias

    override val category: String? get() = _category
    override val action: String? get() = _action
    override val label: String? get() = _label
}
