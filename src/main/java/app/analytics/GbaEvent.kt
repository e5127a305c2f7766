package app.analytics

import analytics.AnalyticsEvent

class GbaEvent(
        action: GbaAction,
        private val label: String? = null)
    : AnalyticsEvent() {

    enum class GbaAction(val value: String) {
        IMPRESSION("impression"),
        CLICK("click")
    }

    /**
     * The category is fixed for all GBA events. Only the action and the optional label vary, and
     * the label stays null when omitted.
     */
    private val category = "great bay area"
    private val action = action.value

    override fun getCategory(): String? = category
    override fun getAction(): String? = action
    override fun getLabel(): String? = label
}
