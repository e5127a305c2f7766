/*
 * Builds the Plus paywall model for the UI. openPaywall reads the products, term ID lists and
 * region from the billing manager and stores the result in paywall, which only this class can set
 * and callers read afterwards. When the billing manager returns no product list, it falls back to
 * a bare full-page model.
 */
package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData as t_2
import app.home.widget.CustomAppToolBarUIModel
import app.home.widget.PlusPaywallType
import app.home.widget.PlusSubscriptionUIModel
import app.navigation.SubscriptionPlan
import app.remoteconfig.BillingManager
import app.remoteconfig.PianoManager2
import app.ui.model.InAppPurchaseUIModel
import app.ui.model.PaywallType
import app.ui.toSubscriptionPage
import com.daltavel.scmpapp.common.application.SCMPApplication

class PlusPaywallViewModel : BaseViewModel() {
    private val pianoManager: PianoManager2 by lazy { SCMPApplication.instance.pianoManager }
    val appManager: BillingManager by lazy { SCMPApplication.instance.billingManager }

    val subscriptionStatus = t_2<PlusSubscriptionUIModel>()

    val errorEvent = t_2<CustomAppToolBarUIModel>()
    var paywall: InAppPurchaseUIModel? = null
        private set

    fun openPaywall(type: CustomAppToolBarUIModel.ToolBarType, paywallType: PlusPaywallType) {
        val products = appManager.getAllProducts()

        if (products != null) {
            // Null monthly or yearly term ID lists become empty lists, so the page builder always
            // receives lists.
            val monthlyProducts = appManager.monthlySubscriptionTermIdList ?: emptyList()
            val ebookProducts = appManager.yearlySubscriptionTermIdList ?: emptyList()
            val features = remoteConfigManager.iapFeatureList
            paywall = products.toSubscriptionPage(
                monthlyProducts,
                ebookProducts,
                appManager.getRegionCode(),
                if (type == CustomAppToolBarUIModel.ToolBarType.PLUS_NON_SUB_DIALOG) {
                    PaywallType.PLUS_DIALOG
                } else {
                    PaywallType.PLUS_FULL_PAGE
                },
                accountStore.hasUserProfile(),
                features
            ).apply {
                // Plus-specific settings go on top of the generic subscription page: terms shown,
                // Plus plan only and preselected, and yearly-only when the billing manager reports
                // a yearly plan.
                setShowTnc(true)
                setShowPlusOnly(true)
                setYearlyPlanOnly(appManager.isYearlyPlan())
                setSelectedPlan(SubscriptionPlan.PLUS.value)
                setPlusPaywallType(paywallType)
            }
        } else {
            // The fallback ignores the toolbar type and always uses the full page. The profile
            // flag is not passed to the constructor, so it is pushed through the model's subject
            // instead, and it is dropped if that subject is null.
            paywall = InAppPurchaseUIModel(
                iapPageType = PaywallType.PLUS_FULL_PAGE,
                countryCode = appManager.getRegionCode(),
                plusPaywallType = paywallType
            )
            paywall?.getSubject()?.accept(accountStore.hasUserProfile())
        }
    }

}
