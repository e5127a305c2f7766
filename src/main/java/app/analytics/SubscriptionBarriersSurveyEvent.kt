/*
 * Survey events share one category. The push survey event labels itself "Push" and carries an
 * optional subtitle.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class SubscriptionBarriersSurveyEvent : AnalyticsEvent() {

    override val category: String = "Subscription barriers survey 2"



    class PushSurveyEvent(subtitle: String? = null) :  SubscriptionBarriersSurveyEvent(){
        override val label: String = "Push"

        override val subtitle: String? = subtitle

    }




}
