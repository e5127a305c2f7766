/*
 * Reports a subscription outcome whose label appends the result path to the category, with an
 * optional subtitle and value.
 */
package app.analytics

import analytics.AnalyticsEvent

class SubscriptionResultsEvent(action: SubscriptionResultAction, subtitle: String? = null, value: Long? = null) : AnalyticsEvent() {

    override val category: String = "Subscription Results/Mobile App"

    /**
     * FAILED, for example, gives "Subscription Results/Mobile App/Failed".
     */
    override val label: String = category + action.value

    override val subtitle: String? = subtitle

    override val value2: Long? = value

    enum class SubscriptionResultAction(val value: String) {
        SUCCESS("/Success"),
        FAILED("/Failed")
    }

}
