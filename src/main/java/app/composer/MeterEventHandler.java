/*
 * Takes the events that MeterEventListenerImpls.canHandle accepts and passes them, with its
 * emitter, to ComposerFacade.onMeterEvent, which treats their data as a Meter.
 */
package app.composer;

import app.piano.MeterEventListener;
import app.piano.MeterEventListenerImpls;
import io.reactivex.ObservableEmitter;
import app.tracking.Event;

public final class MeterEventHandler implements MeterEventListener {
    public final ObservableEmitter observer;

    public MeterEventHandler(ObservableEmitter observer) {
        this.observer = observer;
    }

    public final void onEvent(Event event) {
        ComposerFacade.onMeterEvent(this.observer, event);
    }

    public boolean canHandle(Event event) {
        return MeterEventListenerImpls.canHandle(this, event);
    }
}
