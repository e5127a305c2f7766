package app.article.listener;

import app.ui.model.AdvertUIModel;
import app.ui.model.BaseContentUIModel;

/**
 * Article clicks pass a title and xref, while long clicks pass the full model.
 */
public interface ArticleClickListener2 extends ArticleClickListener, AuthorCardClickListener {
    void onArticleClick(String articleTitle, String xref);
    void onArticleLongClick(BaseContentUIModel article);
    void onArticleSelected(String guid);
    void onAdvertClick(AdvertUIModel advertUIModel, String uuid);
    void onArticleClicked(BaseContentUIModel article);
}
