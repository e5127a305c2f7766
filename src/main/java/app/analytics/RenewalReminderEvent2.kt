package app.analytics

import analytics.AnalyticsEvent

/**
 * value may be null and is returned unchanged by getValue.
 */
class RenewalReminderEvent2(eventAct: ReminderAction, period: ReminderPeriod, private val value: Long?) : AnalyticsEvent(){


    enum class ReminderAction(val act: String){
        IMPRESSION("impression"),
        RENEW("renew subscription/click"),
        DO_IT_LATER("do it later/click")

    }

    /**
     * Only these two singleton periods exist, and each supplies the label sent.
     */
    sealed class ReminderPeriod(val label: String) {
    object MonthlyPeriod : ReminderPeriod("monthly")
        object AnnualPeriod: ReminderPeriod("annual")
    }

    private val category = "Renewal/Expiry reminder"
    private val action = eventAct.act
    private val label = period.label

    override fun getCategory(): String {
        return category
    }

    override fun getAction(): String {
        return action
    }

    override fun getLabel(): String {
        return label
    }

    override fun getValue(): Long? {
        return value
    }

}
