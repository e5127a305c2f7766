package app.analytics

import analytics.AnalyticsEvent

data class Share(
        private val urlAlias: String?,
        private val type: String? = null) : AnalyticsEvent() {

    private val category = "Share"
    /**
     * A null type gives just "Share". For example, type "email" gives "Share/email".
     */
    private val action = "Share" + (type?.let { "/$it" } ?: "")
    private val label = urlAlias

    override fun getCategory(): String? = category
    override fun getAction(): String? = action
    override fun getLabel(): String? = label
}
