/*
 * Receives the position when the gallery shows, and a separate call when it hides.
 */
package app.article.listener;

public interface GalleryListener {
    void onShow(int position);
    void onHide();
}
