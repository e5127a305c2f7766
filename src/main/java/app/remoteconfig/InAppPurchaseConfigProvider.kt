package app.remoteconfig

import app.component2.AppComponent2
import app.model2.InAppPurchaseLocale
import app.ui.ProductType

/**
 * The store plans of the remote config as BillingManager reads them: the special offers, and the
 * standard and Plus subscriptions split into monthly and yearly plans by their product ids.
 */
class InAppPurchaseConfigProvider(private val remoteConfig: RemoteConfigManager) {

    private val subscriptions: List<InAppPurchaseLocale>
        get() = remoteConfig.iapSubscriptions + remoteConfig.iapPlusSubscriptions

    val offerConfigs: List<InAppPurchaseLocale>
        get() = remoteConfig.iapSpecialSubscriptions

    val monthlyConfigs: List<InAppPurchaseLocale>
        get() = withPlan(ProductType.MonthlyProduct) + withPlan(ProductType.TenForThreeMonthlyProduct)

    val yearlyConfigs: List<InAppPurchaseLocale>
        get() = withPlan(ProductType.YearlyProduct)

    val defaultConfigs: List<InAppPurchaseLocale>
        get() = subscriptions.filter { it.default }

    private fun withPlan(plan: ProductType) = subscriptions.mapNotNull { locale ->
        locale.items?.filter { it.productId?.startsWith(plan.sku) == true }?.takeIf { it.isNotEmpty() }
            ?.let { locale.copy(items = it) }
    }
}

fun AppComponent2.inAppPurchaseConfigProvider() = InAppPurchaseConfigProvider(remoteConfigManager())
