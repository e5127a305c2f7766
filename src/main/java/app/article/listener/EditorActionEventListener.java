/*
 * Receives the action id and KeyEvent of a text editor action.
 */
package app.article.listener;

import android.view.KeyEvent;

public interface EditorActionEventListener {
    void onEditorAction(int actionId, KeyEvent event);
}
