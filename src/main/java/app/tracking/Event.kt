/*
 * Groups the module parameters, execution context and payload of one event into a single value.
 */
package app.tracking

import io.piano.android.composer.model.EventExecutionContext
import io.piano.android.composer.model.EventModuleParams
import io.piano.android.composer.model.events.EventType

data class Event(
    val eventModuleParams: EventModuleParams,
    val eventExecutionContext: EventExecutionContext,
    val eventData: EventType
)
