package app.analytics

import analytics.AnalyticsEvent
import analytics2.PageTypeMapper
import analytics2.PageViewInfo
import android.net.Uri
import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.FaUserProperty
import analytics.FirebaseTracker
import analytics.GaCustomDimension
import analytics.GoogleAnalyticsTracker
import app.batch.BatchProfileManager
import com.daltavel.scmpapp.common.global.ArticleSource
import app.remoteconfig.BillingManager
import app.remoteconfig.RemoteConfigManager
import app.settings.UserPreferences
import app.model2.ItemType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.model.VideoProvider
import com.daltavel.scmpapp.common.global.FeedSource
import com.daltavel.scmpapp.common.global.ScreenSource
import mf.AccountManager

/**
 * The one door to the app's trackers. Google Analytics events carry the custom dimensions set so
 * far; user properties go to Firebase; the extensions in this package add the app's own analytics
 * ([mirrorHelper]) and the Firebase events.
 */
class TrackerManager(
    val gaHelper: GoogleAnalyticsTracker,
    val aiTrackingHelper: RecommendTracker,
    val firebaseManager: RemoteConfigManager,
    val firebaseAnalyticsHelper: FirebaseTracker,
    val appsFlyerHelper: AppsFlyerTracker,
    val facebookTrackingHelper: FacebookEventTracker,
    val mirrorHelper: AnalyticsTracker,
    val billingManager: BillingManager,
    val accountManager: AccountManager,
    val appPreference: UserPreferences,
    val batchNotificationHelper: BatchProfileManager,
) {

    /** The path of the screen shown last; the next screen reports it as its previous path. */
    var currentPath: String? = null
        private set

    /** Parameters staged by applyParams for the next campaign event, until clearParams. */
    val pendingParams: MutableMap<String, String> = mutableMapOf()

    /** The dimensions set so far, by index; a later value for an index replaces the earlier one. */
    private val customDimensions = linkedMapOf<Int, GaCustomDimension>()

    val isLoggedIn: Boolean get() = accountManager.hasUserProfile()

    fun setCurrentPath(path: String?) {
        currentPath = path
    }

    fun addCustomDimension(dimension: GaCustomDimension) {
        customDimensions[dimension.index] = dimension
        gaHelper.setGlobalCustomDimensions(listOf(dimension))
    }

    fun setCustomDimension(dimension: GaCustomDimension) = addCustomDimension(dimension)

    fun addUserProperty(property: FaUserProperty) = firebaseAnalyticsHelper.setUserProperty(property)

    fun setUserProperty(property: FaUserProperty) = addUserProperty(property)

    fun trackUserProperty(property: FaUserProperty) = addUserProperty(property)

    /** Sends [event] to Google Analytics with the dimensions set so far. */
    fun track(event: AnalyticsEvent) = trackCustomisationEvent(event, emptyList())

    fun trackEvent(event: AnalyticsEvent) = track(event)

    fun trackBiEvent(event: AnalyticsEvent) = track(event)

    fun trackAuthEvent(event: AuthEvent) = track(event)

    fun trackRailEvent(event: RailCustomisationEvent) = track(event)

    fun trackRenewalReminder(event: RenewalReminderEvent) = track(event)

    /** Sends [event] with [dimensions] beside the dimensions set so far. */
    fun trackRenewalReminder(event: RenewalReminderEvent, dimensions: List<GaCustomDimension>?) =
        trackCustomisationEvent(event, dimensions.orEmpty())

    /** Sends [event] with the dimensions set so far and [dimensions], which win on the same index. */
    fun trackCustomisationEvent(event: AnalyticsEvent, dimensions: List<GaCustomDimension>) {
        val all = LinkedHashMap(customDimensions).apply { dimensions.forEach { put(it.index, it) } }
        gaHelper.trackEvent(all.values.toList(), event, GoogleAnalyticsTracker.TrackerType.GLOBAL)
    }

    /** A Batch push of [topic] about [articleId], sent at [pushTime], was opened. */
    fun trackBatchPushClicked(topic: String, articleId: String, pushTime: String) = track(
        PushNotificationEvent.PushNotificationActionEvent(
            PushNotificationEvent.PushNotificationAction.OPENED, topic, articleId, pushTime
        )
    )

    /** How far the reader got into an article, sent as its completion event. */
    fun trackReadingProgress(articleId: String, percentage: Number?) =
        trackArticleCompletion(percentage?.toInt()?.toString(), articleId)

    /** The subscription page was shown. */
    fun trackPageView() = facebookTrackingHelper.logSubscriptionPageView(isLoggedIn)

    /** Forgets the signed-out user in AppsFlyer. */
    fun resetAppsFlyer() = appsFlyerHelper.clearUserId()

    /** The page of the screen shown last; the next screen view reports it as the page left. */
    private var pageViewInfo: PageViewInfo? = null

    val trackingPage: PageViewInfo? get() = pageViewInfo

    fun setTrackingPage(page: PageViewInfo?) {
        pageViewInfo = page
    }

    /** Where the reader entered the subscription flow from, kept for the purchase events. */
    enum class EntryPoint { ONBOARDING, PLUS_HOME, SUBSCRIPTION_ENTRY }

    private var subscriptionEntryPoint: EntryPoint? = null

    val entryPoint: EntryPoint? get() = subscriptionEntryPoint

    fun setEntryPoint(point: EntryPoint?) {
        subscriptionEntryPoint = point
    }

    /** Forgets the parameters staged for the next events, as at sign-out. */
    fun clearTrackedEvents() = clearParams()

    /** Stages the utm_ parameters of a campaign link for the events that follow. */
    fun setUtmUri(uri: Uri) = applyParams {
        uri.queryParameterNames.filter { it.startsWith("utm_") }.forEach { key ->
            uri.getQueryParameter(key)?.let { put(key, it) }
        }
    }

    /** A local push of [type] was scheduled to show, with its day count or interval. */
    fun trackLocalPush(type: LocalPushTrackingEvent.LocalPushType, value: Int) = trackFaEvent(
        LocalPushTrackingEvent.LocalPushSysEvent(Bundle().apply {
            putString("type", type.typeName)
            putString("value", value.toString())
        })
    )

    /** The bookmark button was tapped; with [trackExtra] the event names where the article came from. */
    fun trackBookmarkClick(action: String, articleSource: ArticleSource?, articleSlug: String?, screenName: String?, trackExtra: Boolean) =
        trackFaEvent(BookmarkBaseEvent.BookmarkClickEvent(bookmarkBundle(action, articleSource, articleSlug, screenName, trackExtra)))

    /** The bookmark was saved or removed on the server. */
    fun trackBookmarkResult(action: String, articleSource: ArticleSource?, articleSlug: String?, screenName: String?, trackExtra: Boolean) =
        trackFaEvent(BookmarkBaseEvent.BookmarkSysEvent(bookmarkBundle(action, articleSource, articleSlug, screenName, trackExtra)))

    private fun bookmarkBundle(action: String, articleSource: ArticleSource?, articleSlug: String?, screenName: String?, trackExtra: Boolean) =
        Bundle().apply {
            putString("action_type", action)
            screenName?.let { putString("screen_name", it) }
            if (trackExtra) {
                recommendSourceLabel(articleSource)?.let { putString("source", it) }
                articleSlug?.let { putString("article_slug", it) }
            }
        }

    /**
     * No advertising-id service is part of this build, so ad requests go out as limited ad
     * tracking with no device id.
     */
    val isLimitAdTracking: Boolean get() = true

    val advertisingId: String get() = ""

    /** The login parameters staged for the current sign-in (method, trigger point, paywall...). */
    fun screenSource(): Bundle = campaignBundle()

    fun trackAuthResult(event: LoginEvent) = trackFaEvent(event)

    /** The sign-in or registration ended, with the staged login parameters. */
    fun logAuthResult(params: Bundle, isSuccess: Boolean, isRegister: Boolean) = trackLoginResult(params, isSuccess, isRegister)

    /** After a sign-in the licences are unknown until Piano reports them. */
    fun refreshUserProperties() = setDefaultDimensions()

    /** Sets the login and subscriber status on the trackers from the stored account state. */
    fun refreshLoginStatus() = updateUserDimensions(userLoginStatus(), isLoggedIn, appPreference.isSubscribed())

    /** A share was started, in Google Analytics. */
    fun trackShareEvent(event: Share) = track(event)

    /** A share of [url] was started, with the page it came from. */
    fun trackShareContent(articleId: String?, url: String?, pageType: PageTypeMapper.PageType?, isVideo: Boolean, type: String) =
        trackShare(null, articleId, url, pageType, isVideo, type)

    /** A share of [url] went to [targetApp], when the chooser names the app picked. */
    fun trackShare(
        targetApp: String?,
        articleId: String?,
        url: String?,
        sourceArticle: PageTypeMapper.PageType?,
        isVideo: Boolean,
        type: String,
    ) = trackFaEvent(ShareEvent2.ShareClickEvent(Bundle().apply {
        putString("type", type)
        targetApp?.let { putString("target_app", it) }
        articleId?.let { putString("article_id", it) }
        url?.let { putString("url", it) }
        sourceArticle?.let { putString("page_type", it.value) }
        putString("is_video", yesNoLabel(isVideo))
    }))

    /** The remote config, which carries the Piano access licences ([accessMap]). */
    val subscriptionHelper: RemoteConfigManager get() = firebaseManager

    /** A suggested keyword of the search screen was tapped. */
    fun trackSearchKeywordClick(
        query: String?,
        isRecentSearch: Boolean,
        isPopularSearch: Boolean,
        keyword: String,
        recommendOnly: Boolean? = null,
        discoveryOnly: Boolean = false,
    ) = trackFaEvent(SearchEvent.SearchSuggestTopicsClickEvent(
        searchBundle(search_text = keyword, history = yesNoLabel(isRecentSearch), popular = yesNoLabel(isPopularSearch)).apply {
            query?.let { putString("search_query", it) }
            recommendOnly?.let { putString("recommend_only", yesNoLabel(it)) }
            putString("discovery_only", yesNoLabel(discoveryOnly))
        }
    ))

    /** The results of [query] were asked for. */
    fun trackSearchResultsClick(query: String?, isRecentSearch: Boolean, isPopularSearch: Boolean, discoveryOnly: Boolean) =
        trackFaEvent(SearchEvent.SearchResultSysEvent(
            searchBundle(search_text = query, history = yesNoLabel(isRecentSearch), popular = yesNoLabel(isPopularSearch)).apply {
                putString("discovery_only", yesNoLabel(discoveryOnly))
            }
        ))

    /** The app icon's notification badge was cleared. */
    fun resetNotificationBadge() = trackFaEvent(NotificationEvent.NotificationBadgeSysEvent())

    /** The daily check of the notification centre, with the subscribed topics joined by "/". */
    fun trackNotificationCenterAutoCheck(topics: String) =
        trackFaEvent(NotificationEvent.NotificationAutocheckSysEvent(Bundle().apply { putString("topics", topics) }))

    fun trackVideoEvent(event: VideoEvent) = track(event)

    /** How far a video was watched, in percent of [maxDuration]; nothing when the duration is unknown. */
    fun trackVideoProgress(videoId: String, title: String?, maxDuration: Long, position: Long, provider: VideoProvider) {
        if (maxDuration <= 0) return
        val percent = (position.coerceIn(0, maxDuration) * 100 / maxDuration)
        track(VideoEvent.VideoProgressEvent(title, videoId, percent, "%", provider))
    }

    /** A saved My News item was added or removed from [screenSource]. */
    fun trackPersonalizationChange(isAdded: Boolean, screenSource: ScreenSource, type: ItemType, entityId: String?, isDeletion: Boolean) =
        track(PersonalisationEvent(
            if (isAdded) PersonalisationEvent.PersonalisationAction.ADD else PersonalisationEvent.PersonalisationAction.REMOVE,
            extra = entityId,
            section = PersonalisationEvent.PersonalisationSection.fromValue(type.value.lowercase()),
        ))

    /** The My News list was saved from [entryPoint]; from onboarding that completes its My News setup. */
    fun trackEntryPoint(entryPoint: String) {
        if (entryPoint == "onboarding") track(MyNewsSetupEvent(MyNewsSetupEvent.MyNewsSetupAction.COMPLETED))
    }

    /** A rail was added to or removed from the home rails or a section's rails. */
    fun trackRailUpdate(isAdded: Boolean, feedSource: FeedSource?, railId: String) =
        trackFaEvent(RailEvent.RailCustomisationSystemEvent(Bundle().apply {
            putString("action", if (isAdded) "add" else "remove")
            putString("rail_id", railId)
            feedSource?.let { putString("source", it.name.lowercase()) }
        }))

    /** A Batch push of [topic] about [articleId], sent at [pushTime], arrived. */
    fun logPushReceived(topic: String, articleId: String, pushTime: String) = track(
        PushNotificationEvent.PushNotificationActionEvent(
            PushNotificationEvent.PushNotificationAction.RECEIVED, topic, articleId, pushTime
        )
    )

    /** The home screen widget was added or removed, or one of its items was tapped. */
    fun trackTodayWidgetEvent(event: TodayWidgetEvent) = track(event)

    fun trackEvent(event: analytics.FaEvent) = trackFaEvent(event)

    /** True from [pause] until [resume]: the trackers' session is on hold (CacheManager). */
    var isPaused = false
        private set

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    /** The reader's [action] on [screen]. */
    fun trackAction(screen: TrackerLocation.Screen, action: String) =
        trackFaEvent(CustomEvent("screen_action", Bundle().apply {
            putString("screen", screen.value)
            putString("action", action)
        }))

    fun trackScreen(screen: TrackerLocation.Screen) = trackScreen(screen.value, null)

    /** A screen shown at [path]; it becomes the current path. */
    /** A view of [source]'s page at [url], named [title]; [isAppBoot] when the page opened the app. */
    fun trackPageView(context: android.content.Context?, source: String, url: String?, title: String?, isAppBoot: Boolean = false) =
        trackScreenView(context, title ?: source, url, isReload = false, isDefaultPage = isAppBoot)

    fun trackScreenView(context: android.content.Context?, screenName: String, path: String?, isReload: Boolean, isDefaultPage: Boolean) {
        trackScreen(screenName, path, Bundle().apply {
            putBoolean("is_reload", isReload)
            putBoolean("is_default_page", isDefaultPage)
        })
        setCurrentPath(path)
    }

    private fun trackScreen(screenName: String, path: String?, extras: Bundle = Bundle()) =
        trackFaEvent(CustomEvent("screen_view", extras.apply {
            putString("screen_name", screenName)
            path?.let { putString("page_path", it) }
            currentPath?.let { putString("previous_path", it) }
        }))

    /** The tabs in the footer bar, by key. */
    fun trackFlexiNavTabs(tabs: List<String>) =
        trackFaEvent(CustomEvent("flexi_nav_tabs", Bundle().apply { putString("tabs", tabs.joinToString(",")) }))

    /** The footer bar's tab names, kept as a user property. */
    fun trackFlexiNavTabNames(names: List<String>) = addUserProperty(FaUserProperty("flexi_nav_tabs", names.joinToString(",")))

    fun batchTracker() = FlexiNavBatchTracker(batchNotificationHelper)

    /** A click on the Plus bar's [button] ("upgrade", "plus trial", "subscribe"). */
    fun trackPlusBarClick(button: String) =
        trackFaEvent(CustomEvent("plus_bar_click", Bundle().apply { putString("button", button) }))

    fun trackPlusTabView() = trackScreen("plus", "plus")

    fun trackGamesScreen(path: String) = trackScreen("games", path)

    /** How the reader's last store purchase flow ended. */
    enum class IapCompletionState(val value: String) {
        IAP_COMPLETED_SUCCESS("success")
    }

    /** Keeps the outcome of the last purchase flow for the events that follow it. */
    fun setIapCompleted(state: IapCompletionState) = applyParams { put("iap_completed", state.value) }

    /** Keeps the price that the reader was shown for the product they are buying. */
    fun setPrice(currency: String?, price: String?, priceAmountMicros: Long, iapProductCode: String, internalCampaign: String?, billingPeriod: String?) =
        applyParams {
            currency?.let { put("currency", it) }
            price?.let { put("price", it) }
            put("price_amount_micros", priceAmountMicros.toString())
            put("iap_product_code", iapProductCode)
            internalCampaign?.let { put("internal_campaign", it) }
            billingPeriod?.let { put("billing_period", it) }
        }

    /** Keeps what a completed purchase bought, and its store transaction id. */
    fun setPurchaseData(currency: String?, price: String?, termId: String?, billingPeriod: String?, transactionId: String) =
        applyParams {
            currency?.let { put("currency", it) }
            price?.let { put("price", it) }
            termId?.let { put("iap_product_code", it) }
            billingPeriod?.let { put("billing_period", it) }
            put("transaction_id", transactionId)
        }

    /** Tracks the result of a purchase flow with its custom dimensions. */
    fun setResult(subscriptionResult: SubscriptionResultsEvent, customDimensions: List<GaCustomDimension>) =
        trackCustomisationEvent(subscriptionResult, customDimensions)
}

/** Sends [event] to Firebase with [params], each value as text. */
fun TrackerManager.trackSubscriptionEvent(event: AnalyticsTracker.EventName, params: Map<String, Any?>) =
    trackFaEvent(CustomEvent(event.value, Bundle().apply {
        params.forEach { (key, value) -> value?.let { putString(key, it.toString()) } }
    }))

/** "logged in" while the reader is signed in, else "not logged in". */
fun TrackerManager.userLoginStatus(): String = if (isLoggedIn) "logged in" else "not logged in"

/** Sets the login status on every tracker after a sign-in or sign-out. */
fun TrackerManager.updateUserDimensions(loginStatus: String, isLoggedIn: Boolean, isSubscribed: Boolean) {
    addUserProperty(FaUserProperty("login_status", loginStatus))
    addUserProperty(FaUserProperty("subscriber", yesNoLabel(isSubscribed)))
    if (!isLoggedIn) resetAppsFlyer()
}

/** A step of linking a store subscription to the account, on [screen]. */
fun TrackerManager.trackLinkScreen(action: LinkSubscriptionEvent.LinkAction, screen: LinkSubscriptionEvent.LinkScreen) =
    track(LinkSubscriptionEvent(action, screen))

fun TrackerManager.trackSubscriptionBind(event: SubscriptionBindEvent) = track(event)

fun TrackerManager.trackBindAccountEvent(event: SubscriptionBindAccountEvent) = trackFaEvent(event)

/** Sends [event] to Firebase with [params]. */
fun TrackerManager.logEvent(event: AnalyticsTracker.EventName, params: Bundle = Bundle()) = trackFaEvent(CustomEvent(event.value, params))

/**
 * The Piano access licences of the remote config ("piano_access_license"): each licence type with
 * the resource ids that grant it; null while the config is missing or malformed.
 */
val RemoteConfigManager.accessMap: Map<String, List<String>>?
    get() = accessMapOf(remoteConfigMap?.get("piano_access_license"))

/** Reads the licence JSON, e.g. {"corporate": ["R1", "R2"]}; null when it is missing or malformed. */
fun accessMapOf(json: String?): Map<String, List<String>>? = try {
    json?.let {
        Gson().fromJson<Map<String, List<Any?>?>>(it, object : TypeToken<Map<String, List<Any?>?>>() {}.type)
            ?.mapValues { (_, ids) -> ids.orEmpty().mapNotNull { id -> id?.toString() } }
    }
} catch (e: Exception) {
    null
}

/** An event of the news agenda topic [topicId] was opened on [menuPage], for the [subsProduct] subscription. */
fun TrackerManager.trackNewsAgendaEvent(topicId: String, menuPage: String, eventName: String, eventDate: String, subsProduct: String) =
    trackFaEvent(CustomEvent("news_agenda_click", Bundle().apply {
        putString("topic_id", topicId)
        putString("menu_page", menuPage)
        putString("event_name", eventName)
        putString("event_date", eventDate)
        putString("subs_product", subsProduct)
    }))

/** The subscribe button was tapped, in the [subscriptionFlow] that the reader is offered ("plus trial", "subscribe", "upgrade") where the screen knows it. */
fun TrackerManager.trackSubscribeClick(subscriptionFlow: String? = null) =
    trackFaEvent(CustomEvent("subscribe_click", Bundle().apply { subscriptionFlow?.let { putString("subscription_flow", it) } }))

/** An item of the [menuName] widget on [menuPage] was tapped; the optional texts say which. */
fun TrackerManager.trackMenuClick(
    menuName: String,
    menuPage: String,
    menuTitle: String? = null,
    menuSubtitle: String? = null,
    headline: String? = null,
    subsProduct: String? = null,
    widgetItems: String? = null,
) = trackFaEvent(CustomEvent("menu_click", Bundle().apply {
    putString("menu_name", menuName)
    putString("menu_page", menuPage)
    menuTitle?.let { putString("menu_title", it) }
    menuSubtitle?.let { putString("menu_subtitle", it) }
    headline?.let { putString("headline", it) }
    subsProduct?.let { putString("subs_product", it) }
    widgetItems?.let { putString("widget_items", it) }
}))

/** The [name] widget on [menuPage] was shown, to readers of the [entitlementNameSubsProduct] subscription. */
fun TrackerManager.trackMenuImpression(name: String, menuPage: String, entitlementNameSubsProduct: String) =
    trackFaEvent(CustomEvent("menu_impression", Bundle().apply {
        putString("menu_name", name)
        putString("menu_page", menuPage)
        putString("entitlement_name_subs_product", entitlementNameSubsProduct)
    }))
