/*
 * Told separately when something becomes enabled and when it becomes disabled.
 */
package app.article.listener;

public interface EnabledStateListener {
    void onEnabled();
    void onDisabled();
}
