/*
 * Analytics event with the fixed category "Piano Information". Its action is the caller's
 * actionType and its label is errorMsg.
 */
package app.analytics

import analytics.AnalyticsEvent

class PianoInformationEvent(actionType: String, errorMsg: String) : AnalyticsEvent() {
    override val category get() = _category
    override val action get() = _action
    override val label get() = _label
    private val _category = "Piano Information"
    private val _action = actionType
    private val _label = errorMsg
}
