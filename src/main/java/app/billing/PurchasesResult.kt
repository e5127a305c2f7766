/*
 * Pairs a billing result, kept private, with its purchase list.
 */
package app.billing

import com.android.billingclient.api.BillingResult

data class PurchasesResult(private val billingResult: BillingResult, val purchasesList: List<*>)
