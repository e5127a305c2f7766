package app.article.listener;

/**
 * Taps on the article page's toolbar: its back icon and its subscribe button.
 */
public interface ArticleToolbarListener {
    void onBack();

    void onSubscribe();
}
