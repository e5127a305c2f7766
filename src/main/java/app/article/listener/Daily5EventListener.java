/*
 * Four no-argument callbacks for Daily5 being opened, closed, started and finished.
 */
package app.article.listener;

public interface Daily5EventListener {
    void onDaily5Opened();
    void onDaily5Closed();
    void onDaily5Started();
    void onDaily5Finished();
}
