/*
 * Reports an Epaper impression or click in My Account: category is fixed and action is the chosen
 * EpaperAction path, while the label getter returns extraLabel, which starts as null.
 */
package app.analytics

import analytics.AnalyticsEvent

class MyAccountEpaperEvent(action: EpaperAction): AnalyticsEvent() {

    enum class EpaperAction(val value: String) {
        IMPRESSION("My Account/Epaper/impression"),
        CLICK("My Account/Epaper/click")
    }

    private val _category = "My Account"
    private val _action = action.value
    private var extraLabel: String? = null

    override val category: String get() {
        return _category
    }

    override val action: String get() {
        return _action
    }

    override val label: String? get() {
        return extraLabel
    }
}
