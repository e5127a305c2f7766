package app.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.FaUserProperty
import analytics.FirebaseTracker
import analytics.GaCustomDimension
import analytics.GoogleAnalyticsTracker
import app.batch.BatchProfileManager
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
}
