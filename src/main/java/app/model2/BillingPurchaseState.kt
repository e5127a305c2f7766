/*
 * Gson-mapped purchase state; the title defaults to empty and the binding flag to false.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillingPurchaseState(
    @SerializedName("purchasedItemTitle") @Expose var purchasedItemTitle: String = "",
    @SerializedName("isPurchaseBindingAvailable") @Expose var isPurchaseBindingAvailable:Boolean = false
)
