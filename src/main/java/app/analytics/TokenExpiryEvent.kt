/*
 * A single analytics event whose category and action are both the fixed text "AT expiry date" and
 * whose label is the given timestamp string, stored as passed.
 */
package app.analytics

import analytics.AnalyticsEvent

class TokenExpiryEvent(expiryTimestamp: String) : AnalyticsEvent() {
    private val _category: String
    private val _action: String
    private val _label: String

    init {
        _category = "AT expiry date"
        _action = "AT expiry date"
        _label = expiryTimestamp
    }

    override val action: String get() {
        return _action
    }

    override val category: String get() {
        return _category
    }

    override val label: String get() {
        return _label
    }
}
