package com.daltavel.scmpapp.onboarding.viewmodel

import app.content2.TopicSubscriptionManager as AlertStore
import com.daltavel.scmpapp.common.application.SCMPApplication

/**
 * Supplies the application's getTopicSubscriptionManager() result as the AlertStore on first lazy access.
 */
object AlertStoreProvider : () -> AlertStore {

    override fun invoke(): AlertStore = loadAlertStore()

    private fun loadAlertStore(): AlertStore = SCMPApplication.appComponent.getTopicSubscriptionManager()
}
