/*
 * Analytics event for renewal and expiry reminders. The churn period supplies the category suffix,
 * the reminder action gives the action text, and value passes through unchanged.
 */
package app.analytics

import analytics.AnalyticsEvent

class RenewalReminderEvent(eventAct: ReminderAction, preChurnType: ChurnPeriod, plan: RenewalPlan? = null, label: String? = null, value: Long?) : AnalyticsEvent() {
    override val category get() = _category
    override val action get() = _action
    override val label get() = _label
    override val value get() = _value
    /**
     * Only CLICK_OFFER and OFFER_SUCCESS carry a label. CLICK_OFFER uses the plan name (AnnualPlan
     * gives "annual") and OFFER_SUCCESS uses the caller's label. Other actions, or a null plan,
     * yield null.
     */
    private val _label: String? = when (eventAct) {
        ReminderAction.CLICK_OFFER -> plan?.planName
        ReminderAction.OFFER_SUCCESS -> label
        else -> null
    }
    private val _value = value

    private val _category = "Renewal/Expiry reminder/" + preChurnType.content
    private val _action = eventAct.act

    enum class ChurnPeriod(val content: String) {
        THIRTY_TO_EIGHT("Pre-churn 30-8 day"),
        SEVEN_TO_ONE("Pre-churn 7-1 day")
    }

    enum class ReminderAction(val act: String) {
        IMPRESSION("impression"),
        CLICK_OFFER("click offer"),
        DO_IT_LATER("do it later/click"),
        OFFER_SUCCESS("click offer/success"),
        OFFER_FAIL("click offer/fail")
    }

    sealed class RenewalPlan(val planName: String) {
        object AnnualPlan : RenewalPlan("annual")
        object MonthlyPlan : RenewalPlan("monthly")
    }

}
