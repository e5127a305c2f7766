/*
 * Receives the IconType of the panel tab that was selected.
 */
package app.article.listener;

import app.enums.IconType;

public interface PanelTabListener {
    void onPanelTabSelected(IconType panelType);
}
