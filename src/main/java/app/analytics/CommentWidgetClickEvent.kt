/*
 * Wraps a caller-supplied Bundle as a comment_widget_click event; rawParams returns that same
 * Bundle instance, so this class makes no copy.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class CommentWidgetClickEvent(evParams: Bundle) : FaEvent() {

    private val params = evParams

    override val rawParams: Bundle get() {
      return  params
    }

     class DefaultCommentWidgetClickEvent(evParams: Bundle):CommentWidgetClickEvent(evParams){
        private val eventName = "comment_widget_click"

        override val name: String get() {
            return eventName}
     }
}
