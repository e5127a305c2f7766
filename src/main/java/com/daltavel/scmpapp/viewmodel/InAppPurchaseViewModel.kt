/*
 * Builds the paywall model held in cart from the billing manager's product list. refreshCart reads
 * productType and calls resolvePlanType while building the model, so productType should be set
 * before it is called. When products are available, the model comes from toSubscriptionPage;
 * otherwise a smaller model carries only the page type, the region code and whether the user has a
 * profile.
 */
package com.daltavel.scmpapp.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import delegate.lazyFast
import app.remoteconfig.BillingManager
import app.ui.toSubscriptionPage
import app.ui.model.InAppPurchaseUIModel
import app.ui.model.PaywallType

class InAppPurchaseViewModel : BaseViewModel() {

    val purchaseStore: BillingManager
            by lazyFast { SCMPApplication.appComponent.billingManager }

    var cart: InAppPurchaseUIModel? = null
        /**
         * Only refreshCart replaces the cart, and each call builds a new model.
         */
        private set
    var productType: PaywallType = PaywallType.ARTICLE
    var selectedType: PaywallType = PaywallType.ARTICLE

    fun refreshCart(isFromArticleFullPage: Boolean) {
        val allProducts = purchaseStore.getAllProducts()
        // Null term lists become empty lists. Both plus-only and yearly-only follow isYearlyPlan,
        // so a yearly plan turns both on and the terms and conditions always show.
        cart = when {

            (allProducts != null) -> {
                allProducts.toSubscriptionPage(
                    purchaseStore.monthlySubscriptionTermIdList ?: emptyList(),
                    purchaseStore.yearlySubscriptionTermIdList ?: emptyList(),
                    purchaseStore.getRegionCode(),
                    productType,
                    accountStore.hasUserProfile(),
                    remoteConfigManager.iapFeatureList
                ).apply {
                    setShowTnc(true)
                    setShowPlusOnly(purchaseStore.isYearlyPlan())
                    setYearlyPlanOnly(purchaseStore.isYearlyPlan())
                    setFromArticleFullPage(isFromArticleFullPage)
                    setSelectedPlan(resolvePlanType())
                }
            }
            else -> {
                InAppPurchaseUIModel(
                    iapPageType = productType,
                    countryCode = purchaseStore.getRegionCode()
                ).apply {
                    setFromArticleFullPage(isFromArticleFullPage)
                    setSelectedPlan(resolvePlanType())
                    // Without products, the subject is fed whether the user has a profile, since
                    // toSubscriptionPage is not there to receive it.
                    getSubject().accept(accountStore.hasUserProfile())
                }
            }

        }
    }
}
