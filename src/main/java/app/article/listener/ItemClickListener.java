/*
 * Receives a content item on a tap and, separately, on a long tap.
 */
package app.article.listener;

import app.ui.model.BaseContentUIModel;

public interface ItemClickListener {
    void onItemClick(BaseContentUIModel item);
    void onItemLongClick(BaseContentUIModel item);
}
