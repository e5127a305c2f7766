/*
 * Push-notification FaEvent types that differ only in their fixed name. Popup and widget types
 * have impression and click variants, and received events have a system variant and a click
 * variant. Every type reports the Bundle passed to its constructor as rawParams, so callers must
 * fill that Bundle before tracking.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class PushEvent(private val params: Bundle): FaEvent() {
    class PushPopupImpressionEvent(eventParams: Bundle): PushEvent(eventParams) {
        override val name = "push_popup_imp"
    }

    class PushPopupClickEvent(eventParams: Bundle): PushEvent(eventParams) {
        override val name = "push_popup_click"
    }

    class PushWidgetImpressionEvent(eventParams: Bundle): PushEvent(eventParams) {
        override val name = "push_widget_imp"
    }

    class PushWidgetClickEvent(eventParams: Bundle): PushEvent(eventParams) {
        override val name = "push_widget_click"
    }

    class PushReceivedSystemEvent(eventParams: Bundle): PushEvent(eventParams) {
        override val name = "push_received_sys"
    }

    class PushReceivedClickEvent(eventParams: Bundle): PushEvent(eventParams) {
        override val name = "push_received_click"
    }

    override val rawParams get() = params
}
