/*
 * Wraps any caller-chosen event name and Bundle as an FaEvent and returns both unchanged.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

class CustomEvent(eventName:String, eventParams: Bundle) : FaEvent() {

    private val eventName: String = eventName
    override val name: String get() = eventName

    private val params = eventParams

    override val rawParams: Bundle get() = params

}
