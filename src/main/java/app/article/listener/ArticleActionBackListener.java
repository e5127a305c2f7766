/*
 * Adds a back tap, carrying a visibility value, to ArticleActionListener.
 */
package app.article.listener;

public interface ArticleActionBackListener extends ArticleActionListener {
    void onBackClick(int visibility);
}
