/*
 * Reports bookmark events through FaEvent, with a caller-supplied Bundle used unchanged as
 * parameters; the two subclasses share that handling and differ only in the event name.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class BookmarkBaseEvent(
    override val rawParams: Bundle
) : FaEvent() {
    class BookmarkClickEvent(
        eventParams: Bundle
    ) : BookmarkBaseEvent(eventParams) {
        override val name: String
            get() = "bookmark__click"
    }

    class BookmarkSysEvent(
        eventParams: Bundle
    ) : BookmarkBaseEvent(eventParams) {
        override val name: String
            get() = "bookmark__sys"
    }
}
