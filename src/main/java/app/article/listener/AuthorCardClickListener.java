/*
 * Receives the AuthorUIModel of a tapped author card.
 */
package app.article.listener;

import app.ui.model.AuthorUIModel;

public interface AuthorCardClickListener {
    void onAuthorClick(AuthorUIModel author);
}
