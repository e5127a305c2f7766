/*
 * Builds a subscription entry point analytics event whose name joins the category with the
 * action's path and whose label is the optional entry point.
 */
package app.analytics

import analytics.AnalyticsEvent

class SubscriptionEntryPointEvent(action: EntryPointAction, entryPoint:String? = null) : AnalyticsEvent() {

    private var extra: String? = entryPoint

    enum class EntryPointAction(val value:String) {
        OPINION_RAIL("/Opinion Rail"),
        LIVE_RAIL("/Live Rail"),
        MENU_FOOTER("/Menu Bottom Bar"),
        ARTICLE_HEADER("/Article Header"),
        ACCOUNT_PROFILE("/App/My Account"),
        PROMO_BUTTON("/Promo Button"),
    }

    override val category = "Subscription Entry Point"

    /**
     * Action values begin with "/", so ARTICLE_HEADER gives "Subscription Entry Point/Article
     * Header". Category must be initialized above this line.
     */
    private val path = "${this.category}${action.value}"

    override val name: String
        get() = path
    override val label: String?
        get() = extra

}
