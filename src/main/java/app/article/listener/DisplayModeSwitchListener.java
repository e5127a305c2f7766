/*
 * Receives the ViewMode chosen when the display mode switches.
 */
package app.article.listener;

import rail.ViewMode;

public interface DisplayModeSwitchListener {
    void onDisplayModeChanged(ViewMode viewMode);
}
