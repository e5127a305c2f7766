/*
 * Builds an analytics event from a list of A/B test variants, with category "Experiment". The
 * companion's two formatters walk the list in order and join one semicolon-ended entry per
 * variant. Both run once at construction, so an empty list gives an empty action and an empty
 * label.
 */
package app.analytics

import analytics.AnalyticsEvent
import app.model2.ABTestVariant

class ExperimentEvent(variants: List<ABTestVariant>) : AnalyticsEvent() {
    companion object ExperimentVariantFormatter {
        fun formatSummary(variants: List<ABTestVariant>): String {
            var result = ""
            for (v in variants) {
                // For experiment_id 7 and variant "B", this appends "abt:7:B;".
                val variant = String.format("abt:%s:%s;", v.experiment_id, v.variant)
                result += variant
            }
            return result
        }

        fun formatDetail(variants: List<ABTestVariant>): String {
            var result = ""
            for (v in variants) {
                // The same entry as the summary, with the variant name added, e.g. "abt:7:B -
                // Blue;".
                val variant =
                    String.format("abt:%s:%s - %s;", v.experiment_id, v.variant, v.name)
                result += variant
            }
            return result
        }
    }

    override val category: String
        get() = "Experiment"

    override val action: String = ExperimentVariantFormatter.formatSummary(variants)

    override val label: String = ExperimentVariantFormatter.formatDetail(variants)
}
