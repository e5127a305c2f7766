package app.content2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.TrackerManager
import app.batch.BatchProfileManager
import app.settings.ToggleSettings
import app.model2.ScmpAppConfigEntityJson
import app.settings.UserSettings
import app.ui.model.ConsentType
import app.ui.model.OnboardingAlertPlanUIModel
import app.ui.model.OnboardingPushChannelItemUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable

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

    /** Drops the topic from the subscribed ones and its channel from the push profile. */
    fun unsubscribeTopic(id: String) {
        cache.remove(id)
        batchProfileManager.removeChannels(listOf(id))
    }

    /** The alert plans that the onboarding offers; the relay is accepted again when they change. */
    private var alertPlans: List<OnboardingAlertPlanUIModel> = emptyList()
    private val alertPlansRelay: BehaviorRelay<List<OnboardingAlertPlanUIModel>> = BehaviorRelay.createDefault(emptyList())

    /** Takes the plans of each app config that arrives, until the reader has chosen one. */
    private val configPlans: Disposable by lazy {
        SCMPApplication.appComponent.appConfigLoader.appConfigSubject.subscribe { config ->
            if (alertPlans.none { it.isSelected }) {
                alertPlans = config.entityJson.toAlertPlans()
                alertPlansRelay.accept(alertPlans)
            }
        }
    }

    fun getAlertPlans(): List<OnboardingAlertPlanUIModel> {
        configPlans
        return alertPlans
    }

    fun setAlertPlans(alertPlans: List<OnboardingAlertPlanUIModel>) {
        this.alertPlans = alertPlans
    }

    fun getAlertPlansRelay(): BehaviorRelay<List<OnboardingAlertPlanUIModel>> = alertPlansRelay
}

/**
 * The app config's onboarding_alert_setting entries as the alert page's plans, in ConsentType's
 * order; an entry set off (enable false) is left out. Each plan holds its topics, under the names
 * that push_channels gives them for the onboarding: the essential and all plans with every topic
 * on, the personalised plan with those the reader checks.
 */
private fun ScmpAppConfigEntityJson?.toAlertPlans(): List<OnboardingAlertPlanUIModel> {
    val channels = listOfNotNull(this?.pushChannels?.specialTopics, this?.pushChannels?.topics).flatten()
    return this?.settingList.orEmpty().mapIndexedNotNull { index, setting ->
        val type = ConsentType.values().getOrNull(index)
        if (type == null || setting.enable == false) return@mapIndexedNotNull null
        val items = setting.topics.orEmpty().mapNotNull { entity ->
            val channel = channels.firstOrNull { it.topic == entity.topic }
            entity.topic?.let { topic ->
                OnboardingPushChannelItemUIModel(
                    channel?.onboardingDisplayName ?: channel?.displayName ?: topic,
                    entity.entityId ?: channel?.entityId.orEmpty(),
                    topic,
                    channel?.batchChannel,
                    enable = type != ConsentType.PERSONALISED
                )
            }
        }
        OnboardingAlertPlanUIModel(setting.title.orEmpty(), "", type, alertItems = items)
    }
}
