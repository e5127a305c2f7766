/*
 * Sealed FaEvent family with one reading time system event. The caller-supplied Bundle is returned
 * as rawParams.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class ReadingTimeEvent2(private val params: Bundle) : FaEvent() {

    override val rawParams: Bundle get() = params

    class ReadingTimeSysEvent(eventParams:Bundle) : ReadingTimeEvent2(eventParams) {
        private val eventName = "readingtime__sys"
        override val name = eventName
    }

}
