/*
 * Reports a comment tag's tap, dismissal and visibility, each keyed by widget type and entity
 * UUID. Taps also carry a CardActionType.
 */
package app.article.listener;

import app.ui.model.CardActionType;
import app.ui.model.WidgetType;

public interface CommentTagEventListener {
    void onCommentTagClick(WidgetType widgetType, String entityUUID, CardActionType cardAction);
    void onCommentTagDismiss(WidgetType widgetType, String entityUUID);
    void onCommentTagVisible(WidgetType widgetType, String entityUUID);
}
