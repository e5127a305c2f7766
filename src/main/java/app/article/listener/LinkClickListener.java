/*
 * Receives the InfoTab whose link was tapped.
 */
package app.article.listener;

import app.enums.InfoTab;

public interface LinkClickListener {
    void onInfoTabClick(InfoTab type);
}
