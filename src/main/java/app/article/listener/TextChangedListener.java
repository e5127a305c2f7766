/*
 * Receives the EditText whose text changed, together with a label string.
 */
package app.article.listener;

import android.widget.EditText;

public interface TextChangedListener {
    void onTextChanged(EditText field, String label);
}
