/*
 * A share click event whose raw parameters are the bundle passed in at construction, sent under
 * the name share__click.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class ShareEvent2(private val params: Bundle) : FaEvent() {
    override val rawParams: Bundle get() = params

    class ShareClickEvent(eventParams: Bundle) : ShareEvent2(eventParams) {
        override val name: String = "share__click"
    }

}
