/*
 * Backs the onboarding free-trial screen by sending skip, screen and monthly-subscription events
 * to the tracker and formatting the account manager's free trial offer as price and period text.
 * Whether the trial was chosen is kept only in this view model's own flag. The account manager and
 * the Piano manager are fetched lazily through provider objects.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import analytics2.SubscriptionSkuProvider
import app.analytics.TrackingEvent
import mf.AccountManager
import app.remoteconfig.PianoManager2 as PianoManager
import app.ui.toPeriodLabel
import app.ui.toPeriodUnit
import com.daltavel.scmpapp.viewmodel.BaseViewModel

open class OnboardingFreeTrialViewModel : BaseViewModel() {
    private val subscriptionStore2: Lazy<AccountManager> =
        lazy(SubscriptionStoreProvider)
    private val pianoHolder: Lazy<PianoManager> = lazy(PianoManagerProvider)
    private var freeTrialChosen = false

    fun logFreeTrialSkip(isConfirm: Boolean) {
        trackerManager.trackEvent(
            title = TrackingEvent.Screen.FREE_TRAIL,
            categoryId = "app_free_trial",
            action = if (isConfirm) "confirm_skip" else "skip",
        )
    }

    /**
     * Uses the last list entry: its c() text, a slash, then b() through toPeriodUnit. A null
     * anywhere in the chain gives an empty string.
     */
    fun getPriceWithPeriod(): String {
        val price =
            subscriptionStore2.value.getFreeTrialOffer()?.d()?.a()?.lastOrNull()
                ?.let { product ->
                    product.c() + "/" + product.b().toPeriodUnit()
                }
                .orEmpty()
        return price
    }

    fun isFreeTrialChosen(): Boolean = freeTrialChosen

    fun isFreeTrialAvailable(): Boolean = subscriptionStore2.value.isFreeTrialAvailable()

    fun setFreeTrialChosen(chosen: Boolean) {
        freeTrialChosen = chosen
    }

    fun startFreeTrial() {
        trackerManager.trackScreen(
            title = TrackingEvent.Screen.FREE_TRAIL,
        )
    }

    fun subscribeMonthly(isPianoUser: Boolean) {
        // SubscriptionSkuProvider picks the SKU from isPianoUser and this monthly product id.
        val sku = SubscriptionSkuProvider.getSku(isPianoUser, "com.daltavel.autosubscription.monthly")
        trackerManager.trackAction(
            title = TrackingEvent.Subscription(sku),
        )
    }

    fun getPianoManager(): PianoManager = pianoHolder.value

    fun getSubscriptionStore2(): AccountManager = subscriptionStore2.value

    /**
     * Reads the first list entry, unlike getPriceWithPeriod, which reads the last; a null anywhere
     * yields an empty string.
     */
    fun getTrialPeriodLabel(): String =
        subscriptionStore2.value.getFreeTrialOffer()?.d()?.a()?.firstOrNull()?.let {
            it.b()?.toPeriodLabel()
        } ?: ""

    fun isLoggedIn(): Boolean = subscriptionStore2.value.isLoggedIn()
}
