/*
 * Gives the personalization screen its data and actions: each call is forwarded to the shared
 * personalization manager, and state is read back from that manager's subjects.
 */
package com.daltavel.scmpapp.personalization.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class PersonalizationViewModel: BaseViewModel() {
    private val service by lazy {
        SCMPApplication.dataComponent.preferenceQuery()
    }
    private val sizeFlow =
        appPersonalizationManager.personalizationListSubject.map {
            it.personalization.size
        }
    val itemsFlow =
        appPersonalizationManager.personalizationFilterListSubject

    fun canPersonalize(): Boolean = accountStore.hasUserProfile()

    fun refresh() {
        appPersonalizationManager.loadPersonalization(shouldDelete = false)
    }

    /**
     * The callback is not run here. It is passed to the manager as its deferred action, so when it
     * runs depends on the load.
     */
    fun loadFeed(callback: () -> Unit) {
        appPersonalizationManager.loadPersonalization(deferAction = callback)
    }

    fun reset() {
        appPersonalizationManager.discardChanges()
    }

    // Number of followed items in the most recent emission
    val itemCount: Int
        get() = appPersonalizationManager.personalizationListSubject.value?.personalization?.size ?: 0
}
