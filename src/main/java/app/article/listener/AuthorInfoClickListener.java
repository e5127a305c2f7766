/*
 * Receives the AuthorUIModel whose author info was tapped.
 */
package app.article.listener;

import app.ui.model.AuthorUIModel;

public interface AuthorInfoClickListener {
    void onAuthorInfoClick(AuthorUIModel author);
}
