/*
 * Turns tracking calls into analytics payloads. Builder functions assemble string-keyed maps that
 * add a key only when its value is non-null. Mapper functions pick a SubscriptionEvent for an
 * action, or return null when none applies. TrackerManager extensions wrap their inputs in
 * AnalyticsEventData, adding the current path, the user type and the profile picture, and pass it
 * to mirrorHelper through track, log or report.
 */
package app.analytics

import analytics.AnalyticsTracker.EventName
import analytics.AnalyticsTracker.LoginEvent
import analytics.AnalyticsTracker.SubscriptionEvent as ArticleEvent
import analytics.AnalyticsTracker.SubscriptionFunnelEvent as SubscriptionEvent
import android.os.Bundle
import app.ui.model.ArticleUIModel2
import app.ui.model.WidgetType
import eventdata.AnalyticsEventData
import eventdata.EventType
import eventdata.UserType
import app.model2.ItemType
import org.json.JSONObject
import app.analytics.SubscribeEvent.SubscribeAction
import app.analytics.SubscriptionEntryPointEvent.EntryPointAction

/**
 * A null argument leaves its key out rather than storing null, so the map holds only strings; the
 * sibling builders follow the same rule.
 */
fun buildArticlePositionParams(position: String?, articleId: String?) = buildMap {
    articleId?.let { put("article_id", it) }
    position?.let { put("position", it) }
}

fun buildFeaturedCommentParams(articleId: String?, contentType: WidgetType) = buildMap {
    articleId?.let { put("article_id", it) }
    put(
        "featured_comment",
        when (contentType) {
            WidgetType.UP_VOTE -> "most_upvotes"
            WidgetType.REPLIED -> "most_replies"
            WidgetType.JOIN -> "input_comment"
            WidgetType.FEATURED -> "featured_comment"
            WidgetType.BUTTON -> "conversations"
            WidgetType.EDITOR -> "conversation_starter"
        }
    )
}

fun buildTriggerSectionParams(triggerPoint: String?, sectionName: String?) = buildMap {
    triggerPoint?.let { put("trigger_point", it) }
    sectionName?.let { put("section_name", it) }
}

fun buildActionParams(
    actionType: String? = null,
    triggerPoint: String? = null,
    followType: String? = null,
    itemType: ItemType? = null,
    itemId: String? = null,
    onboardingType: String? = null,
    isPlus: Boolean = false,
) = buildMap {
    actionType?.let { put("action_type", it) }
    triggerPoint?.let { put("trigger_point", it) }
    followType?.let { put("follow_type", it) }
    // itemId is stored under the key that matches itemType; without a type it is dropped
    when (itemType) {
        ItemType.TOPIC -> itemId?.let { put("topic_id", it) }
        ItemType.SECTION -> itemId?.let { put("section_id", it) }
        ItemType.AUTHOR -> itemId?.let { put("author_id", it) }
        else -> {}
    }
    onboardingType?.let { put("onboarding_type", it) }
    if (isPlus) put("product", "plus")
}

/**
 * Returns null for any action not listed, so callers must handle a missing event. One action can
 * map differently by product: SELECT gives SUBS_PLAN_CLICK when isPlus is true and
 * SUBS_ENTRY_POINT_CLICK when false, and IMPRESSION gives SUBS_PLAN_IMP versus
 * SUBS_ENTRY_POINT_IMP.
 */
fun toSubscriptionEventType(action: SubscribeAction, isPlus: Boolean) = if (isPlus) {
    when (action) {
        SubscribeAction.IMPRESSION -> SubscriptionEvent.SUBS_PLAN_IMP
        SubscribeAction.RESTORE_PURCHASE, SubscribeAction.TOGGLE_PLUS_PRODUCT,
        SubscribeAction.TOGGLE_STANDARD_PRODUCT,
        SubscribeAction.SELECT, SubscribeAction.SUBSCRIBE -> SubscriptionEvent.SUBS_PLAN_CLICK

        SubscribeAction.UPGRADE_CLICK -> SubscriptionEvent.SUBS_ENTRY_POINT_CLICK
        SubscribeAction.UPGRADE_IMPRESSION,
        SubscribeAction.SWITCH_DEVICE_IMPRESSION -> SubscriptionEvent.SUBS_ENTRY_POINT_IMP
        else -> null
    }
} else {
    when (action) {
        SubscribeAction.IMPRESSION, SubscribeAction.UPGRADE_IMPRESSION,
        SubscribeAction.SWITCH_DEVICE_IMPRESSION -> SubscriptionEvent.SUBS_ENTRY_POINT_IMP
        // The sign-in and explore-plans actions are mapped only in this branch; with isPlus true
        // they fall to the else and yield null.
        SubscribeAction.RESTORE_PURCHASE, SubscribeAction.SELECT,
        SubscribeAction.UPGRADE_CLICK, SubscribeAction.SUBSCRIBE,
        SubscribeAction.SIGN_IN_OTHER_METHODS, SubscribeAction.EXPLORE_SUBSCRIPTION_PLANS,
        SubscribeAction.SIGN_WITH_GOOGLE
        -> SubscriptionEvent.SUBS_ENTRY_POINT_CLICK

        SubscribeAction.TOGGLE_PLUS_PRODUCT,
        SubscribeAction.TOGGLE_STANDARD_PRODUCT -> SubscriptionEvent.SUBS_PLAN_CLICK
        else -> null
    }
}

/**
 * Only ARTICLE_HEADER and ACCOUNT_PROFILE produce an event; every other location yields null.
 */
fun locationToSubscriptionEventType(location: EntryPointAction) = when (location) {
    EntryPointAction.ARTICLE_HEADER,
    EntryPointAction.ACCOUNT_PROFILE -> SubscriptionEvent.SUBS_ENTRY_POINT_CLICK
    else -> null
}

/**
 * CLOSE is the only source of SUBS_ENTRY_POINT_CLOSE among these mappers; unlisted UserAction2
 * values give null.
 */
fun entryActionToSubscriptionEventType(action: UserAction2) = when (action) {
    UserAction2.IMPRESSION -> SubscriptionEvent.SUBS_ENTRY_POINT_IMP
    UserAction2.CLICK_SUBSCRIBE -> SubscriptionEvent.SUBS_ENTRY_POINT_CLICK
    UserAction2.CLOSE -> SubscriptionEvent.SUBS_ENTRY_POINT_CLOSE
    else -> null
}

/**
 * Checks purchases before login, so a user with purchases counts as Subscribed even when
 * isLoggedIn is false; reordering the branches changes that result.
 */
private fun getUserType(userContext: TrackerManager): UserType {
    return if (userContext.billingManager.hasPurchases()) {
        UserType.Subscribed
    } else if (userContext.isLoggedIn) {
        UserType.Registered
    } else {
        UserType.Guest
    }
}

/**
 * action_type and onboarding_type are always present. Unlike buildActionParams, topicId and
 * sectionId are independent, so both ids can appear in one map.
 */
fun buildFollowMyNewsParams(
    triggerPoint: String?,
    followType: String?,
    topicId: String?,
    sectionId: String?
) = buildMap {
    put("action_type", "follow")
    put("onboarding_type", "my_news")
    triggerPoint?.let { put("trigger_point", it) }
    followType?.let { put("follow_type", it) }
    topicId?.let { put("topic_id", it) }
    sectionId?.let { put("section_id", it) }
}

fun buildActionSectionParams(
    actionType: String?,
    triggerPoint: String?,
    sectionType: String?
) = buildMap {
    actionType?.let { put("action_type", it) }
    triggerPoint?.let { put("trigger_point", it) }
    sectionType?.let { put("section_type", it) }
}

/**
 * Joins with a bare comma: ["News", "Sport"] gives "News,Sport". A null list omits the key, but an
 * empty list still adds menu_type with no text.
 */
fun buildMenuParams(sectionsDisplayed: List<String>?) = buildMap {
    sectionsDisplayed?.let { put("menu_type", it.joinToString(",")) }
}

fun buildModeSectionParams(mode: String?, sectionType: String?) = buildMap {
    mode?.let { put("mode", it) }
    sectionType?.let { put("section_type", it) }
}

fun buildSubsectionParams(subsection: String?, sectionType: String?) = buildMap {
    subsection?.let { put("subsection", it) }
    sectionType?.let { put("section_type", it) }
}

/**
 * Copies each bundle entry into a JSONObject and returns its text, skipping entries whose value is
 * null.
 */
private fun bundleToJson(bundle: Bundle) = JSONObject().apply {
    bundle.keySet().forEach { key ->
        bundle.get(key)?.let { put(key, it) }
    }
}.toString()

/**
 * Sends through track, whereas the exit and screen calls use log and the event calls use report;
 * the given path becomes the signature and currentPath becomes previousPath.
 */
fun TrackerManager.trackPathView(path: String) {
    mirrorHelper.track(
        AnalyticsEventData(
            xMatrixSignature = path,
            userType = getUserType(this),
            previousPath = currentPath,
            userImageName = accountManager.getUserProfile()?.userPicture
        )
    )
}

fun TrackerManager.trackArticleView(article: ArticleUIModel2) {
    // Uses only the first element of sections, behind a fixed prefix: a first entry with names
    // News and World gives "articles only, News, World". Null or empty sections leave
    // contentSection null.
    val contentSection = article.sections?.firstOrNull()
        ?.joinToString(", ", "articles only, ") { it.name.orEmpty() }
    val author = article.authors?.joinToString(", ") { it.name.orEmpty() }
    // A missing urlAlias7 sends an empty signature rather than null.
    mirrorHelper.track(
        AnalyticsEventData(
            xMatrixSignature = article.urlAlias7 ?: "",
            userType = getUserType(this),
            contentSection = contentSection,
            authorName = author,
            contentId = article.sourceId,
            previousPath = currentPath,
            userImageName = accountManager.getUserProfile()?.userPicture
        )
    )
}

/**
 * Uses currentPath as the signature and the separately passed articleId as screenName, and sends
 * no previousPath.
 */
fun TrackerManager.trackArticleExit(articleId: String?, article: ArticleUIModel2) {
    val contentSection = article.sections?.firstOrNull()
        ?.joinToString(", ", "articles only, ") { it.name.orEmpty() }
    val author = article.authors?.joinToString(", ") { it.name.orEmpty() }
    mirrorHelper.log(
        AnalyticsEventData(
            xMatrixSignature = currentPath ?: "",
            userType = getUserType(this),
            contentSection = contentSection,
            authorName = author,
            contentId = article.sourceId,
            screenName = articleId,
            userImageName = accountManager.getUserProfile()?.userPicture,
        )
    )
}

fun TrackerManager.trackScreenView(screen: String?) {
    mirrorHelper.log(
        AnalyticsEventData(
            xMatrixSignature = currentPath ?: "",
            userType = getUserType(this),
            screenName = screen,
            userImageName = accountManager.getUserProfile()?.userPicture,
        )
    )
}

/**
 * Serializes params with JSONObject, so the default empty map sends "{}"; a null eventName still
 * reports, with event left null.
 */
fun TrackerManager.trackEventWithParams(
    eventName: EventName?,
    params: Map<String, Any?> = mutableMapOf(),
    type: EventType = EventType.CustomEvent
) {
    mirrorHelper.report(
        AnalyticsEventData(
            xMatrixSignature = currentPath ?: "",
            userType = getUserType(this),
            event = eventName?.value,
            paramsJson = JSONObject(params).toString(),
            userImageName = accountManager.getUserProfile()?.userPicture,
            type = type
        )
    )
}

fun TrackerManager.trackBundleEvent(
    eventName: EventName?,
    params: Bundle,
    type: EventType = EventType.CustomEvent,
    extraParams: Map<String, Any?>? = null
) {
    // The bundle becomes JSON text through bundleToJson and is parsed again so that extra keys can
    // be added to it.
    mirrorHelper.report(
        AnalyticsEventData(
            xMatrixSignature = currentPath ?: "",
            userType = getUserType(this),
            event = eventName?.value,
            paramsJson = JSONObject(bundleToJson(params)).apply {
                // Extra keys are written after the bundle entries, so a shared key takes the
                // extraParams value: bundle result=x plus extraParams result=y sends y.
                extraParams?.forEach { put(it.key, it.value) }
            }.toString(),
            userImageName = accountManager.getUserProfile()?.userPicture,
            type = type
        )
    )
}

fun TrackerManager.trackLoginResult(
    params: Bundle,
    isSuccess: Boolean,
    isRegister: Boolean,
) {
    // Each flag pair gives one label: register with success gives "register success", and neither
    // flag gives "login failed".
    val result = if (isRegister && isSuccess) {
        "register success"
    } else if (isRegister && !isSuccess) {
        "register failed"
    } else if (!isRegister && isSuccess) {
        "login success"
    } else {
        "login failed"
    }
    // The result travels in extraParams, so it replaces any "result" key already in params.
    trackBundleEvent(
        LoginEvent.LOGIN_RESULT_SYS, params,
        extraParams = mapOf("result" to result)
    )
}

fun TrackerManager.trackArticleCompletion(
    paragraphCount: String? = null,
    articleID: String,
    isPlus: Boolean = false,
    lastReadPosition: Int? = null,
    eventWithWall: String? = null
) {
    // paragraphCount is stored under percentage and lastReadPosition as text under paragraph, so
    // 12 sends paragraph="12"; article_id is the only key that is always present.
    trackEventWithParams(
        ArticleEvent.ARTICLE_COMPLETION_SYS, buildMap {
            paragraphCount?.let { put("percentage", paragraphCount) }
            put("article_id", articleID)
            lastReadPosition?.let { put("paragraph", lastReadPosition.toString()) }
            if (isPlus) put("product", "plus")
            eventWithWall?.let { put("with_wall", it) }
        }
    )
}
