package app.ui.model

import com.daltavel.scmpapp.common.application.SCMPApplication

/**
 * The plus page's paywall query: the paywall it leads to and the reader's edition. Whether the
 * reader may start a free trial is the store's answer: only an offered trial counts.
 */
class PlusQuery(val widgetType: PaywallType, val zoneId: String?) {
    fun isTrialEligible(): Boolean = SCMPApplication.appComponent.billingManager.getFreeTrialOffer() != null
}
