/*
 * Analytics event for the rail subsection pulldown with a fixed category and action and the
 * caller's label. Its value stays null because nothing here assigns _value.
 */
package app.analytics

import analytics.AnalyticsEvent

class RailSubsectionPulldownEvent(label: String) : AnalyticsEvent() {
    override val category get() = _category
    override val action get() = _action
    override val label get() = _label
    override val value get() = _value
    private val _category = "Rail subsection pulldown"
    private val _action = "Pulldown/Click"
    private val _label = label
    private var _value: Long? = null
}
