/*
 * A LoginEvent that sends its params under this fixed name.
 */
package app.analytics

import android.os.Bundle

class LoginForgotPasswordResetLinkImpEvent(eventParams: Bundle) : LoginEvent(eventParams) {
    override val name: String
        get() = "login_forgot_password_reset_link_imp"
}
