/*
 * Sealed FaEvent family for local push system and click events. Callers must supply the Bundle,
 * which is returned unchanged as rawParams. The nested LocalPushType enum only carries string type
 * names, and the events here never read it.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class LocalPushTrackingEvent(private val params: Bundle) : FaEvent() {

    enum class LocalPushType(val typeName: String) {
        MY_NEWS("mynews"),
        OPEN_APPS("open_apps")
    }

    override val rawParams: Bundle get() = params

    class LocalPushSysEvent(eventParams: Bundle) : LocalPushTrackingEvent(eventParams) {
        private val eventName = "localpush__sys"
        override val name = eventName
    }

    class LocalPushClickEvent(eventParams:Bundle) : LocalPushTrackingEvent(eventParams) {
        private val eventName = "localpush__click"
        override val name = eventName
    }
}
