/*
 * Pairs each alert action with a category string fixed at declaration.
 */
package com.daltavel.scmpapp.datamodel

enum class SubscriptionAlertAction(val category: String) {
    MINIMIZE(""),
    CLOSE(""),
    SUBSCRIBE_MINI("subscribe_mini"),
    SUBSCRIBE_LARGE("subscribe_large")
}
