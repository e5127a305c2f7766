package app.remoteconfig

import app.model2.BillingPurchaseState
import app.model2.Campaign
import result.CacheResult
import io.reactivex.functions.Function3

/**
 * Packs the three inputs into a CombinedValue, keeping the order setup passes its sources in.
 */
class CombinedValueFactory : Function3<CacheResult<*>?, Campaign, BillingPurchaseState, CombinedValue> {
    override fun apply(
        userProfile: CacheResult<*>,
        trialCampaign: Campaign,
        billingPurchaseStateObs: BillingPurchaseState
    ): CombinedValue {
        return CombinedValue(userProfile, trialCampaign, billingPurchaseStateObs)
    }
}
