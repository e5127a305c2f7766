package app.analytics

import analytics.FaEvent
import android.os.Bundle

/**
 * Subclasses only fix the event name, and the Bundle is returned as passed.
 */
sealed class CommentWidgetImpEvent(evParams: Bundle): FaEvent() {

    private val params = evParams

    /**
     * The declared type allows null, but the constructor always stores a Bundle.
     */
    override fun getRawParams(): Bundle? {
       return  params
    }

    class DefaultCommentWidgetImpEvent(evParams: Bundle) : CommentWidgetImpEvent(evParams){
        private val eventName = "comment_widget_imp"

        override fun getName(): String {
            return eventName
        }
    }
}
