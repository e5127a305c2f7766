package app.article.listener;

/**
 * Share progress is reported through separate start, cancel and stop callbacks.
 */
public interface ShareListener {
    void stop();
    void onShareStart();
    void onShareCancel();
}
