package app.analytics

import analytics.AnalyticsEvent

sealed class PushNotificationEvent : AnalyticsEvent() {
    /**
     * Shared category for the subclasses below unless one overrides it.
     */
    override fun getCategory() = category

    private val category = "Push Notification"

    enum class PushNotificationAction(val value: String) {
        RECEIVED("Received"),
        OPENED("Click to Open")
    }

    enum class PushSettingsPage(val value: String) {
        HOME("Homepage"),
        Menu("Menu")
    }

    class PushNotificationActionEvent(action: PushNotificationAction, desk: String, articleId: String, timestamp: String) : PushNotificationEvent() {
        override fun getAction() = action
        override fun getLabel() = label

        /**
         * Example: OPENED gives "Push Notification/Click to Open".
         */
        private val action = "Push Notification/${action.value}"
        /**
         * Example: desk "world", id "123" and timestamp "t1" give "world,123,t1".
         */
        private val label = "${desk},${articleId},${timestamp}"
    }

    class PushSettingsPageEvent(page: PushSettingsPage) : PushNotificationEvent() {
        override fun getAction() = action
        override fun getLabel() = label

        private val action = "Push Notification/Setting Page/Open"
        private val label = page.value
    }

    class PushPermissionEvent(eventLabel: String) : PushNotificationEvent() {
        /**
         * Overrides the shared category, so the action becomes "Push Notification
         * Permission/Allow".
         */
        override fun getCategory() = category
        override fun getAction() = action
        override fun getLabel() = label

        private val category = "Push Notification Permission"
        private val action = "${category}/Allow"
        private val label = eventLabel
    }
}
