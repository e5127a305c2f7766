/*
 * Wraps a caller-supplied Bundle as the parameters of named login events, with each subclass
 * fixing only the event name.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class LoginEvent(private val eventParams: Bundle) : FaEvent() {
    override val rawParams: Bundle get() {
        return eventParams
    }

    class LoginPopupClickEvent(eventParams: Bundle) : LoginEvent(eventParams) {
        override val name: String = "login_popup_click"
    }

    class LoginPopupImpressionEvent(eventParams: Bundle) : LoginEvent(eventParams) {
        override val name: String = "login_popup_imp"
    }

    /**
     * The outcome text is written into the given Bundle itself, so the caller's Bundle gains or
     * overwrites its "result" key; for example, success true with isRegister false stores "login
     * success".
     */
    class LoginResultEvent(success: Boolean, isRegister: Boolean = false, private val resultParams: Bundle) : LoginEvent(resultParams) {
        init {
            val result = when {
                isRegister && success -> "register success"
                isRegister && !success -> "register failed"
                !isRegister && success -> "login success"
                !isRegister && !success -> "login failed"
                else -> ""
            }

            resultParams.putString("result", result)
        }

        override val name: String = "login_result_sys"
        override val rawParams: Bundle get() {
            return resultParams
        }
    }
}
