/*
 * Dagger module that builds the notification managers once per component and feeds the two simple
 * managers into TopicSubscriptionManager.
 */
package app.di2

import android.content.Context
import app.analytics.TrackerManager
import app.batch.BatchProfileManager
import app.content2.NotificationChannelManager
import app.content2.TopicSubscriptionManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NotificationModule {

    @Provides
    @Singleton
    fun provideBatchProfileManager(context: Context): BatchProfileManager {
        return BatchProfileManager(context)
    }

    @Provides
    @Singleton
    fun provideNotificationChannelManager(context: Context): NotificationChannelManager {
        return NotificationChannelManager(context)
    }

    /**
     * This takes the NotificationChannelManager and BatchProfileManager singletons from this
     * module and TrackerManager from TrackerModule. That TrackerManager depends on the same
     * BatchProfileManager, so both consumers share one instance.
     */
    @Provides
    @Singleton
    fun provideTopicSubscriptionManager(
        context: Context,
        notificationChannelHelper: NotificationChannelManager,
        batchNotificationHelper: BatchProfileManager,
        trackerManager: TrackerManager
    ): TopicSubscriptionManager {
        return TopicSubscriptionManager(
            context,
            notificationChannelHelper,
            batchNotificationHelper,
            trackerManager
        )
    }
}
