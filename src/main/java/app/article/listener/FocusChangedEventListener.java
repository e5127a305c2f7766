/*
 * Receives the View whose focus changed and whether it now has focus.
 */
package app.article.listener;

import android.view.View;

public interface FocusChangedEventListener {
    void onFocusChanged(View v, boolean hasFocus);
}
