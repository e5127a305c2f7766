/*
 * Login event named login_input_email_imp, passing its Bundle unchanged to LoginEvent.
 */
package app.analytics

import android.os.Bundle

class LoginEmailInputImpressionEvent(eventParams: Bundle) : LoginEvent(eventParams) {
    override val name get() = eventName
    private val eventName = "login_input_email_imp"
}
