package app.article.listener;

import analytics.AnalyticsEvent;
import uimodel.ActionUIModel;

/**
 * Taps on the items of a child article's action bar: back, login, live, share, bookmark and
 * comment.
 */
public interface ActionItemClickListener extends ActionItemClickTreeProp {
    void onBackClick(int direction);

    void onLoginClick();

    void onLiveClick(String item, String liveEntityId, boolean isMuted);

    void onShareClick(String title, String articleId, String imageUrl, ActionUIModel item, String hashId, AnalyticsEvent sourceId);

    void onBookmarkClick(String entityUuid);

    void onCommentClick(ActionUIModel actionUIModel);
}
