/*
 * Records a local My News push being presented or clicked, using the action's text as the action
 * and the topic name as the label.
 */
package app.analytics

import analytics.AnalyticsEvent

class LocalPushMyNewsEvent(action: LocalPushAction, topicName: String) : AnalyticsEvent() {
    enum class LocalPushAction(val value: String) {
        PRESENTED("local push presented"),
        CLICK("click")
    }

    override val action: String = action.value
    override val category: String = "local push - my news"
    override val label: String = topicName
}
