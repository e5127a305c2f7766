/*
 * Builds push notification center events that share one category and a default null subtitle. Each
 * subclass sets the label, either from a NotificationAction path or by putting a name into a path.
 * The click and swipe events replace the subtitle with the value they are given.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class NotificationEvent2 : AnalyticsEvent() {
    override val category: String = "push notification center"

    override val subtitle: String? = null


    enum class NotificationAction(val act: String) {
        NOTIFICATIONS_BADGE("notifications/badge"),
        MY_ALERTS_SETTINGS_IMPRESSION("my alerts settings/impression"),
        NOTIFICATIONS_HIGHLIGHT_CLICK("notifications/highlight/click"),
        NOTIFICATIONS_NON_HIGHLIGHT_CLICK("notifications/non-highlight/click"),
        NOTIFICATIONS_SWIPE("notifications/swipe"),
    }


    class NotificationsBadgeEvent() :  NotificationEvent2(){
        override val label: String = NotificationAction.NOTIFICATIONS_BADGE.act
    }

    class MyAlertsSettingsImpressionEvent() :  NotificationEvent2(){
        override val label: String = NotificationAction.MY_ALERTS_SETTINGS_IMPRESSION.act
    }

    /**
     * The name is inserted as is, so "sports" gives "notifications/sports/enable".
     */
    class NotificationEnableEvent(name: String) : NotificationEvent2() {
        override val label: String = "notifications/$name/enable"
    }

    class NotificationHighlightClickEvent(highlight: Boolean, subtitle: String?) :
        NotificationEvent2() {
        /**
         * True picks the highlight click path, and false picks the non-highlight one.
         */
        override val label: String =
            (if (highlight) NotificationAction.NOTIFICATIONS_HIGHLIGHT_CLICK else NotificationAction.NOTIFICATIONS_NON_HIGHLIGHT_CLICK).act
        override val subtitle: String? = subtitle
    }

    class NotificationSwipeEvent(subtitle: String?) :  NotificationEvent2(){
        override val label: String = NotificationAction.NOTIFICATIONS_SWIPE.act

        override val subtitle: String? = subtitle
    }

    /**
     * The rail name is inserted as is, so "trending" gives "notifications/trending/impression".
     */
    class NotificationRailImpressionEvent(railName: String) : NotificationEvent2(){
        override val label: String = "notifications/${railName}/impression"

    }

}
