/*
 * Sealed FaEvent family for reading history clicks and impressions. Both require a caller-built
 * Bundle, which is returned as rawParams, and they differ only in their fixed event name.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class ReadingHistoryEvent2(private val params: Bundle) : FaEvent() {

    override val rawParams: Bundle get() = params

    class ReadingHistoryClickEvent(eventParams:Bundle) : ReadingHistoryEvent2(eventParams) {
        private val eventName = "readinghistory__click"
        override val name = eventName
    }
    class ReadingHistoryImpressionEvent(eventParams:Bundle) : ReadingHistoryEvent2(eventParams) {
        private val eventName = "readinghistory__imp"
        override val name = eventName
    }
}
