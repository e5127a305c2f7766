package com.daltavel.scmpapp.onboarding.viewmodel

import app.analytics.NotificationStatusEvent
import app.content2.AlertStore
import app.onboarding.OnboardingStep
import mf.AccountManager
import app.ui.model.AlertPlanType
import app.ui.model.PushItem
import com.daltavel.scmpapp.viewmodel.BaseViewModel

/**
 * Both stores are resolved on first use, not when the view model is built.
 */
open class NotifyAlertViewModel : BaseViewModel() {
    private val alertStore: Lazy<AlertStore> = lazy(AlertStoreProvider)
    private val userStore: Lazy<AccountManager> =
        lazy(UserStoreProvider)

    fun updateNotifyStatus(state: OnboardingStep.State) {
        val status =
            when (state) {
                OnboardingStep.State.COMPLETED -> NotificationStatusEvent(status = NotificationStatusEvent.Status.COMPLETED)
                else -> {
                    // Subscription topic names come first, with nulls dropped; no subscription
                    // gives an empty list.
                    val planItems: MutableList<String> = alertStore.value.getSubscription()?.getTopics()?.map { it.getName() }?.filterNotNull()?.toMutableList() ?: mutableListOf()
                    val alertItems = alertStore.value.getPushItems().filter { it.isEnabled() }.map { it.getName() }
                    planItems.addAll(alertItems.toMutableList())
                    // Example: topics "A", "B" and enabled item "C" give "A | B | C". With
                    // nothing, the value is an empty string.
                    val value = planItems.joinToString(separator = " | ")
                    NotificationStatusEvent(status = NotificationStatusEvent.Status.ENABLE, value = value)
                }
            }
        pushManager.trackNotificationStatus(status)
    }

    fun updatePersonalisedAlerts(personalisedAlertList: List<PushItem>) {
        alertStore.value.getAlertPlans().forEach { alertPlan ->
            if (alertPlan.type == AlertPlanType.PERSONALISED) {
                alertPlan.pushItems = personalisedAlertList
            }
        }
        // Plans are changed in place, so the same list is re-emitted to notify observers.
        alertStore.value.getAlertPlansRelay().accept(alertStore.value.getAlertPlans())
    }

    fun selectAlertType(type: AlertPlanType) {
        // Only plans whose type matches are marked selected; all others are cleared.
        val alerts = alertStore.value.getAlertPlans().map { it.copy(isSelected = it.type == type) }.toMutableList()
        alertStore.value.setAlertPlans(alerts)
        alertStore.value.getAlertPlansRelay().accept(alertStore.value.getAlertPlans())
    }

    /**
     * False when no plan is selected. A personalised plan also needs at least one enabled push
     * item.
     */
    fun hasActivePersonalisedAlert(): Boolean =
        alertStore.value.getAlertPlans()
            .firstOrNull { it.isSelected }
            ?.let { alertPlan ->
                if (alertPlan.type == AlertPlanType.PERSONALISED) {
                    alertPlan.pushItems?.any { it.isEnabled() } ?: false
                } else {
                    true
                }
            } ?: false

    fun getUserStore(): AccountManager = userStore.value

    fun getAlertStore(): AlertStore = alertStore.value

    fun isLoggedIn(): Boolean = userStore.value.isLoggedIn()
}
