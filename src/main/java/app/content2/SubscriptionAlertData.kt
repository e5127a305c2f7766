/*
 * Mutable counters and a show time kept per subscription alert id, all zero by default.
 */
package app.content2

data class SubscriptionAlertData(
    var subscriptionAlertId: String? = null,
    var articleReadCount: Int = 0,
    var subscriptionAlertShowCount: Int = 0,
    var subscriptionAlertShowTime: Long = 0L,
    var showCount: Int = 0
)
