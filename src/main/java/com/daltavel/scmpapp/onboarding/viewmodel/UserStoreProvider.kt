/*
 * Returns the application instance's sessionManager, which SubscriptionStoreProvider also reads,
 * on a lazy delegate's first access.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import mf.AccountManager
import com.daltavel.scmpapp.common.application.SCMPApplication

object UserStoreProvider : () -> AccountManager {

    override fun invoke(): AccountManager = loadUserStore()

    private fun loadUserStore(): AccountManager = SCMPApplication.instance.sessionManager
}
