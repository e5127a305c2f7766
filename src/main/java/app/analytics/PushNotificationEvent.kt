/*
 * Defines push-notification analytics events on a sealed base with the category "Push
 * Notification". Action events prefix the enum text and join desk, article id and timestamp into
 * the label. The settings-page event uses the page name as label. The permission event overrides
 * the category.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class PushNotificationEvent : AnalyticsEvent() {
    override val category get() = _category
    private val _category = "Push Notification"

    enum class PushNotificationAction(val value: String) {
        RECEIVED("Received"),
        OPENED("Click to Open")
    }

    enum class PushSettingsPage(val value: String) {
        HOME("Homepage"),
        Menu("Menu")
    }

    class PushNotificationActionEvent(action: PushNotificationAction, desk: String, articleId: String, timestamp: String) : PushNotificationEvent() {
        override val action get() = _action
        override val label get() = _label
        private val _action = "Push Notification/${action.value}"
        /**
         * For example, desk "news", id "123" and timestamp "t" give "news,123,t". Values that
         * contain commas are not escaped.
         */
        private val _label = "${desk},${articleId},${timestamp}"
    }

    class PushSettingsPageEvent(page: PushSettingsPage) : PushNotificationEvent() {
        override val action get() = _action
        override val label get() = _label
        private val _action = "Push Notification/Setting Page/Open"
        private val _label = page.value
    }

    class PushPermissionEvent(eventLabel: String) : PushNotificationEvent() {
        override val category get() = _category
        override val action get() = _action
        override val label get() = _label
        private val _category = "Push Notification Permission"
        /**
         * category resolves to this class's override, which is initialised on the line above, so
         * the action becomes "Push Notification Permission/Allow".
         */
        private val _action = "${category}/Allow"
        private val _label = eventLabel
    }
}
