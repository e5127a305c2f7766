/*
 * Reports that an A/B test variant was shown, packing the experiment id and variant into a single
 * string parameter.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent
import app.model2.ABTestVariant

class ExperienceImpressionEvent(variant: ABTestVariant) : FaEvent() {
    override val name: String
        get() = "experience_impression"

    override val rawParams: Bundle =
        Bundle().apply {
            // Experiment id "x" with variant "1" gives "firebase-x-1".
            putString("exp_variant_string", String.format("firebase-%s-%s", variant.experiment_id, variant.variant))
        }
}
