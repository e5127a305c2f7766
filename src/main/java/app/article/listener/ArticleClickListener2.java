package app.article.listener;

import app.ui.model.AdvertUIModel;
import app.ui.model.BaseContentUIModel;
import app.ui.model.TopicUIModel;

/**
 * Article clicks pass a title and xref, while long clicks pass the full model.
 */
public interface ArticleClickListener2 extends ArticleClickListener, AuthorCardClickListener {
    void onArticleClick(String articleTitle, String xref);
    void onArticleLongClick(BaseContentUIModel article);
    void onArticleSelected(String guid);
    void onAdvertClick(AdvertUIModel advertUIModel, String uuid);
    void onArticleClicked(BaseContentUIModel article);

    /** A news agenda item (its topic) was tapped; only the lists that show the agenda open it. */
    default void onTopicClicked(TopicUIModel topic) {
    }
}
