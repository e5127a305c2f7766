/*
 * Listener for tracking events that is asked canHandle first, then given the event through
 * onEvent.
 */
package app.piano;

import app.tracking.Event;

public interface ComposerEventListener {

    void onEvent(Event event);

    boolean canHandle(Event event);
}
