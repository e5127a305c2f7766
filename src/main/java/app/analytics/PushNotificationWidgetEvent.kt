/*
 * Builds a push notification widget analytics event whose name is the chosen action's text and
 * whose label is passed in directly.
 */
package app.analytics

import analytics.AnalyticsEvent

class PushNotificationWidgetEvent(
    action: PushWidgetAction,
    override val label: String?
) : AnalyticsEvent() {


    enum class PushWidgetAction(val act: String) {
        IMPRESSION("impression"),
        ENABLED("enabled"),
        DISABLED("disabled"),
        ENABLED_WITHOUT_SYSTEM_SETTING("enabled without enable system setting"),
        DISMISS("dismiss"),
        GO_TO_SETTING("go to setting")
    }

    override val category: String?
        get() = "push notification widget"

    /**
     * For example, GO_TO_SETTING gives the name "go to setting".
     */
    override val name: String? = action.act
}
