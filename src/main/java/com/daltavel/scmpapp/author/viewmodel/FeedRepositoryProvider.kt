/*
 * Supplies the account manager from the application component, for AuthorViewModel to resolve
 * lazily.
 */
package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import mf.AccountManager

object FeedRepositoryProvider : (() -> AccountManager) {

    override fun invoke(): AccountManager {
        return SCMPApplication.appComponent.accountManager
    }
}
