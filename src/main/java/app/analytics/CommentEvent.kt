/*
 * Builds one comment analytics event whose name is joined from enum fragments and whose label
 * depends on the widget type.
 */
package app.analytics

import analytics.AnalyticsEvent

class CommentEvent(
    widgetType: CommentWidgetType,
    location: CommentLocation?,
    position: CommentPosition?,
    action: CommentAction,
    defaultLabel: String?,
) : AnalyticsEvent() {
    enum class CommentWidgetType(val value: String) {
        COMMENT_WIDGET("Comment widget"),
        COMMENT_BUTTON("Comment button"),
    }

    enum class CommentLocation(val value: String) {
        CONVERSATION("/Conversation"),
        STARTER("/Conversation Starter"),
        FEATURED("/Featured Comment"),
        UPVOTES("/Most Upvotes"),
        REPLIES("/Most Replies"),
        INPUT("/Input Comment"),
    }

    enum class CommentPosition(val value: String) {
        VIEW_ALL("/View All"),
        SEE_MORE("/See More")
    }

    enum class CommentAction(val value: String) {
        IMPRESSION("/Impression"),
        CLICK("/Click")
    }

    override val category: String?
        get() = "Comment"

    /**
     * A null location or position adds nothing, so COMMENT_WIDGET, null, null, CLICK gives
     * "Comment widget/Click", and adding CONVERSATION gives "Comment widget/Conversation/Click".
     */
    override val name: String? =
        widgetType.value +
                (location?.value ?: "") +
                (position?.value ?: "" ) +
                action.value

    /**
     * Only COMMENT_WIDGET keeps the caller's defaultLabel; COMMENT_BUTTON ignores it and builds,
     * for a click, "Comment button/Click/Article Bottom".
     */
    override val label: String? = if (widgetType != CommentWidgetType.COMMENT_WIDGET) {
        widgetType.value + action.value + "/Article Bottom"
    } else defaultLabel
}
