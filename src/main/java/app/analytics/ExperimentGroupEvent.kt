/*
 * Reports the user's A/B test group, splitting the variant's experiment id, variant and name into
 * three separate string parameters.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent
import app.model2.ABTestVariant

class ExperimentGroupEvent(variant: ABTestVariant) : FaEvent() {
    override val name: String
        get() = "experiment_group_sys"

    override val rawParams: Bundle =
        Bundle().apply {
            // The experiment id is prefixed, so "x" becomes "abt:x".
            putString("experiment_name", String.format("abt:%s", variant.experiment_id))
            putString("member_group", variant.variant)
            putString("group_description", variant.name)
        }
}
