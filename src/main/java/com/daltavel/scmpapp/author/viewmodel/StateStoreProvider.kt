/*
 * Supplies the menu edition repository from the application component, as a lazy initializer for
 * AuthorViewModel.
 */
package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.remoteconfig.MenuEditionRepository

object StateStoreProvider : (() -> MenuEditionRepository) {

    override fun invoke(): MenuEditionRepository {
        return SCMPApplication.appComponent.menuEditionRepository()
    }
}
