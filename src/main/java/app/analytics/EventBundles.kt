/*
 * Builds Firebase Analytics parameter bundles and maps app enums and strings to the fixed labels
 * that tracking events carry. Builders such as positionBundle or sectionBundle start from a fresh
 * Bundle and add a key only when its input is non-null, so missing data leaves the key out instead
 * of writing an empty value. The TrackerManager extensions share its pendingParams map:
 * applyParams merges values into it, paramValue and campaignBundle read them back, and clearParams
 * empties it. Values set earlier therefore reach every later campaign bundle until they are
 * cleared. The screen helpers log a screen view first and then update the current path and
 * tracking page.
 */
package app.analytics

import analytics.FaEvent
import analytics2.PageTypeMapper.PageType
import analytics2.PageViewInfo
import android.net.Uri
import android.os.Bundle
import app.api.model.LoginType
import app.composer.PaywallView
import app.model2.ItemType
import mf.AccountManager
import app.ui.getDurationBucket
import app.ui.model.PaywallType
import app.ui.model.WidgetType
import app.ui.toSlug
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.daltavel.scmpapp.common.global.ArticleAgeRange
import com.daltavel.scmpapp.common.global.ArticleSource
import app.analytics.Campaign.MeteringAction
import app.analytics.ReadingHistoryEvent.ReadingHistoryAction
import app.analytics.SubscribeEvent.SubscribeAction

/**
 * Maps only IMPRESSION, CLICK_SUBSCRIBE and CLOSE to entry-point events that wrap the given
 * bundle. Every other UserAction2 yields null, so the caller gets no event for it.
 */
internal fun UserAction2.toPromptEvent(
    eventParam: Bundle
): SubscriptionEvent? {
    return when (this) {
        UserAction2.IMPRESSION -> {
            SubscriptionEvent.EntryPointImpEvent(eventParam)
        }
        UserAction2.CLICK_SUBSCRIBE -> {
            SubscriptionEvent.EntryPointClickEvent(eventParam)
        }
        UserAction2.CLOSE -> {
            SubscriptionEvent.EntryPointCloseEvent(eventParam)
        }
        else -> null
    }
}

/**
 * Only the article header and the account profile placements get a label. Any other placement
 * returns null.
 */
internal fun PlacementType.accountLabel(): String? {
    return when {
        this == PlacementType.ARTICLE_HEADER -> "article header"
        this == PlacementType.ACCOUNT_PROFILE -> "my account"
        else -> null
    }
}

/**
 * Both placements that have an accountLabel share this one label. Every other placement returns
 * null.
 */
internal fun PlacementType.planPageLabel(): String? {
    return when {
        this in arrayOf(PlacementType.ARTICLE_HEADER, PlacementType.ACCOUNT_PROFILE) -> "show plan page"
        else -> null
    }
}

/**
 * Uses the same two placements as planPageLabel, so a placement that gets a label here also gets a
 * click event.
 */
internal fun PlacementType.toSectionEvent(
    eventParam: Bundle
): SubscriptionEvent.EntryPointClickEvent? {
    return when {
        this in arrayOf(PlacementType.ACCOUNT_PROFILE, PlacementType.ARTICLE_HEADER) -> {
            SubscriptionEvent.EntryPointClickEvent(eventParam)
        }
        else -> null
    }
}

/**
 * Writes the planType argument under both plan_type and plan_type_select. The result key is always
 * "success" or "failed", and result_source is always "app". For example, success=false with
 * resultError "" writes result=failed and leaves out result_error.
 */
internal fun purchaseResultBundle(
    subscriberPhase: String,
    planType: String,
    success: Boolean,
    resultError: String? = null,
    transactionId: String? = null,
    appProductIdSelected: String? = null,
    appProductIdList: List<String>? = null,
    appProductId: String? = null,
    callToAction: String? = null,
    internalCampaign: String? = null,
    paymentMethod: String? = null,
): Bundle {
    return Bundle().apply {
        putString("subscriber_phase", subscriberPhase)
        putString("plan_type", planType)
        putString("plan_type_select", planType)
        putString("result", if (success) "success" else "failed")
        // Blank error text and blank transaction ids are skipped. The other optional strings below
        // are written even when they are empty.
        resultError?.takeIf { it.isNotBlank() }?.let { putString("result_error", it) }
        transactionId?.takeIf { it.isNotBlank() }?.let { putString("transaction_id", it) }
        appProductIdSelected?.let { putString("app_product_id_selected", it) }
        // A list such as ["a","b"] is stored as the single string "a,b", and an empty list is
        // stored as "".
        appProductIdList?.let { putString("app_product_id", it.joinToString(",")) }
        putString("result_source", "app")
        // A substring test on the selected id, so "x_plus_1m" adds product=plus. A null selection
        // never adds it.
        val isPlus = appProductIdSelected?.contains("plus") == true
        if (isPlus) {
            putString("product", "plus")
        }
        callToAction?.let { putString("call_to_action", it) }
        internalCampaign?.let { putString("internal_campaign", it) }
        paymentMethod?.let { putString("payment_method", it) }
    }
}

/**
 * The plain counterpart of purchaseResultBundle, with no result or product keys. The three
 * nullable arguments have no defaults, so every caller has to pass them.
 */
internal fun subscriptionBundle(
    subscriberPhase: String,
    planType: String,
    callToAction: String?,
    internalCampaign: String?,
    paymentMethod: String?
): Bundle {
    return Bundle().apply {
        putString("subscriber_phase", subscriberPhase)
        putString("plan_type", planType)
        callToAction?.let { putString("call_to_action", it) }
        internalCampaign?.let { putString("internal_campaign", it) }
        paymentMethod?.let { putString("payment_method", it) }
    }
}

internal fun SubscribeAction.toSubscriptionEvent(
    eventParam: Bundle,
    isPlus: Boolean
): SubscriptionEvent? {
    return if (isPlus) {
        // Plus plans are matched by the action's declaration position.
        when (ordinal) {
            0 -> SubscriptionEvent.PlanImpEvent(eventParam)
            1, 2, 4, 8, 9 -> SubscriptionEvent.PlanClickEvent(eventParam)
            10, 12 -> SubscriptionEvent.EntryPointImpEvent(eventParam)
            11 -> SubscriptionEvent.EntryPointClickEvent(eventParam)
            else -> null
        }
    } else {
        // Non-plus actions are matched by name. Impressions become entry-point impressions,
        // sign-in and purchase clicks become entry-point clicks, and the two product toggles
        // become plan clicks. Any other action returns null.
        when (this) {
            SubscribeAction.IMPRESSION,
            SubscribeAction.UPGRADE_IMPRESSION,
            SubscribeAction.SWITCH_DEVICE_IMPRESSION -> {
                SubscriptionEvent.EntryPointImpEvent(eventParam)
            }
            SubscribeAction.SUBSCRIBE,
            SubscribeAction.SELECT,
            SubscribeAction.RESTORE_PURCHASE,
            SubscribeAction.SIGN_WITH_GOOGLE,
            SubscribeAction.EXPLORE_SUBSCRIPTION_PLANS,
            SubscribeAction.UPGRADE_CLICK,
            SubscribeAction.SIGN_IN_OTHER_METHODS -> {
                SubscriptionEvent.EntryPointClickEvent(eventParam)
            }
            SubscribeAction.TOGGLE_STANDARD_PRODUCT,
            SubscribeAction.TOGGLE_PLUS_PRODUCT -> {
                SubscriptionEvent.PlanClickEvent(eventParam)
            }
            else -> null
        }
    }
}

/**
 * Several actions share one label: IMPRESSION and SUBSCRIBE both give "subscribe", SIGN_IN reports
 * as "sign in with other methods", and both upgrade actions give "upgrade". Actions not listed
 * return null.
 */
internal fun SubscribeAction.subscriptionActionLabel(): String? {
    return when (this) {
        SubscribeAction.IMPRESSION,
        SubscribeAction.SUBSCRIBE -> "subscribe"
        SubscribeAction.SELECT -> "choose plan"
        SubscribeAction.RESTORE_PURCHASE -> "restore purchase"
        SubscribeAction.SIGN_WITH_GOOGLE -> "sign in with google"
        SubscribeAction.EXPLORE_SUBSCRIPTION_PLANS -> "explore subscription plans"
        SubscribeAction.SIGN_IN,
        SubscribeAction.SIGN_IN_OTHER_METHODS -> "sign in with other methods"
        SubscribeAction.TOGGLE_STANDARD_PRODUCT -> "toggle standard product"
        SubscribeAction.TOGGLE_PLUS_PRODUCT -> "toggle plus product"
        SubscribeAction.UPGRADE_IMPRESSION,
        SubscribeAction.UPGRADE_CLICK -> "upgrade"
        SubscribeAction.SWITCH_DEVICE_IMPRESSION -> "switch device"
        else -> null
    }
}

/**
 * A null source falls into the else branch and returns null, as does any source not listed.
 */
internal fun recommendSourceLabel(source: ArticleSource?): String? {
    return when (source) {
        ArticleSource.PUSH_NOTIFICATION -> "push_notification"
        ArticleSource.MASTHEAD -> "masthead"
        ArticleSource.RAIL -> "rail"
        ArticleSource.MY_NEWS -> "mynews"
        ArticleSource.BOOKMARK_LIST -> "bookmark_list"
        ArticleSource.ARTICLE_RECOMMEND -> "article_recommend"
        else -> null
    }
}

/**
 * Two walls share "sign in wall". Every wall type not named here, including any added later,
 * reports as "meter wall 6".
 */
internal fun iapWallLabel(iapType: PaywallType): String {
    return when (iapType) {
        PaywallType.ARTICLE_REGISTER_WALL,
        PaywallType.HARD_SIGN_IN_WALL -> "sign in wall"
        PaywallType.ARTICLE_ARCHIVE_WALL -> "archive wall"
        PaywallType.ARTICLE_VELOCITY_WALL -> "velocity wall"
        else -> "meter wall 6"
    }
}

internal fun yesNoLabel(value: Boolean): String {
    return if (value) "yes" else "no"
}

/**
 * A null request type also reaches the else branch, so it reports as "menu". Four purchase-related
 * request types all collapse to "paywall".
 */
internal fun entryPointLabel(source: AccountManager.LoginRequestType?): String {
    return when (source) {
        AccountManager.LoginRequestType.MY_NEWS -> "my_news"
        AccountManager.LoginRequestType.MY_NEWS_ADD_BUTTON -> "follow"
        AccountManager.LoginRequestType.COMMENT -> "comment"
        AccountManager.LoginRequestType.BOOKMARK -> "bookmark"
        AccountManager.LoginRequestType.HISTORY -> "reading_history"
        AccountManager.LoginRequestType.INAPP_PURCHASE,
        AccountManager.LoginRequestType.SUBSCRIPTION,
        AccountManager.LoginRequestType.PLUS,
        AccountManager.LoginRequestType.PAYWALL_LOGIN_BUTTON -> "paywall"
        AccountManager.LoginRequestType.NEWSLETTER_WIDGET_INLINE -> "newsletter"
        AccountManager.LoginRequestType.PIANO -> "ip_whitelisting"
        AccountManager.LoginRequestType.ONBOARD_WITH_CAMPAIGN,
        AccountManager.LoginRequestType.ONBOARD_WITHOUT_CAMPAIGN -> "onboarding"
        AccountManager.LoginRequestType.ARTICLE_INAPP_PURCHASE -> "article_sub_page"
        AccountManager.LoginRequestType.PROFILE_INAPP_PURCHASE -> "profile_sub_page"
        AccountManager.LoginRequestType.INTERNAL_WEBVIEW -> "internal_webview"
        AccountManager.LoginRequestType.BIND_ACCOUNT -> "binding_flow"
        AccountManager.LoginRequestType.PLUS_HOME -> "plus_homepage"
        AccountManager.LoginRequestType.GAMES -> "header"
        else -> "menu"
    }
}

/**
 * The when has no else branch, so each LoginType needs its own case here.
 */
internal fun loginTypeLabel(loginType: LoginType): String {
    return when (loginType) {
        LoginType.GOOGLE -> "google"
        LoginType.FACEBOOK -> "facebook"
        LoginType.EMAIL -> "email"
    }
}

/**
 * The subscriber phase comes from billingManager.subscriberType(false) on every call, so it always
 * reflects the billing state at the moment the bundle is built.
 */
internal fun TrackerManager.paywallBundle(
    triggerPoint: String,
    articleId: String? = null,
    paywallStatus: String? = "hard",
    noDaysLeftExpiry: Long? = null,
    callToAction: String? = null,
    planTypeSelect: String? = null,
    planType: String? = "[1-month|1-year]",
    product: String? = null,
    appProductId: List<String>? = null,
    appProductIdSelected: String? = null
): Bundle {
    return Bundle().apply {
        val subscriberPhase = billingManager.subscriberType(false)
        putString("trigger_point", triggerPoint)
        putString("subscriber_phase", subscriberPhase)
        articleId?.let { putString("article_id", it) }
        paywallStatus?.let { putString("paywall_status", it) }
        // The day count is narrowed to Int and then written as text, so 5L becomes "5".
        noDaysLeftExpiry?.let { putString("no_of_days_left_expiry", it.toInt().toString()) }

        // plan_type is left out for the sign-in wall and the plus wall, and when planType is null.
        // For example, triggerPoint "plan page" with the default writes
        // plan_type="[1-month|1-year]", while "plus_wall" writes no plan_type at all.
        val showPlanType = ((triggerPoint == "sign in wall") || (triggerPoint == "plus_wall"))
                .not() && (planType != null)

        if (showPlanType) {
            planType?.let { putString("plan_type", it) }
        }
        planTypeSelect?.let { putString("plan_type_select", it) }
        callToAction?.let { putString("call_to_action", it) }
        product?.let { putString("product", it) }
        appProductId?.let { putString("app_product_id", it.joinToString(",")) }
        appProductIdSelected?.let { putString("app_product_id_selected", it) }
        // The auto-renew state from billingManager.lastPurchaseFlag() is attached only for the two
        // toggle actions that subscriptionActionLabel produces.
        if (callToAction in arrayOf("toggle standard product", "toggle plus product")) {
            putString("auto_renew", if (billingManager.lastPurchaseFlag()) "auto renew on" else "auto renew off")
        }
        // This runs after the product argument is written, so this trigger point always ends with
        // product=plus and overwrites any value passed in.
        if (triggerPoint == "subscription plus page") {
            putString("product", "plus")
        }
    }
}

/**
 * Copies a fixed set of keys from pendingParams, so only values stored earlier through
 * applyParams, and not yet cleared, appear here. internalCampaign is the only value taken from the
 * argument.
 */
internal fun TrackerManager.campaignBundle(
    internalCampaign: String? = null,
): Bundle {
    return Bundle().apply {
        paramValue("method")?.let { putString("method", it) }
        paramValue("trigger_point")?.let { putString("trigger_point", it) }
        paramValue("follow_type")?.let { putString("follow_type", it) }
        paramValue("follow_name")?.let { putString("follow_name", it) }
        paramValue("paywall_type")?.let { putString("paywall_type", it) }
        paramValue("campaign_name")?.let { putString("campaign_name", it) }
        paramValue("product")?.let { putString("product", it) }
        internalCampaign?.let { putString("internal_campaign", it) }
    }
}

internal fun TrackerManager.paramValue(key: String): String? {
    return pendingParams[key]
}

/**
 * Only these two exact widget names are recognised. The match is case-sensitive, and any other
 * string returns null.
 */
internal fun String.commentWidgetLabel(): String? {
    return when {
        this == "Article Comment Widget" -> "article_bottom"
        this == "Article Adhesive" -> "adhesive"
        else -> null
    }
}

/**
 * The featured_comment key is always written. The when used as a value has no else branch, so
 * every WidgetType needs a case here.
 */
internal fun commentContentBundle(
    article_id: String?,
    contentType: WidgetType
): Bundle {
    return Bundle().apply {
        article_id?.let { putString("article_id", it) }
        putString(
            "featured_comment",
            when (contentType) {
                WidgetType.FEATURED -> "featured_comment"
                WidgetType.EDITOR -> "conversation_starter"
                WidgetType.BUTTON -> "conversations"
                WidgetType.JOIN -> "input_comment"
                WidgetType.REPLIED -> "most_replies"
                WidgetType.UP_VOTE -> "most_upvotes"
            }
        )
    }
}

internal fun positionBundle(
    position: String?,
    article_id: String?
): Bundle {
    return Bundle().apply {
        position?.let { putString("position", it) }
        article_id?.let { putString("article_id", it) }
    }
}

/**
 * The two alert templates get meter-wall labels. Every other view reports its own viewId.
 */
internal fun templateLabel(templateView: PaywallView): String {
    return when (templateView) {
        PaywallView.SUBSCRIPTION_ALERT_1 -> "meter wall 3"
        PaywallView.SUBSCRIPTION_ALERT_2 -> "meter wall 5"
        else -> templateView.viewId
    }
}

/**
 * Returns null, not a partial bundle, when the action, the trigger point or the article id is
 * missing. sectionType is the only optional field.
 */
internal fun TrackerManager.triggerActionBundle(
    actionType: String?,
    triggerPoint: String?,
    sectionType: String?,
    articleId: String?,
    isPlus: Boolean
): Bundle? {
    if (actionType == null || triggerPoint == null || articleId == null) {
        return null
    }
    return Bundle().apply {
        putString("action_type", actionType)
        putString("trigger_point", triggerPoint)
        sectionType?.let { putString("section_type", it) }
        putString("article_id", articleId)
        if (isPlus) {
            putString("product", "plus")
        }
    }
}

/**
 * percentage and paragraph are stored as Int values, while the other keys in this file are stored
 * as strings.
 */
internal fun percentageBundle(
    percentage: Int? = null,
    paragraph: Int? = null,
    article_id: String? = null,
    with_wall: String? = null,
    isPlus: Boolean = false
): Bundle {
    return Bundle().apply {
        percentage?.let {
            putInt("percentage", it)
        }
        paragraph?.let {
            putInt("paragraph", it)
        }
        article_id?.let {
            putString("article_id", it)
        }
        with_wall?.let {
            putString("with_wall", it)
        }
        if (isPlus) {
            putString("product", "plus")
        }
    }
}

/**
 * Compares against the raw value strings of ItemType. An unknown type gives the empty string, not
 * null.
 */
internal fun topicTypeLabel(type: String): String {
    return when (type) {
        ItemType.TOPIC.value -> "topic"
        ItemType.SECTION.value -> "section"
        ItemType.AUTHOR.value -> "author"
        else -> ""
    }
}

/**
 * Null entries in the list are joined as the text "null", so [null,"a"] becomes "null,a".
 */
internal fun menuTypeBundle(menuTypes: List<String?>?): Bundle {
    return Bundle().apply {
        menuTypes?.let { types ->
            putString("menu_type", types.joinToString(","))
        }
    }
}

/**
 * Stores the action's value string, not its enum name.
 */
internal fun actionArticleBundle(
    action: ReadingHistoryAction? = null,
    article_id: String? = null,
): Bundle {
    return Bundle().apply {
        action?.also {
            putString("action_type", it.value)
        }
        article_id?.also {
            putString("article_id", it)
        }
    }
}

/**
 * Codes not listed, such as BillingResponseCode.OK, return null, so a successful response never
 * produces an error label.
 */
internal fun billingErrorLabel(errorCode: Int): String? {
    return when (errorCode) {
        BillingResponseCode.SERVICE_DISCONNECTED -> "service disconnected"
        BillingResponseCode.SERVICE_TIMEOUT -> "service timeout"
        BillingResponseCode.USER_CANCELED -> "user cancelled"
        BillingResponseCode.BILLING_UNAVAILABLE -> "billing unavailable"
        BillingResponseCode.SERVICE_UNAVAILABLE -> "service unavailable"
        BillingResponseCode.ITEM_UNAVAILABLE -> "item unavailable"
        BillingResponseCode.DEVELOPER_ERROR -> "developer error"
        BillingResponseCode.ERROR -> "error"
        BillingResponseCode.ITEM_ALREADY_OWNED -> "already purchased"
        BillingResponseCode.ITEM_NOT_OWNED -> "item not owned"
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> "feature not supported"
        else -> null
    }
}

internal fun TrackerManager.searchBundle(
    search_text: String? = null,
    history: String? = null,
    popular: String? = null,
    article_id: String? = null,
    topic_id: String? = null,
    isPlusArticle: Boolean? = null,
    isPlus: Boolean = false
): Bundle {
    return Bundle().apply {
        search_text?.also { putString("search_text", it) }
        history?.also { putString("history", it) }
        popular?.also { putString("popular", it) }
        article_id?.also { putString("article_id", it) }
        topic_id?.also { putString("topic_id", it) }
        // is_plus_article is written only when the flag is known. A null flag leaves the key out,
        // which is not the same as writing "no".
        isPlusArticle?.apply { putString("is_plus_article", if (isPlusArticle) "yes" else "no") }
        if (isPlus) putString("product", "plus")
    }
}

/**
 * trackingPage is read for the event before setTrackingPage runs. The logged screen view therefore
 * carries the page value that was set before this one.
 */
internal fun TrackerManager.openFreeToRead() {
    val pageType = PageType.FREE_TO_READ
    val currentPath = "/${pageType.value}"
    firebaseAnalyticsHelper.logScreenView(ScreenViewEvent(currentPath, trackingPage))
    setCurrentPath(currentPath)
    setTrackingPage(
        PageViewInfo(
            pageType = pageType,
        )
    )
}

/**
 * Same order as openFreeToRead. A blank topic string leaves out the focus_view key but still logs
 * the screen.
 */
internal fun TrackerManager.openFocusView(focusTopics: String) {
    val pageType = PageType.FOCUS_VIEW
    val currentPath = "/${pageType.value}"
    val faEvent = ScreenViewEvent(
        currentPath,
        trackingPage,
        Bundle().apply {
            if (focusTopics.isNotBlank()) {
                putString("focus_view", focusTopics)
            }
        }
    )
    firebaseAnalyticsHelper.logScreenView(faEvent)
    setCurrentPath(currentPath)
    setTrackingPage(
        PageViewInfo(
            pageType = pageType,
        )
    )
}

/**
 * A null action yields no bundle at all. The section, subsection and topic names are slugified,
 * while the destination is stored as given.
 */
internal fun actionBundle(
    action: String?,
    menuType: String?,
    edition: String?,
    sectionName: String?,
    profileName: String?,
    topic: String?,
    toSection: String?,
    product: String?
): Bundle? {
    return action?.let {
        Bundle().apply {
            putString("action_type", it)
            menuType?.let { putString("menu_type", it) }
            edition?.let { putString("edition", it) }
            sectionName?.let { putString("section_name", it.toSlug()) }
            profileName?.let { putString("subsection_name", it.toSlug()) }
            topic?.let { putString("topic", it.toSlug()) }
            toSection?.let { putString("destination_url", it) }
            // Any non-null product value, whatever its text, is recorded as "plus".
            if (product != null) putString("product", "plus")
        }
    }
}

internal fun sectionNameBundle(sectionName: String?) =
    Bundle().apply {
        sectionName?.let {
            putString("section_name", it)
        }
    }

/**
 * For a one-line menu the action is always "redirect". For the hamburger menu the action_type is
 * oneLineType itself, which may be null.
 */
internal fun menuBundle(
    isHamburger: Boolean = false,
    oneLineType: String? = null,
    oneLineEdition: String? = null,
    oneLineUrl: String? = null
): Bundle {
    return Bundle().apply {
        putString("action_type", if (!isHamburger) "redirect" else oneLineType)
        putString("menu_type", if (isHamburger) "hamburger" else "oneline")
        oneLineEdition?.let {
            putString("edition", it)
        }
        oneLineUrl?.let {
            putString("destination", it)
        }
    }
}

/**
 * Only the exact text "plan page" gets no wall status. Every other trigger is marked "hard".
 */
internal fun String.hardWallLabel(): String? {
    return if (this == "plan page") null else "hard"
}

/**
 * The days left are bucketed by getDurationBucket. The 31-to-60-day bucket and the over-30-day
 * bucket share one label, and any other bucket returns null.
 */
internal fun churnLabel(daysLeft: Long?): String? {
    return when (getDurationBucket(daysLeft)) {
        ArticleAgeRange.LAST_7_DAYS -> "pre-churn(last 7 days before expiry)"
        ArticleAgeRange.BETWEEN_8_AND_30_DAYS -> "pre-churn(30-8 days before expiry)"
        ArticleAgeRange.BETWEEN_31_DAYS_AND_60_DAYS,
        ArticleAgeRange.LARGE_THAN_30_DAYS -> "pre-churn(point of disable - l31d)"
        else -> null
    }
}

/**
 * A null switch leaves out the enable key. true writes "enable" and false writes "disable".
 */
internal fun toggleBundle(
    switch: Boolean?,
    type: String?,
    sectionName: String?,
    isPlus: Boolean
) = Bundle().apply {
    switch?.let {
        putString("enable", if (switch) "enable" else "disable")
    }
    type?.let {
        putString("location", it)
    }
    sectionName?.let {
        putString("section_name", sectionName)
    }
    if (isPlus) {
        putString("product", "plus")
    }
}

internal fun highlightBundle(
    article_id: String?,
    highlight: Boolean?
) = Bundle().apply {
    article_id?.also { putString("article_id", it) }
    // The flag is written as "highlight" or "non-highlight", and only when it is non-null.
    highlight?.also { putString("highlight", if (it) "highlight" else "non-highlight") }
}

/**
 * Only the two impression actions carry the plan subtitle. Every other action returns null.
 */
internal fun MeteringAction.resizeActionSubtitle(): String? {
    return when (this) {
        MeteringAction.ENLARGE_IMPRESSION,
        MeteringAction.MINIMIZE_IMPRESSION -> "[1-month|1-year]"
        else -> null
    }
}

/**
 * Clicks on either size open the plan page, and impressions on either size report as "subscribe".
 * MINIMIZE_CLOSE is the only close action with a label.
 */
internal fun MeteringAction.resizeActionLabel(): String? {
    return when (this) {
        MeteringAction.ENLARGE_CLICK_SUBSCRIBE,
        MeteringAction.MINIMIZE_CLICK_SUBSCRIBE -> "show plan page"
        MeteringAction.MINIMIZE_CLOSE -> "close paywall"
        MeteringAction.ENLARGE_IMPRESSION,
        MeteringAction.MINIMIZE_IMPRESSION -> "subscribe"
        else -> null
    }
}

/**
 * Any state other than MINIMIZED reports as "enlarged".
 */
internal fun RailState.viewStateLabel(): String {
    return if (this == RailState.MINIMIZED) "minimized" else "enlarged"
}

internal fun TrackerManager.agendaBundle(
    topicId: String?,
    pageType: String?,
    agendaEvent: String?,
    agendaEventDate: String?,
    productParam: String?
) = Bundle().apply {
    topicId?.let { putString("topic_id", it) }
    pageType?.let { putString("page_type", it) }
    agendaEvent?.let { putString("agenda_event", it) }
    agendaEventDate?.let { putString("agenda_event_date", it) }
    productParam?.let { putString("product", it) }
}

internal fun sectionBundle(
    sectionName: String?,
    product: String?
) = Bundle().apply {
    sectionName?.let { putString("section_name", it) }
    product?.let { putString("product", it) }
}

/**
 * qualityAssurance defaults to false. trackEvent passes true.
 */
internal fun TrackerManager.trackFaEvent(faEvent: FaEvent, qualityAssurance: Boolean = false) {
    firebaseAnalyticsHelper.logEvent(faEvent, qualityAssurance)
}

/**
 * The block fills a fresh map, and that map is merged into pendingParams only when it is
 * non-empty. A key already present is overwritten, and nothing is removed until clearParams runs.
 */
internal fun TrackerManager.applyParams(mapBlock: MutableMap<String, String>.() -> Unit) {
    mutableMapOf<String, String>().apply(mapBlock).takeIf { it.isNotEmpty() }?.let {
        pendingParams.putAll(it)
    }
}

/**
 * Every entry becomes a string parameter of a CustomEvent, which is always sent with the
 * quality-assurance flag set.
 */
internal fun TrackerManager.trackEvent(
    eventName: String,
    eventParams: Map<String, String>
) {
    trackFaEvent(CustomEvent(eventName, Bundle().apply {
        eventParams.forEach { (key, value) ->
            putString(key, value)
        }
    }), true)
}

/**
 * Empties the pending values that campaignBundle and paramValue read.
 */
internal fun TrackerManager.clearParams() {
    pendingParams.clear()
}

/**
 * Logs the URL as a screen view with no tracking page. The query string is dropped from the path
 * and sent as parameters instead.
 */
internal fun TrackerManager.trackUrl(url: String) {
    val uri = Uri.parse(url)
    //remove query param
    val path = url.split("?").first()

    //build query param bundle
    val queryBundle = Bundle().apply {
        uri.queryParameterNames.forEach { key ->
            putString(key, uri.getQueryParameter(key))
        }
    }
    firebaseAnalyticsHelper.logScreenView(ScreenViewEvent(path, null, queryBundle))
}
