/*
 * Reports a home campaign banner impression or click: category is fixed, action is the path string
 * of the chosen BannerAction, and label is the caller's string, never null.
 */
package app.analytics

import analytics.AnalyticsEvent

class HomeBannerEvent(evAction: BannerAction, evLabel: String) : AnalyticsEvent() {

    enum class BannerAction(val act: String){
        IMPRESSION("banner/impression"),
        CLICK("banner/click")
    }

    private val _category = "home campaign banner"
    private val _action = evAction.act
    private val _label = evLabel
    override val category: String get() {
        return _category
    }

    override val action: String get() {
        return _action
    }

    override val label: String get() {
        return _label
    }
}
