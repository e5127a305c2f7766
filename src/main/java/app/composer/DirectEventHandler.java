/*
 * Forwards each event that DirectEventListenerImpls.canHandle accepts straight to the shared
 * emitter, without casting its data, unlike the meter and template handlers.
 */
package app.composer;

import app.piano.DirectEventListener;
import app.piano.DirectEventListenerImpls;
import io.reactivex.ObservableEmitter;
import app.tracking.Event;

public final class DirectEventHandler implements DirectEventListener {
    public final ObservableEmitter observer;

    public DirectEventHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    public final void onEvent(Event event) {
        this.observer.onNext(event);
    }

    public boolean canHandle(Event event) {
        return DirectEventListenerImpls.canHandle(this, event);
    }
}
