/*
 * Destroy, pause and resume callbacks, none taking arguments.
 */
package app.article.listener;

public interface LoginPromotionListener {
    void onDestroy();
    void onPause();
    void onResume();
}
