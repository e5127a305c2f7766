package app.remoteconfig

import app.model2.BillingPurchaseState
import app.model2.Campaign
import app.profile.CacheResult
import ol.f_2

/**
 * Packs the three inputs into a CombinedValue, keeping the order setup passes its sources in.
 */
class CombinedValueFactory : f_2<CacheResult?, Campaign, BillingPurchaseState, CombinedValue> {
    override fun a(
        userProfile: CacheResult?,
        trialCampaign: Campaign,
        billingPurchaseStateObs: BillingPurchaseState
    ): CombinedValue {
        return CombinedValue(userProfile, trialCampaign, billingPurchaseStateObs)
    }
}
