package app.analytics

import analytics.AnalyticsEvent

class RailSubsectionPulldownEvent(label: String) : AnalyticsEvent() {
    override fun getCategory() = category
    override fun getAction() = action
    override fun getLabel() = label
    override fun getValue() = value

    private val category = "Rail subsection pulldown"
    private val action = "Pulldown/Click"
    private val label = label
    /**
     * Nothing here assigns this, so getValue always returns null.
     */
    private var value: Long? = null
}
