package app.content2

import android.content.Context
import app.analytics.TrackerManager
import app.batch.BatchProfileManager
import app.settings.ToggleSettings
import app.settings.UserSettings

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

    inner class SubscriptionSync {
        fun sync() = saveSubscribedTopics()
    }
}
