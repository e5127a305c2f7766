package listener;

/**
 * The list sections' load-more listener, under the package the sections import it from: the same
 * listener as app.article.listener.LoadMoreEventListener.
 */
public interface LoadMoreEventListener extends app.article.listener.LoadMoreEventListener {
}
