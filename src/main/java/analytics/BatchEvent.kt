package analytics

import com.batch.android.BatchEventAttributes

/**
 * An event sent to Batch's profile: its name and its optional attributes.
 */
abstract class BatchEvent {
    abstract val name: String

    abstract val attributes: BatchEventAttributes?
}
