/*
 * A login event named for a check-your-inbox impression, which passes its bundle to LoginEvent.
 */
package app.analytics

import android.os.Bundle

class LoginCheckInboxImpressionEvent(eventParams: Bundle) : LoginEvent(eventParams) {
    override val name: String = "login_check_your_inbox_imp"
}
