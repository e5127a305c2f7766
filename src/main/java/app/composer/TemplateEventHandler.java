/*
 * Takes the events that TemplateEventListenerImpls.canHandle accepts and passes them, with its
 * emitter, to ComposerFacade.onTemplateEvent, which treats their data as a ShowTemplate.
 */
package app.composer;

import app.piano.TemplateEventListener;
import app.piano.TemplateEventListenerImpls;
import io.reactivex.ObservableEmitter;
import app.tracking.Event;

public final class TemplateEventHandler implements TemplateEventListener {
    public final ObservableEmitter observer;

    public TemplateEventHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    public final void onEvent(Event event) {
        ComposerFacade.onTemplateEvent(this.observer, event);
    }

    public boolean canHandle(Event event) {
        return TemplateEventListenerImpls.canHandle(this, event);
    }
}
