/*
 * Analytics event with a fixed "great bay area" category. The action comes from the chosen
 * GbaAction value, and the optional label defaults to null.
 */
package app.analytics

import analytics.AnalyticsEvent

class GbaEvent(
        action: GbaAction,
        private val _label: String? = null)
    : AnalyticsEvent() {

    enum class GbaAction(val value: String) {
        IMPRESSION("impression"),
        CLICK("click")
    }

    private val _category = "great bay area"
    private val _action = action.value

    override val category: String? get() = _category
    override val action: String? get() = _action
    override val label: String? get() = _label
}
