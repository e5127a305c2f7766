/*
 * A single no-argument callback for a timeline tap.
 */
package app.article.listener;

public interface TimelineClickListener {
    void onTimelineClick();
}
