/*
 * Turns onboarding push-notification choices into tracked events and into changes to the alert
 * plans held by a lazily loaded alert store. Selecting a plan type updates topic subscriptions,
 * saves them, stores the new plans and republishes them on the store's relay. Replacing the
 * personalised items also republishes the plans. The alert store and the account manager are both
 * fetched through provider objects on first use.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import app.analytics.OnboardingPushEvent
import app.content2.TopicSubscriptionManager as AlertStore
import mf.AccountManager
import app.ui.model.ConsentType as AlertPlanType
import app.ui.model.OnboardingPushChannelItemUIModel as PushItem
import com.daltavel.scmpapp.viewmodel.BaseViewModel

open class NotifyAlertViewModel : BaseViewModel() {
    /**
     * Resolved once, when value is first read; every later read returns the same store.
     */
    private val alertStore: Lazy<AlertStore> = lazy(AlertStoreProvider)
    private val userStore: Lazy<AccountManager> =
        lazy(UserStoreProvider)

    /**
     * Only COMPLETED is tracked as is, with no value; any other action is tracked as ENABLE with
     * the joined list.
     */
    fun updateNotifyStatus(state: OnboardingPushEvent.OnboardingPushAction) {
        val status =
            when (state) {
                OnboardingPushEvent.OnboardingPushAction.COMPLETED -> OnboardingPushEvent(OnboardingPushEvent.OnboardingPushAction.COMPLETED)
                else -> {
                    // The selected plan's title comes first, then its enabled channels; with no
                    // plan selected the list starts empty.
                    val planItems: MutableList<String> = alertStore.value.getAlertPlans().filter { it.isSelected }.map { it.title }.toMutableList()
                    // Plans whose item list is null add nothing, and items with enable off are
                    // left out.
                    val alertItems = alertStore.value.getAlertPlans().filter { it.isSelected }.flatMap { it.alertItems.orEmpty() }.filter { it.enable }.map { it.displayName }
                    planItems.addAll(alertItems.toMutableList())
                    // Example: plan "A" and enabled channels "B", "C" give "A | B | C". With
                    // nothing, the value is an empty string.
                    val value = planItems.joinToString(separator = " | ")
                    OnboardingPushEvent(OnboardingPushEvent.OnboardingPushAction.ENABLE, value)
                }
            }
        trackerManager.trackEvent(status)
    }

    fun updatePersonalisedAlerts(personalisedAlertList: List<PushItem>) {
        alertStore.value.getAlertPlans().forEach { alertPlan ->
            if (alertPlan.type == AlertPlanType.PERSONALISED) {
                alertPlan.alertItems = personalisedAlertList
            }
        }
        alertStore.value.getAlertPlansRelay().accept(alertStore.value.getAlertPlans())
    }

    fun selectAlertType(type: AlertPlanType) {
        // Exactly the plans of the given type end up selected; if no plan has that type, none is
        // selected and every topic is unsubscribed.
        val alerts = alertStore.value.getAlertPlans().map { it.copy(isSelected = it.type == type) }.toMutableList()
        // The chosen plan's topics that are on are subscribed, the other plans' topics dropped.
        alerts.filter { !it.isSelected }.flatMap { it.alertItems.orEmpty() }.forEach { alertStore.value.unsubscribeTopic(it.topic) }
        alerts.filter { it.isSelected }.flatMap { it.alertItems.orEmpty() }.filter { it.enable }
            .forEach { alertStore.value.subscribeTopic(it.topic, it.displayName) }
        alertStore.value.saveSubscribedTopics()
        // Plans are stored before the relay call, since that call reads them back from the store.
        alertStore.value.setAlertPlans(alerts)
        alertStore.value.getAlertPlansRelay().accept(alertStore.value.getAlertPlans())
    }

    /**
     * False with no selected plan and true for a selected plan of another type. A personalised
     * plan gives true only if some item is enabled, and false when its items are null. Only the
     * first selected plan counts.
     */
    fun hasActivePersonalisedAlert(): Boolean =
        alertStore.value.getAlertPlans()
            .firstOrNull { it.isSelected }
            ?.let { alertPlan ->
                if (alertPlan.type == AlertPlanType.PERSONALISED) {
                    alertPlan.alertItems?.any { it.enable } ?: false
                } else {
                    true
                }
            } ?: false

    fun getUserStore(): AccountManager = userStore.value

    fun getAlertStore(): AlertStore = alertStore.value

    fun isLoggedIn(): Boolean = userStore.value.isLoggedIn()
}
