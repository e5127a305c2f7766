/*
 * Named events for binding an account during subscription. Each subclass fixes only the name. The
 * base hands the caller's bundle back as rawParams. The two enums only define string values.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class SubscriptionBindAccountEvent(private val eventParams: Bundle): FaEvent() {

    enum class SubscriptionSource(val value: String) {
        AUTO("auto"),
        MY_ACCOUNT("my account"),
        IN_APP_PURCHASE("in-app purchase"),
        IN_APP_WEB("in-app web")
    }

    enum class BindAction(val value: String) {
        BIND("bind"),
        NOT_BIND("not bind")
    }

    /**
     * Returns the same Bundle instance given to the constructor, so changes the caller makes later
     * still show up here.
     */
    override val rawParams: Bundle
        get() = eventParams

    class BindAccountImpEvent(eventParams: Bundle): SubscriptionBindAccountEvent(eventParams) {
        override val name: String
            get() = "subs_bind_account_imp"
    }

    class BindAccountClickEvent(eventParams: Bundle): SubscriptionBindAccountEvent(eventParams) {
        override val name: String
            get() = "subs_bind_account_click"
    }

    class BindAccountResultEvent(eventParams: Bundle): SubscriptionBindAccountEvent(eventParams) {
        override val name: String
            get() = "subs_bind_account_result"
    }
}
