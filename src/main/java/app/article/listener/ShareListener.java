package app.article.listener;

/**
 * The share sheet's buttons: copy the link, share it, or close the sheet.
 */
public interface ShareListener {
    void stop();
    void copy();
    void share();
}
