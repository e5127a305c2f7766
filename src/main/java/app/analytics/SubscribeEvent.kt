/*
 * Builds paywall events: the PaywallType picks a page name and a category, and the SubscribeAction
 * adds its text to a label under "Subscribe to Newsroom". The trackSubscribeEvent extension turns
 * paywall parameters into one of these events and passes it to track. trackPaywallClick instead
 * sends a separate paywall_click custom event that carries a value bundle.
 */
package app.analytics

import analytics.AnalyticsEvent
import android.os.Bundle
import app.ui.model.PaywallType

class SubscribeEvent(
    pageTitle: String? = null,
    iapPageTypeForGA: PaywallType,
    action: SubscribeAction,
    detail : String? = null,
    subtitle : String?

) : AnalyticsEvent() {

    /**
     * Several paywall types share "Full Page". Types that are not listed give an empty page name,
     * which leaves an empty segment such as "Subscribe to Newsroom//Impression".
     */
    private val pageName: String = when (iapPageTypeForGA) {
        PaywallType.WELCOME -> "On Board"
        PaywallType.FULL_PAGE -> "Full Page"
        PaywallType.SETTING_FULL_PAGE -> "Full Page"
        PaywallType.ARTICLE -> "6th Article Mask"
        PaywallType.THREE_MONTHS_WALL -> "campaign paywall"
        PaywallType.ARTICLE_ARCHIVE_WALL -> "Archive Wall"
        PaywallType.ARTICLE_VELOCITY_WALL -> "Velocity Wall"
        PaywallType.ARTICLE_REGISTER_WALL -> "Sign In Wall"
        PaywallType.MULTI_PLAN_FULL_PAGE -> "Full Page"
        else -> ""
    }


    /**
     * Only the sign-in wall is filed under Subscription Metering, and every other type goes under
     * Subscribe to Newsroom.
     */
    override val category: String = if (iapPageTypeForGA == PaywallType.ARTICLE_REGISTER_WALL) {
        "Subscription Metering"
    } else {
        "Subscribe to Newsroom"
    }

    /**
     * SUBSCRIBE and SELECT append the detail, so ARTICLE with SELECT and detail "p1" gives
     * "Subscribe to Newsroom/6th Article Mask/Select/p1". A null detail appears as "null".
     */
    override val label: String = when (action) {
        SubscribeAction.SUBSCRIBE, SubscribeAction.SELECT -> "Subscribe to Newsroom/${pageName}/${action.value}/$detail"
        else -> "Subscribe to Newsroom/${pageName}/${action.value}"
    }

    override val subtitle: String? = subtitle


    enum class SubscribeAction(val value: String) {
        IMPRESSION("Impression"),
        SELECT("Select"),
        SUBSCRIBE("Subscribe"),
        SIGN_IN("Sign in"),
        RESTORE_PURCHASE("Restore Purchase"),
        SIGN_WITH_GOOGLE("Google/Click"),
        EXPLORE_SUBSCRIPTION_PLANS("Explore Our Plans/Click"),
        SIGN_IN_OTHER_METHODS("Other Sign In/Click"),
        TOGGLE_STANDARD_PRODUCT("toggle standard product"),
        TOGGLE_PLUS_PRODUCT("toggle plus product"),
        UPGRADE_IMPRESSION("upgrade"),
        /**
         * This shares the text "upgrade" with UPGRADE_IMPRESSION, so both actions produce the same
         * label.
         */
        UPGRADE_CLICK("upgrade"),
        SWITCH_DEVICE_IMPRESSION("switch device")
    }

}

/**
 * Reports a paywall step: [value], else the joined product ids of [label], else [mustRegionCode]
 * is the event's detail, and the article id its subtitle.
 */
fun TrackerManager.trackSubscribeEvent(
    articleId: String?,
    articleDetail: String?,
    subAction: SubscribeEvent.SubscribeAction,
    paywallType: PaywallType,
    label: List<String>? = null,
    value: String? = null,
    mustRegionCode: String? = null
) = track(
    SubscribeEvent(
        pageTitle = articleDetail,
        iapPageTypeForGA = paywallType,
        action = subAction,
        detail = value ?: label?.joinToString(",") ?: mustRegionCode,
        subtitle = articleId
    )
)

/** A click on a paywall link, such as "learn more". */
fun TrackerManager.trackPaywallClick(value: String) =
    trackEvent(CustomEvent("paywall_click", Bundle().apply { putString("value", value) }))
