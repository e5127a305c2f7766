/*
 * Groups the Batch events for page views. Each of the four subclasses fixes one screen's event
 * name and forwards optional attributes to the sealed base, which returns them unchanged.
 */
package app.analytics

import analytics.BatchEvent
import com.batch.android.BatchEventAttributes

/**
 * Because the class is sealed, every page-view event is one of the subclasses here, so a when over
 * them can be exhaustive.
 */
sealed class BatchPageViewEvent(private val _attributes: BatchEventAttributes?) : BatchEvent() {
    override val attributes get() = _attributes
    class FreeToReadPageEvent(attributes: BatchEventAttributes? = null) : BatchPageViewEvent(attributes) {
        override val name get() = eventName
        private val eventName = "free_to_read_page"
    }

    class FocusViewPageEvent(attributes: BatchEventAttributes? = null) : BatchPageViewEvent(attributes) {
        override val name get() = eventName
        private val eventName = "focusview_page"
    }

    class MyNewsPageEvent(attributes: BatchEventAttributes? = null) : BatchPageViewEvent(attributes) {
        override val name get() = eventName
        private val eventName = "myNews_page"
    }

    class GamePageEvent(attributes: BatchEventAttributes? = null) : BatchPageViewEvent(attributes) {
        override val name get() = eventName
        private val eventName = "game_page"
    }
}
