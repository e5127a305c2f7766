/*
 * Bundles a paywall view with the triggering article id and page-view counts.
 */
package com.daltavel.scmpapp.datamodel

import app.composer.PaywallView

data class SubscriptionAlertInfo(
    val triggerArticleUuid: String?,
    val templateView: PaywallView,
    val currentPageView: Int,
    val freePageViewsLeft: Int,
)
