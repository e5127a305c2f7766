/*
 * Receives a tapped child article, its DisplayMode, and whether it comes first.
 */
package app.article.listener;

import app.mode.DisplayMode;
import app.ui.model.ArticleUIModel2;

public interface ChildArticleClickListener {
    void onChildArticleClick(DisplayMode displayMode, ArticleUIModel2 article, boolean isFirstItem);
}
