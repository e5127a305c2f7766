package app.content2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.TrackerManager
import app.batch.BatchProfileManager
import app.settings.ToggleSettings
import app.settings.UserSettings
import app.ui.model.OnboardingAlertPlanUIModel
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Keeps the push topics that the user subscribed to and hands them to the push profile as its
 * channels, so that pushes for those topics reach this device.
 */
class TopicSubscriptionManager(
    private val context: Context,
    private val notificationChannelManager: NotificationChannelManager,
    private val batchProfileManager: BatchProfileManager,
    private val trackerManager: TrackerManager
) {
    @JvmField
    var appInitial: ToggleSettings? = null

    @JvmField
    var userSettings: UserSettings? = null

    /** Subscribed topic ids, in the order they were chosen, with their titles. */
    val cache = linkedMapOf<String, String>()

    val subscriptionSync = SubscriptionSync()

    /** Pushes received since the process started. */
    var pushCounter = 0
        private set

    fun subscribeTopic(id: String, title: String) {
        cache[id] = title
    }

    /** Makes the push profile's channels the subscribed topics. */
    fun saveSubscribedTopics() {
        batchProfileManager.addChannels(cache.keys.toList())
    }

    /** The titles of the subscribed topics, in the order they were chosen. */
    fun getSubscribedTopics(): List<String> = cache.values.toList()

    /** Subscribes the topic that an in-app message names, the name standing for its id too. */
    fun subscribeByName(name: String) {
        subscribeTopic(name, name)
        saveSubscribedTopics()
    }

    fun incrementPushCounter() {
        pushCounter++
    }

    /** Names the channel that a local or pushed notification is posted on. */
    val channelHelper: NotificationChannelManager get() = notificationChannelManager

    /** Posts the notification on the channel under the id; a tap opens the intent. */
    fun notifyPushNotification(id: Int, channelId: String, builder: NotificationCompat.Builder, intent: Intent) {
        val contentIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setChannelId(channelId).setContentIntent(contentIntent)
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    inner class SubscriptionSync {
        fun sync() = saveSubscribedTopics()
    }

    /** Removes the notification posted under the id; channels hold no notifications of their own. */
    fun cancelNotification(id: Int, channelId: String?) = NotificationManagerCompat.from(context).cancel(id)

    /** The device's FCM token, handed over by the push service whenever it changes. */
    var fcmToken: String? = null

    /** Drops the topic from the subscribed ones; saveSubscribedTopics hands the change on. */
    fun unsubscribeTopic(id: String) {
        cache.remove(id)
    }

    /** The alert plans that the onboarding offers; the relay is accepted again when they change. */
    private var alertPlans: List<OnboardingAlertPlanUIModel> = emptyList()
    private val alertPlansRelay: BehaviorRelay<List<OnboardingAlertPlanUIModel>> = BehaviorRelay.createDefault(emptyList())

    fun getAlertPlans(): List<OnboardingAlertPlanUIModel> = alertPlans

    fun setAlertPlans(alertPlans: List<OnboardingAlertPlanUIModel>) {
        this.alertPlans = alertPlans
    }

    fun getAlertPlansRelay(): BehaviorRelay<List<OnboardingAlertPlanUIModel>> = alertPlansRelay
}
