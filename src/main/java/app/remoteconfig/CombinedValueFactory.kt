/*
 * Combiner passed to Observable.combineLatest in CampaignManager.setup. It packs the latest user
 * profile, campaign and billing state into a CombinedValue, which setup destructures to read the
 * campaign.
 */
package app.remoteconfig

import app.model2.BillingPurchaseState
import app.model2.TrialCampaign
import com.apollographql.apollo.api.internal.Optional
import io.reactivex.functions.Function3

class CombinedValueFactory : Function3<Optional<*>, TrialCampaign, BillingPurchaseState, CombinedValue> {
    override fun apply(
        userProfile: Optional<*>,
        trialCampaign: TrialCampaign,
        billingPurchaseStateObs: BillingPurchaseState
    ): CombinedValue {
        return CombinedValue(userProfile, trialCampaign, billingPurchaseStateObs)
    }
}
