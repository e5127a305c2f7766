/*
 * Receives the link URL of a tapped styled article widget.
 */
package app.article.listener;

public interface StyledArticleWidgetClickListener {
    void onStyledArticleClick(String linkUrl);
}
