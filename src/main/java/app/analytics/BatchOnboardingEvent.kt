package app.analytics

import analytics.BatchEvent
import com.batch.android.BatchEventAttributes

/**
 * Onboarding events sent through Batch, with a fixed name per subclass and optional attributes.
 */
sealed class BatchOnboardingEvent(private val attributes: BatchEventAttributes?) : BatchEvent() {
    override fun getAttributes() = attributes

    class CompletedOnboardingEvent(attributes: BatchEventAttributes? = null) : BatchOnboardingEvent(attributes) {
        override fun getEventName() = eventName
        private val eventName = "completed_onboarding"
    }
}
