package app.analytics

import analytics.AnalyticsEvent

/**
 * A click in the login dialog that slides up over a screen.
 */
class LoginDialogEvent(action: Action) : AnalyticsEvent() {

    enum class Action(val value: String) {
        CLICK_CLOSE("Click Close"),
        CLICK_ENABLE("Click Enable")
    }

    override val category = "Login Dialog"
    override val action: String = action.value
}
