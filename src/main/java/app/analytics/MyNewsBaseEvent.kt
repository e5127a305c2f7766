/*
 * Collects the news-feed FaEvents: each subclass passes the caller's Bundle through as rawParams
 * and supplies one fixed event name.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

/**
 * The Bundle is held by reference without copying, so any change the caller makes to it before
 * logging is seen in rawParams.
 */
sealed class MyNewsBaseEvent(
    override val rawParams: Bundle
) : FaEvent() {
    class MyNewsCompletionEvent(
        eventParams: Bundle
    ) : MyNewsBaseEvent(eventParams) {
        override val name: String
            get() = "mynews_completion_sys"
    }

    class MyNewsMenuClickEvent(
        eventParams: Bundle
    ) : MyNewsBaseEvent(eventParams) {
        override val name: String
            get() = "mynews_menu_click"
    }

    class MyDailyClickEvent(
        eventParams: Bundle
    ) : MyNewsBaseEvent(eventParams) {
        override val name: String
            get() = "mynews_mydaily_click"
    }

    /**
     * Kept apart from MyDailyClickEvent: that one reports the click, and this one reports
     * completion under a "_sys" name.
     */
    class MyDailyCompleteEvent(
        eventParams: Bundle
    ) : MyNewsBaseEvent(eventParams) {
        override val name: String
            get() = "mynews_mydaily_complete_sys"
    }

    class ScrollCompleteImpressionEvent(
        eventParams: Bundle
    ) : MyNewsBaseEvent(eventParams) {
        override val name: String
            get() = "mynews_scroll_complete_imp"
    }

    class MyNewsTopicClickEvent(
        eventParams: Bundle
    ) : MyNewsBaseEvent(eventParams) {
        override val name: String
            get() = "mynews_topic_click"
    }
}
