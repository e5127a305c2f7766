package app.article.listener;

import app.model2.Edition;

/**
 * Receives the edition picked in the edition dialog.
 */
public interface EditionChangeListener {
    void onEditionChanged(Edition edition);
}
