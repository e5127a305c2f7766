package app.tracking

import events.EventData
import io.piano.android.composer.model.EventExecutionContext
import io.piano.android.composer.model.EventModuleParams

/**
 * Groups the three parts of one Piano Composer event as a single value with data-class equality.
 */
data class Event(
    val eventModuleParams: EventModuleParams,
    val eventExecutionContext: EventExecutionContext,
    val eventData: EventData
)
