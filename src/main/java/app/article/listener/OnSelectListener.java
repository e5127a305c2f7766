/*
 * A single no-argument callback for a selection.
 */
package app.article.listener;

public interface OnSelectListener {
    void onSelect();
}
