/*
 * Receives a content item as it becomes visible.
 */
package app.article.listener;

import app.ui.model.BaseContentUIModel;

public interface ItemVisibleListener {
    void onItemVisible(BaseContentUIModel article);
}
