/*
 * Assembles the parameter Bundles of the subscription bind flow: a click event with a
 * caller-chosen action, an impression event fixed to the BIND action, and a result event that adds
 * success or failure. toTriggerPoint picks the SubscriptionSource sent as trigger_point. The
 * impressionParams, clickParams, resultParams and linkType functions at the end only forward their
 * arguments positionally to these builders.
 */
package analytics2

import android.os.Bundle
import app.analytics.SubscriptionBindAccountEvent
import app.analytics.SubscriptionBindEvent

//cta
//result
//plan_type
//auto_renew
//trigger_point
object SubscriptionEvents {

    /**
     * Every bundle here carries subscriber_phase "subscriber". Only this one takes call_to_action
     * from the caller; the other two fix it to BIND.
     */
    fun buildSubscriberEvent(planType: String, action: SubscriptionBindAccountEvent.BindAction, autoRenew: Boolean, triggerPoint: SubscriptionBindAccountEvent.SubscriptionSource): Bundle {
        return Bundle().apply {
            putString("subscriber_phase", "subscriber")
            putString("call_to_action", action.value)
            putString("plan_type", planType)
            // auto_renew is sent as readable text, so true becomes "auto renew on" and false
            // becomes "auto renew off".
            putString("auto_renew", if (autoRenew) "auto renew on" else "auto renew off")
            putString("trigger_point", triggerPoint.value)
        }
    }

    fun buildBindEvent(planType: String, autoRenew: Boolean, triggerPoint: SubscriptionBindAccountEvent.SubscriptionSource): Bundle {
        return Bundle().apply {
            putString("subscriber_phase", "subscriber")
            putString("call_to_action", SubscriptionBindAccountEvent.BindAction.BIND.value)
            putString("plan_type", planType)
            putString("auto_renew", if (autoRenew) "auto renew on" else "auto renew off")
            putString("trigger_point", triggerPoint.value)
        }
    }

    /**
     * Uses the same keys as buildBindEvent, plus result, which is "success" or "failed" depending
     * on isSuccess.
     */
    fun buildBindResultEvent(planType: String, autoRenew: Boolean, triggerPoint: SubscriptionBindAccountEvent.SubscriptionSource, isSuccess: Boolean): Bundle {
        return Bundle().apply {
            putString("subscriber_phase", "subscriber")
            putString("call_to_action", SubscriptionBindAccountEvent.BindAction.BIND.value)
            putString("result", if(isSuccess) "success" else "failed")
            putString("plan_type", planType)
            putString("auto_renew", if (autoRenew) "auto renew on" else "auto renew off")
            putString("trigger_point", triggerPoint.value)
        }
    }


    /**
     * isAuto takes precedence: when it is true the result is AUTO whatever the category, so
     * toTriggerPoint(WEB, true) gives AUTO.
     */
    fun toTriggerPoint(category: SubscriptionBindEvent.BindMethod, isAuto: Boolean = false): SubscriptionBindAccountEvent.SubscriptionSource {
        return if (isAuto) {
            SubscriptionBindAccountEvent.SubscriptionSource.AUTO
        } else {
            when(category) {
                SubscriptionBindEvent.BindMethod.IAP -> {
                    SubscriptionBindAccountEvent.SubscriptionSource.IN_APP_PURCHASE
                }
                SubscriptionBindEvent.BindMethod.WEB -> {
                    SubscriptionBindAccountEvent.SubscriptionSource.IN_APP_WEB
                }
                SubscriptionBindEvent.BindMethod.PROFILE -> {
                    SubscriptionBindAccountEvent.SubscriptionSource.MY_ACCOUNT
                }
                else -> {
                    // Any other BindMethod falls back to IN_APP_PURCHASE, the same result as IAP.
                    SubscriptionBindAccountEvent.SubscriptionSource.IN_APP_PURCHASE
                }
            }
        }
    }

    /** The bundle of the bind dialog's impression, under the name the base screen calls it by. */
    fun impressionParams(region: String, isAutoBind: Boolean, subscriptionLinkType: SubscriptionBindAccountEvent.SubscriptionSource) =
        buildBindEvent(region, isAutoBind, subscriptionLinkType)

    /**
     * Because arguments are forwarded by position, region is written as plan_type and isAutoBind
     * as auto_renew.
     */
    fun clickParams(region: String, bindAccount: SubscriptionBindAccountEvent.BindAction, isAutoBind: Boolean, subscriptionLinkType: SubscriptionBindAccountEvent.SubscriptionSource) =
        buildSubscriberEvent(region, bindAccount, isAutoBind, subscriptionLinkType)

    fun resultParams(region: String, isAutoBind: Boolean, subscriptionLinkType: SubscriptionBindAccountEvent.SubscriptionSource, success: Boolean) =
        buildBindResultEvent(region, isAutoBind, subscriptionLinkType, success)

    /**
     * With isAutoBind left at its default of false, the result depends only on category.
     */
    fun linkType(category: SubscriptionBindEvent.BindMethod, isAutoBind: Boolean = false) = toTriggerPoint(category, isAutoBind)
}
