/*
 * Receives a dropdown's selected item and, separately, its new index.
 */
package app.article.listener;

import app.home.widget.DropDownUIModel;

public interface DropDownListListener {
    void onDropDownUpdated(DropDownUIModel selectedItem);
    void onDropDownIndexChanged(int i);
}
