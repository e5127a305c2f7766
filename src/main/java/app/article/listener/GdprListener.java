/*
 * A single callback for acceptance of the GDPR notice.
 */
package app.article.listener;

public interface GdprListener {
    void onGdprAccepted();
}
