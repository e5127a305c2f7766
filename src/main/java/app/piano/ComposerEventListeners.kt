package app.piano

import app.tracking.Event
import io.piano.android.composer.model.events.Meter
import io.piano.android.composer.model.events.ShowTemplate

/** Accepts meter events. */
interface MeterEventListener : ComposerEventListener

/** Accepts template events. */
interface TemplateEventListener : ComposerEventListener

/** Accepts every event that neither a meter nor a template listener takes. */
interface DirectEventListener : ComposerEventListener

/** What a MeterEventListener accepts. */
object MeterEventListenerImpls {
    @JvmStatic
    fun canHandle(listener: MeterEventListener, event: Event): Boolean = event.eventData is Meter
}

/** What a TemplateEventListener accepts. */
object TemplateEventListenerImpls {
    @JvmStatic
    fun canHandle(listener: TemplateEventListener, event: Event): Boolean = event.eventData is ShowTemplate
}

/** What a DirectEventListener accepts: the events that no other listener takes, so none is emitted twice. */
object DirectEventListenerImpls {
    @JvmStatic
    fun canHandle(listener: DirectEventListener, event: Event): Boolean =
        event.eventData !is Meter && event.eventData !is ShowTemplate
}
