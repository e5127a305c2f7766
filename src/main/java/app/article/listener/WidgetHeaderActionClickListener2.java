/*
 * A single no-argument callback for a widget header's action tap.
 */
package app.article.listener;

public interface WidgetHeaderActionClickListener2 {
    void onHeaderActionClick();
}
