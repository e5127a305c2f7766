package app.article.listener;

/**
 * Tap and long press on the header are reported separately.
 */
public interface SettingHeaderListener {
    default void onHeaderClick() {}
    default void onHeaderLongClick() {}
    /** The back arrow was tapped. */
    void onTitleClick();
    /** The settings button at the right end was tapped. */
    default void onSettingButtonClicked() {}
}
