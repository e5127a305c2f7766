/*
 * Turns the billing client's callback purchase query into a suspending call that waits for the
 * callback and returns its billing result and purchases as one PurchasesResult.
 */
@file:JvmName("PurchaseQuery")

package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

suspend fun queryPurchases(billingClient: BillingClient,
                           params: QueryPurchasesParams): Any {
    val deferred = CompletableDeferred<PurchasesResult>()
    // The deferred is completed from the callback, which may run on another thread.
    billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
    return deferred.await()
}
