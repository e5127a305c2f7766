/*
 * Receives the new index whenever a selected index changes.
 */
package app.article.listener;

public interface IndexListener {
    void onIndexChanged(int index);
}
