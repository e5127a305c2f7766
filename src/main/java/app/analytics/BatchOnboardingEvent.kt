/*
 * Defines the single Batch event for finishing onboarding, named completed_onboarding. Its
 * optional attributes default to null and are returned by the shared getter.
 */
package app.analytics

import analytics.BatchEvent
import com.batch.android.BatchEventAttributes

sealed class BatchOnboardingEvent(private val _attributes: BatchEventAttributes?) : BatchEvent() {
    override val attributes get() = _attributes
    class CompletedOnboardingEvent(attributes: BatchEventAttributes? = null) : BatchOnboardingEvent(attributes) {
        override val name get() = eventName
        private val eventName = "completed_onboarding"
    }
}
