package app.article.listener;

import app.ui.model.MenuContentNode;

/**
 * A node of the menu or search lists was clicked.
 */
public interface NodeItemClickListener {
    void onNodeItemClick(MenuContentNode node);
}
