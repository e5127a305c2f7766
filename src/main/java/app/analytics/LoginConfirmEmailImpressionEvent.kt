/*
 * A login event named for a confirm-email impression, which passes its bundle to LoginEvent.
 */
package app.analytics

import android.os.Bundle

class LoginConfirmEmailImpressionEvent(eventParams: Bundle) : LoginEvent(eventParams) {
    override val name: String = "login_confirm_email_imp"
}
