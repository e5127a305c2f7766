package app.remoteconfig

import app.model2.BillingPurchaseState
import app.model2.Campaign
import result.CacheResult

/**
 * One value from each combined source; userProfile may be null.
 */
data class CombinedValue(
    val userProfile: CacheResult<*>?,
    val trialCampaign: Campaign,
    val billingPurchaseStateObs: BillingPurchaseState
)
