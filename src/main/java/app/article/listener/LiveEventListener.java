/*
 * Receives whether an event is live, together with the event's id.
 */
package app.article.listener;

public interface LiveEventListener {
    void onLiveEvent(boolean isLive, String eventId);
}
