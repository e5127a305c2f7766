/*
 * Receives a changed time as a long value.
 */
package app.article.listener;

public interface TimeListener {
    void onTimeChanged(long time);
}
