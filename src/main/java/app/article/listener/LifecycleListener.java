/*
 * Two no-argument callbacks, one for start and one for stop.
 */
package app.article.listener;

public interface LifecycleListener {
    void onStart();
    void onStop();
}
