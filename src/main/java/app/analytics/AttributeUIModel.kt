/*
 * Defines the liveblog click events as a sealed family of FaEvent subclasses. Each subclass fixes
 * its event name, and the shared base exposes the Bundle passed in, or a new empty one by default,
 * as rawParams.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class AttributeUIModel(private val params: Bundle) : FaEvent() {

    /**
     * Returns the same Bundle instance given to the constructor, so later changes the caller makes
     * to it show up here.
     */
    override val rawParams: Bundle get() = params

    class LiveblogUpdateClickEvent(eventParams:Bundle = Bundle()) : AttributeUIModel(eventParams) {
        private val eventName = "liveblog_update_click"
        override val name = eventName
    }

    class LiveblogTimelineClickEvent(eventParams:Bundle = Bundle()) : AttributeUIModel(eventParams) {
        private val eventName = "liveblog_timeline_click"
        override val name = eventName
    }

    class LiveblogTimelineOpenClickEvent(eventParams:Bundle = Bundle()) : AttributeUIModel(eventParams) {
        private val eventName = "liveblog_timeline_open_click"
        override val name = eventName
    }
    
}
