/*
 * Sends renewal-reminder analytics for a purchase offer. trackPurchaseAction records the offer
 * event and keeps the purchase. onPurchasesUpdated then takes the result of a billing purchase
 * update, reports success or failure for the kept purchase and forgets it. Because the kept
 * purchase is shared state on the object, an outcome is only reported after trackPurchaseAction
 * received a non-null purchase, and each kept purchase yields at most one outcome event. Every
 * event carries a churn period derived from the purchase's remaining days, with those days as its
 * value.
 */
package app.ui

import app.analytics.RenewalReminderEvent
import app.analytics.TrackerManager
import analytics.FaUserProperty
import analytics.GaCustomDimension
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

object PurchaseTracker {

    /**
     * Null means no offer awaits an outcome, so purchase updates are then ignored.
     */
    private var pendingPurchase: Purchase? = null

    // Reports the outcome for the purchase recorded by trackPurchaseAction.
    fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        trackerManager: TrackerManager
    ) {
        if (pendingPurchase != null) {
            val responseCode = billingResult.responseCode
            // Any other response code, or OK with a null list, is reported as failure.
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

                // The last purchase in the update supplies the product id for the label, custom
                // dimension and user property, while the kept purchase supplies the days.
                val lastPurchase = purchases.lastOrNull()
                // 8 to 30 days maps to THIRTY_TO_EIGHT and anything else maps to SEVEN_TO_ONE; for
                // example, 31 or 0 days gives SEVEN_TO_ONE. Null days from an unidentified SKU
                // default to THIRTY_TO_EIGHT.
                pendingPurchase?.let { purchase ->
                    trackerManager.trackRenewalReminder(
                        RenewalReminderEvent(
                            RenewalReminderEvent.ReminderAction.OFFER_SUCCESS,
                            purchase.daysRemaining()
                                ?.let { daysRemaining ->
                                    if (daysRemaining in 8..30) RenewalReminderEvent.ChurnPeriod.THIRTY_TO_EIGHT
                                    else RenewalReminderEvent.ChurnPeriod.SEVEN_TO_ONE
                                }
                                ?: RenewalReminderEvent.ChurnPeriod.THIRTY_TO_EIGHT,
                            null,
                            label = lastPurchase?.products?.firstOrNull(),
                            value = purchase.daysRemaining()
                        ),
                        lastPurchase?.products?.firstOrNull()?.let {
                            // Dimension 80 is sent only when the update has a product id;
                            // otherwise no dimension list is passed.
                            listOf(
                                GaCustomDimension(80, value = it)
                            )
                        }
                    )
                }
                // This is set even when the update has no product, in which case the property
                // value is null.
                trackerManager.setUserProperty(
                    FaUserProperty(
                        "app_product_id", lastPurchase?.products?.firstOrNull()
                    )
                )
            } else {
                // Failure events carry no label and no custom dimensions.
                pendingPurchase?.let { purchase ->
                    trackerManager.trackRenewalReminder(
                        RenewalReminderEvent(
                            RenewalReminderEvent.ReminderAction.OFFER_FAIL,
                            purchase.daysRemaining()
                                ?.let { daysRemaining ->
                                    if (daysRemaining in 8..30) RenewalReminderEvent.ChurnPeriod.THIRTY_TO_EIGHT
                                    else RenewalReminderEvent.ChurnPeriod.SEVEN_TO_ONE
                                }
                                ?: RenewalReminderEvent.ChurnPeriod.THIRTY_TO_EIGHT,
                            null,
                            label = null,
                            value = purchase.daysRemaining()
                        ),
                        null
                    )
                }
            }
            // Cleared on both success and failure, so a later update without a new
            // trackPurchaseAction is ignored.
            pendingPurchase = null
        }
    }

    fun trackPurchaseAction(
        purchase: Purchase?,
        trackerManager: TrackerManager,
        action: RenewalReminderEvent.ReminderAction,
        productId: String? = null
    ) {
        // A null purchase tracks nothing and leaves any previously kept purchase in place.
        purchase?.let {
            // Kept so that the next purchase update reports its outcome against this offer.
            pendingPurchase = it
            // The renewal plan is AnnualPlan for a productId with the yearly prefix, MonthlyPlan
            // for any other id, and null when no productId is given.
            trackerManager.trackRenewalReminder(
                RenewalReminderEvent(
                    action,
                    it.daysRemaining()
                        ?.let { daysRemaining ->
                            if (daysRemaining in 8..30) RenewalReminderEvent.ChurnPeriod.THIRTY_TO_EIGHT
                            else RenewalReminderEvent.ChurnPeriod.SEVEN_TO_ONE
                        }
                        ?: RenewalReminderEvent.ChurnPeriod.THIRTY_TO_EIGHT,
                    productId?.let { productId ->
                        if (productId.startsWith(ProductType.YearlyProduct.sku)) RenewalReminderEvent.RenewalPlan.AnnualPlan
                        else RenewalReminderEvent.RenewalPlan.MonthlyPlan
                    },
                    label = null,
                    value = it.daysRemaining()
                ),
                null
            )
        }
    }
}
