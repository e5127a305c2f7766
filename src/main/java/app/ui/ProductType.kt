/*
 * Names the subscription plans by SKU prefix, keeping any other SKU as UNIDENTIFIED with its own
 * text.
 */
package app.ui

sealed class ProductType(val sku: String) {
    object YearlyProduct : ProductType("yearly")
    object MonthlyProduct : ProductType("monthly")
    object TenForThreeMonthlyProduct : ProductType("10for3monthly")
    data class UNIDENTIFIED(val nonListSku: String) : ProductType(nonListSku)
}
