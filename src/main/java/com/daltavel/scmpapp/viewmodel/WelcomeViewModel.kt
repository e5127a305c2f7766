package com.daltavel.scmpapp.viewmodel

import app.remoteconfig.BillingManager
import app.ui.model.AlertUiModel
import app.ui.model.ItemUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication

class WelcomeViewModel : AccountViewModel() {

    private val appManager: BillingManager by lazy { SCMPApplication.instance.billingManager }
    val alertItems = mutableListOf<ItemUIModel>()

    init {
        alertItems.clear()

        // A null alert config or null topics leaves alertItems empty. Each of the first two topics
        // becomes one ALERT_ITEM whose id is its push channel.
        appConfigLoader.cachedAppConfig?.entityJson?.pushChannels?.specialTopics?.take(2)?.forEach {
            alertItems.add(
                ItemUIModel(
                    AlertUiModel.AlertType.ALERT_ITEM,
                    it.displayName,
                    id = it.topic,
                    entityIds = listOfNotNull(it.entityId)
                )
            )
        }
    }
}
