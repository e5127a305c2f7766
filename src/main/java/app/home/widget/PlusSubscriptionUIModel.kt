/*
 * Carries a paywall type with an optional in-app purchase model, and bases equality and hashing on
 * both.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import app.ui.model.InAppPurchaseUIModel

data class PlusSubscriptionUIModel(
    val type: PlusPaywallType,
    var inAppPurchaseUIModel: InAppPurchaseUIModel? = null
): BaseContentUIModel() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlusSubscriptionUIModel) return false
        if (type != other.type) return false
        if (inAppPurchaseUIModel != other.inAppPurchaseUIModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // inAppPurchaseUIModel is a var, so reassigning it changes the hash of an object already
        // stored in a hash-based collection.
        result = 31 * result + (inAppPurchaseUIModel?.hashCode() ?: 0)
        return result
    }

}
