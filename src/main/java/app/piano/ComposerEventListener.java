package app.piano;

import app.tracking.Event2;

public interface ComposerEventListener {

    void onEvent(Event2 event);

    /**
     * Reports whether this listener accepts the given event.
     */
    boolean canHandle(Event2 event);
}
