/*
 * Groups the account-screen FaEvents: each subclass forwards the caller's Bundle as rawParams and
 * fixes only its event name, covering clicks, subscription clicks and impressions, and video
 * system events.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

/**
 * The Bundle is kept by reference, not copied, so later changes by the caller show up in
 * rawParams.
 */
sealed class MyAccountBaseEvent(
    override val rawParams: Bundle
) : FaEvent() {

    class MyAccountClickEvent(
        eventParams: Bundle
    ) : MyAccountBaseEvent(eventParams) {
        override val name: String get() = "myaccount__click"
    }

    class SubscriptionClickEvent(
        eventParams: Bundle
    ) : MyAccountBaseEvent(eventParams) {
        override val name: String get() = "myaccount_subscription_click"
    }

    class SubscriptionImpressionEvent(
        eventParams: Bundle
    ) : MyAccountBaseEvent(eventParams) {
        override val name: String get() = "myaccount_subscription_imp"
    }

    class MyAccountVideoEvent(
        eventParams: Bundle
    ) : MyAccountBaseEvent(eventParams) {
        override val name: String get() = "myaccount_video_sys"
    }
}
