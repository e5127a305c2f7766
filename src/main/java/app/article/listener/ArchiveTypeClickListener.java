/*
 * Receives the PlusArchiveItem whose archive type was tapped.
 */
package app.article.listener;

import app.navigation.PlusArchiveItem;

public interface ArchiveTypeClickListener {
    void onArchiveTypeClick(PlusArchiveItem archive);
}
