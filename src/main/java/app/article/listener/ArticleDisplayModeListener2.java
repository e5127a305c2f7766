/*
 * Receives the new ViewMode when an article's view mode changes.
 */
package app.article.listener;

import rail.ViewMode;

public interface ArticleDisplayModeListener2 {
    void onViewModeChanged(ViewMode viewMode);
}
