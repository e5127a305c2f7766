/*
 * A login event named for the email input click that reuses the caller's parameters.
 */
package app.analytics

import android.os.Bundle

class LoginInputEmailClickEvent(eventParams: Bundle) : LoginEvent(eventParams) {
    override val name: String = "login_input_email_click"
}
