/*
 * Sealed FaEvent family with one GDPR click event. Its name is fixed and its parameters default to
 * an empty Bundle.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class GdprEvent(private val params: Bundle) : FaEvent() {

    override val rawParams: Bundle get() = params

    class GdprClickEvent(eventParams:Bundle = Bundle()) : GdprEvent(eventParams) {
        private val eventName = "gdpr__click"
        override val name = eventName
    }


}
