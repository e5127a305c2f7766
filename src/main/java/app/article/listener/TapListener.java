/*
 * A single no-argument callback for a tap.
 */
package app.article.listener;

public interface TapListener {
    void onTap();
}
