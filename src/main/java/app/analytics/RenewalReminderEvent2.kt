/*
 * Reports a renewal or expiry reminder impression, renew click or do-it-later click: category is
 * fixed, action comes from ReminderAction, label is monthly or annual from ReminderPeriod, and the
 * caller's nullable Long passes through unchanged as value.
 */
package app.analytics

import analytics.AnalyticsEvent

class RenewalReminderEvent2(eventAct: ReminderAction, period: ReminderPeriod, private val _value: Long?) : AnalyticsEvent(){


    enum class ReminderAction(val act: String){
        IMPRESSION("impression"),
        RENEW("renew subscription/click"),
        DO_IT_LATER("do it later/click")

    }

    sealed class ReminderPeriod(val label: String) {
    object MonthlyPeriod : ReminderPeriod("monthly")
        object AnnualPeriod: ReminderPeriod("annual")
    }

    private val _category = "Renewal/Expiry reminder"
    private val _action = eventAct.act
    private val _label = period.label

    override val category: String get() {
        return _category
    }

    override val action: String get() {
        return _action
    }

    override val label: String get() {
        return _label
    }

    override val value: Long? get() {
        return _value
    }

}
