package app.analytics

import analytics.AnalyticsEvent

/**
 * Category and action are the same fixed text. Only the label, the given timestamp, varies.
 */
class TokenExpiryEvent(expiryTimestamp: String) : AnalyticsEvent() {
    private val category: String
    private val action: String
    private val label: String

    init {
        category = "AT expiry date"
        action = "AT expiry date"
        label = expiryTimestamp
    }

    override fun getAction(): String {
        return action
    }

    override fun getCategory(): String {
        return category
    }

    override fun getLabel(): String {
        return label
    }
}
