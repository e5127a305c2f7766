package app.composer;

import app.piano.DirectEventListener;
import app.piano.DirectEventListenerImpls;
import io.reactivex.ObservableEmitter;
import app.tracking.Event2;

/**
 * Emits events to its emitter unchanged. DirectEventListenerImpls decides which events reach it.
 */
public final class DirectEventHandler implements DirectEventListener {
    public final ObservableEmitter observer;

    public DirectEventHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    public final void onEvent(Event2 event) {
        this.observer.onNext(event);
    }

    public boolean canHandle(Event2 event) {
        return DirectEventListenerImpls.canHandle(this, event);
    }
}
