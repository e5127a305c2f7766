package com.daltavel.scmpapp.personalization.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.GlobalSection
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class PersonalizationViewModel: BaseViewModel() {
    /**
     * Lazy, so the application instance is fetched on first access rather than at construction.
     */
    private val service by lazy {
        SCMPApplication.instance.getPreferenceStore()
    }
    private val sizeFlow =
        getAdConfig().followedItems().g0 {
            it.c().items().size
        }
    val itemsFlow =
        getAdConfig().personalizationSections()

    /**
     * Evaluated on every call, so it reflects later changes in the account store.
     */
    fun canPersonalize(): Boolean = getAccountStore().isPersonalizationEnabled()

    fun refresh() {
        getAdConfig().refreshFeed(forceRefresh = false)
    }

    fun loadFeed(callback: () -> Unit) {
        getAdConfig().loadFeed(callback = callback, section = GlobalSection.MYNEWS_INDEX)
    }

    fun reset() {
        getAdConfig().clear()
    }

    // Number of followed items in the most recent emission
    val itemCount: Int
        get() = getAdConfig().followedItems().T0().c().items().size
}
