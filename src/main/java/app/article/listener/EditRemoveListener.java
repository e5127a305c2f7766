/*
 * Two no-argument callbacks, one for edit and one for remove.
 */
package app.article.listener;

public interface EditRemoveListener {
    void onEdit();
    void onRemove();
}
