/*
 * A login event with a fixed name; the caller's bundle is passed to LoginEvent.
 */
package app.analytics

import android.os.Bundle

class LoginEnterPasswordClickEvent(eventParams: Bundle): LoginEvent(eventParams) {
    override val name: String
        get() = "login_enter_your_password_click"
}
