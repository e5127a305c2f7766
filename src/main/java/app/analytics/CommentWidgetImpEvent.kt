/*
 * Wraps a caller's Bundle as a comment_widget_imp event; rawParams returns that same Bundle
 * instance and the one subclass fixes the name.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class CommentWidgetImpEvent(evParams: Bundle): FaEvent() {

    private val params = evParams

    override val rawParams: Bundle get() {
       return  params
    }

    class DefaultCommentWidgetImpEvent(evParams: Bundle) : CommentWidgetImpEvent(evParams){
        private val eventName = "comment_widget_imp"

        override val name: String get() {
            return eventName
        }
    }
}
