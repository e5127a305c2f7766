package app.composer

import app.tracking.Event
import io.piano.android.composer.model.EventExecutionContext
import io.piano.android.composer.model.EventModuleParams
import io.piano.android.composer.model.User
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.Meter
import io.piano.android.composer.model.events.ShowTemplate
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposerEventHandlersTest {

    private fun event(data: EventType) = Event(EventModuleParams(), EventExecutionContext(User("user-1")), data)

    /**
     * The client hands each event to every listener that can handle it, and the facade's three handlers share
     * one emitter: each event must reach the stream once, unchanged, whatever its kind.
     */
    @Test
    fun eachEventReachesTheStreamOnceThroughTheHandlerOfItsKind() {
        val meter = event(Meter("free", 2, 3, 5, 7))
        val template = event(ShowTemplate("template-1", null))
        val other = event(object : EventType() {})

        val emitted = Observable.create<Any> { emitter ->
            val handlers = listOf(MeterEventHandler(emitter), TemplateEventHandler(emitter), DirectEventHandler(emitter))
            for (e in listOf(meter, template, other)) {
                handlers.filter { it.canHandle(e) }.forEach { it.onEvent(e) }
            }
            emitter.onComplete()
        }.toList().blockingGet()

        assertEquals(listOf<Any>(meter, template, other), emitted)
    }
}
