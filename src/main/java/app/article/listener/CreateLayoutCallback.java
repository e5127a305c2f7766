package app.article.listener;

/**
 * The layout callback as the menu and search components name it.
 */
public interface CreateLayoutCallback extends LayoutCallback {
}
