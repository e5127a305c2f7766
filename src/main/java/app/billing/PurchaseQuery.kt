@file:JvmName("PurchaseQuery")

package app.billing

import com.android.billingclient.api.BillingClient
import coroutines.CompletableDeferred

suspend fun queryPurchases(billingClient: BillingClient,
                           params: PurchasesQueryParams): Any {
    val deferred = CompletableDeferred<PurchasesResult>()
    // The callback completes the deferred; await suspends until it fires.
    billingClient.f(params) { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
    return deferred.await()
}
