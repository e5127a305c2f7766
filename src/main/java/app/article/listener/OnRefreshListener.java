/*
 * A single no-argument callback asking for a refresh.
 */
package app.article.listener;

public interface OnRefreshListener {
    void onRefresh();
}
