/*
 * Receives the RefTermUIModel that was tapped.
 */
package app.article.listener;

import app.ui.model.RefTermUIModel;

public interface RefTermClickListener {
    void onRefTermClick(RefTermUIModel refTerm);
}
