/*
 * Receives an article's action taps: share, bookmark, login, live and comment.
 * ArticleActionDefaults lets a caller leave share arguments out by bitmask, which nulls each
 * omitted argument before forwarding.
 */
package app.article.listener;

import analytics2.PageType;
import app.ui.model.ArticleActionUIModel;

public interface ArticleActionListener {
    void onShareClick(String shortlinkUrl, String title, String external, ArticleActionUIModel action, String articleId, PageType contentType);
    void onBookmarkClick(String articleId);
    void onLoginClick();
    void onLiveClick(String onClick, String title, boolean isLive);
    void onCommentClick(ArticleActionUIModel action);

    public abstract class ArticleActionDefaults {
        /**
         * Each set bit of mask replaces one argument with null: 1 clears shortlinkUrl, 2 clears
         * title, 4 clears external, 16 clears articleId and 32 clears contentType. The action
         * argument goes through as given, whatever the mask. For example, mask 5 (1+4) sends
         * shortlinkUrl and external as null and keeps title, articleId and contentType. A non-null
         * handler throws first.
         */
        public static void onShareClick(ArticleActionListener obj, String shortlinkUrl, String title, String external, ArticleActionUIModel action, String articleId, PageType contentType, int mask, Object handler) {
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onShareClick");
            }

            if((mask & 1) != 0) {
                shortlinkUrl = null;
            }

            if((mask & 2) != 0) {
                title = null;
            }

            if((mask & 4) != 0) {
                external = null;
            }

            if((mask & 16) != 0) {
                articleId = null;
            }

            if((mask & 32) != 0) {
                contentType = null;
            }

            obj.onShareClick(shortlinkUrl, title, external, action, articleId, contentType);
        }
    }
}
