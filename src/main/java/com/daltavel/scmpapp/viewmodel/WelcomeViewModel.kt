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

        // A null alert config or null topics leaves alertItems empty. Each remaining topic becomes
        // one ALERT_ITEM that keeps its login requirement.
        alertStore().alertConfig()?.specialTopics?.u0(2)?.forEach {
            alertItems.add(
                ItemUIModel(
                    AlertUiModel.AlertType.ALERT_ITEM,
                    it.displayName,
                    topic = it.topic,
                    entityId = it.entityId,
                    isLoginRequired = it.isLoginRequired
                )
            )
        }
    }
}
