/*
 * Supplies the application instance's sessionManager as the AccountManager when a lazy delegate
 * first calls invoke.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import mf.AccountManager
import com.daltavel.scmpapp.common.application.SCMPApplication

object SubscriptionStoreProvider : () -> AccountManager {

    override fun invoke(): AccountManager = loadSubscriptionStore()

    private fun loadSubscriptionStore(): AccountManager =
        SCMPApplication.instance.sessionManager
}
