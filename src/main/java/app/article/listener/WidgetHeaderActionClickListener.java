package app.article.listener;

import app.ui.model.MenuContentNode;

/**
 * The action of a widget header in the menu or search lists was clicked; the node is the one the
 * header stands over.
 */
public interface WidgetHeaderActionClickListener {
    void onWidgetHeaderClick(MenuContentNode node);
}
