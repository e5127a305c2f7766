package app.article.listener;

import app.ui.model.WidgetType2;

/**
 * A search tag was clicked: a keyword of the search history or a popular search, with the
 * section and site it belongs to where it has them.
 */
public interface TagClickListener {
    void onSearchTagClick(String tagName, String urlAlias, WidgetType2 type, String sectionServerName, String site);
}
