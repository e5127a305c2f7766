/*
 * Holds one combineLatest emission from setup: the user profile Optional, the trial campaign and
 * the billing purchase state.
 */
package app.remoteconfig

import app.model2.BillingPurchaseState
import app.model2.TrialCampaign
import com.apollographql.apollo.api.internal.Optional

data class CombinedValue(
    val userProfile: Optional<*>?,
    val trialCampaign: TrialCampaign,
    val billingPurchaseStateObs: BillingPurchaseState
)
