/*
 * Turns one campaign paywall action into an analytics event whose category is fixed and whose
 * action and label come from the chosen action object. The nested sealed classes group actions by
 * where they occur (promo button, paywall popup and subscribe button, each with its own login
 * popup), so callers pick an object rather than typing strings.
 */
package app.analytics

import analytics.AnalyticsEvent

class CampaignPaywallEvent (private val type: CampaignPaywallAction): AnalyticsEvent(){
    /**
     * label defaults to null and no object below passes one, so every action here reports a null
     * label.
     */
    sealed class CampaignPaywallAction(val action: String,val label: String?= null ){
        object PromoButtonImpressionAction: CampaignPaywallAction("V6 campaign promo button/login popup/impression")
        object PromoButtonDoItLaterAction: CampaignPaywallAction("V6 campaign promo button/login popup/do it later")
        sealed class PaywallPopupAction(action: String, label: String?= null): CampaignPaywallAction(action, label){
            sealed class PaywallLoginPopupAction(action: String, label: String?= null): PaywallPopupAction(action, label){
                object PaywallLoginImpressionAction: PaywallLoginPopupAction("campaign paywall/login popup/impression")
                object PaywallLoginDoItLaterAction: PaywallLoginPopupAction("campaign paywall/login popup/do it later")
            }
            object ExplorePlansClickAction: PaywallPopupAction("campaign paywall/explore our plans/click")
        }
        sealed class SubscribeButtonAction(action: String, label: String?= null): CampaignPaywallAction(action, label){
            sealed class SubscribeLoginPopupAction(action: String, label: String?= null):  SubscribeButtonAction(action, label){
                object SubscribeLoginImpressionAction: SubscribeLoginPopupAction("campaign subscribe button/login popup/impression")
                object SubscribeLoginDoItLaterAction: SubscribeLoginPopupAction("campaign subscribe button/login popup/do it later")
            }
        }

    }
    /**
     * These are copied once at construction, so the getters below return the same strings for the
     * life of the event.
     */
    private val _category = "V6 free access campaign"
    private val _action = type.action
    private val _label = type.label

    override val category: String get() {
        return _category
    }

    override val action: String get() {
        return _action
    }

    override val label: String? get() {
        return _label
    }

    companion object CampaignPaywallCompanion
}
