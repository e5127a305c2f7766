/*
 * Receives the content item whose load-more was triggered.
 */
package app.article.listener;

import app.ui.model.BaseContentUIModel;

public interface LoadMoreEventListener {
    void onLoadMore(BaseContentUIModel baseContentUIModel);
}
