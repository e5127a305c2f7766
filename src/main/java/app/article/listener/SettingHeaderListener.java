package app.article.listener;

/**
 * Tap and long press on the header are reported separately.
 */
public interface SettingHeaderListener {
    void onHeaderClick();
    void onHeaderLongClick();
}
