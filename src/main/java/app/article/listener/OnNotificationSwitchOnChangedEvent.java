/*
 * Receives a push notification toggle's model and its new checked state.
 */
package app.article.listener;

import app.ui.model.ArticlePushNotificationUIModel;

public interface OnNotificationSwitchOnChangedEvent {
    void onNotificationSwitchChanged(ArticlePushNotificationUIModel notification, boolean isChecked);
}
