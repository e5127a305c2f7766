/*
 * Receives two action bar taps: a topic follow or unfollow, with its title, subtitle and
 * FollowTarget, and a My News add button.
 */
package app.article.listener;

import app.ui.model.MyNewsAddButtonUIModel;
import app.ui.model.TopicUIModel;
import com.daltavel.scmpapp.common.global.FollowTarget;

public interface ActionBarCallbacks {
    void onTopicFollowClick(TopicUIModel topic, String title, String subTitle, FollowTarget target, boolean follow);
    void onMyNewsAddClick(MyNewsAddButtonUIModel item);
}
