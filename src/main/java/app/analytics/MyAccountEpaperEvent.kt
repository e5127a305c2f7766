package app.analytics

import analytics.AnalyticsEvent

/**
 * The action sent is the enum's full string, and it already repeats the category path.
 */
class MyAccountEpaperEvent(action: EpaperAction): AnalyticsEvent() {

    enum class EpaperAction(val value: String) {
        IMPRESSION("My Account/Epaper/impression"),
        CLICK("My Account/Epaper/click")
    }

    private val category = "My Account"
    private val action = action.value
    private var extraLabel: String? = null

    override fun getCategory(): String {
        return category
    }

    override fun getAction(): String {
        return  action
    }

    override fun getLabel(): String? {
        return extraLabel
    }
}
