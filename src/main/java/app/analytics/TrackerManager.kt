package app.analytics

import analytics.AnalyticsEvent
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
}
