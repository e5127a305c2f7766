/*
 * FaEvent types that report the caller's Bundle unchanged as rawParams. Each subclass contributes
 * only its fixed event name.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class FollowEvent(private val params: Bundle): FaEvent() {
    class FollowClickEvent(eventParams: Bundle): FollowEvent(eventParams) {
        override val name = "follow__click"
    }

    class FollowResultSystemEvent(eventParams: Bundle): FollowEvent(eventParams) {
        override val name = "follow_result_sys"
    }

    override val rawParams get() = params
}
