/*
 * Receives the tapped PlusArchiveItem, whose parameter is named image.
 */
package app.article.listener;

import app.navigation.PlusArchiveItem;

public interface PlusArchiveClickListener {
    void onPlusArchiveClick(PlusArchiveItem image);
}
