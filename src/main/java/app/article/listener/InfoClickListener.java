/*
 * Receives the ArticleAuthorUIModel whose info was tapped.
 */
package app.article.listener;

import app.ui.model.ArticleAuthorUIModel;

public interface InfoClickListener {
    void onInfoClick(ArticleAuthorUIModel author);
}
