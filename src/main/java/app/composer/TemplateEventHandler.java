package app.composer;

import app.piano.TemplateEventListener;
import app.piano.TemplateEventListenerImpls;
import io.reactivex.ObservableEmitter;
import app.tracking.Event2;

/**
 * Passes template events to ComposerFacade.onTemplateEvent with its emitter.
 * TemplateEventListenerImpls decides which events apply.
 */
public final class TemplateEventHandler implements TemplateEventListener {
    public final ObservableEmitter observer;

    public TemplateEventHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    public final void onEvent(Event2 event) {
        ComposerFacade.onTemplateEvent(this.observer, event);
    }

    public boolean canHandle(Event2 event) {
        return TemplateEventListenerImpls.canHandle(this, event);
    }
}
