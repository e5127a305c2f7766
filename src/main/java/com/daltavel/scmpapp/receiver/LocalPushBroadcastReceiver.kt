/*
 * Posts a local reminder notification when its broadcast arrives and records analytics for it.
 * onReceive picks one of two paths: a My News reminder when the intent carries a MY_NEWS_BUNDLE
 * extra, otherwise an open-app reminder built from remote configuration and stored settings. Both
 * paths build the same styled notification, attach a deep-link intent with push extras, post it
 * through the topic subscription manager and then track it.
 */
package com.daltavel.scmpapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.analytics.LocalPushEvent
import app.analytics.LocalPushMyNewsEvent
import app.analytics.LocalPushTrackingEvent
import app.analytics.TrackerManager
import app.content2.NotificationChannelType
import app.deeplink.createHomeIntent
import logging.Logger
import app.model2.PersonalizationList
import app.ui.appSettings
import app.ui.getColorCompat
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication

class LocalPushBroadcastReceiver : BroadcastReceiver() {
    /**
     * Each dependency is looked up lazily from the application singletons on first access, so a
     * path that returns early never resolves the others.
     */
    private val tracker: TrackerManager by lazy { SCMPApplication.instance.trackerManager }
    private val notifier by lazy { SCMPApplication.appComponent.topicSubscriptionManager }
    private val settings by lazy { SCMPApplication.appComponent.remoteConfigManager }
    private val userProfile by lazy { SCMPApplication.appComponent.myNewsScheduler }
    private val profile by lazy { SCMPApplication.appComponent.campaignManager }
    private val preferences by lazy { SCMPApplication.appComponent.personalizationManager() }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.print("[LocalPushBR] onReceive $context ${intent?.toUri(0)}")

        if (context != null) {
            var notified = false

            if (intent != null) {
                val myNewsBundle = intent.getBundleExtra("MY_NEWS_BUNDLE")
                if (myNewsBundle != null) {
                    Logger.print("[ScheduleMyNews] onReceive")
                    showMyNewsNotification(context, myNewsBundle)
                    notified = true
                }
            }

            // notified is set as soon as the bundle exists, even if showMyNewsNotification returns
            // without posting, so a My News broadcast never falls through to the open-app
            // reminder.
            if (!notified) {
                showOpenAppsNotification(context)
            }
        }
    }

    private fun showMyNewsNotification(context: Context, bundle: Bundle) {
        val channelId = notifier.channelHelper.channelIdFor(NotificationChannelType.LocalPushChannelType)

        // The cast requires the subject to hold a PersonalizationList.
        val personalizations = (preferences.personalizationListSubject.value as PersonalizationList).personalization
        var topicName = this.appSettings.daily5LastReadTopic2
        // getInt yields 0 when the extra is missing, and that value then feeds the {days}
        // placeholders and the showDay extra.
        val showDay = bundle.getInt("MY_NEWS_SHOW_DAY")

        // Fall back to a random personalization topic when none was read yet; a reader who follows
        // nothing gets no notification.
        if (topicName.isEmpty()) {
            // A chosen personalization with a null title gives an empty topic name rather than
            // stopping.
            topicName = personalizations.randomOrNull()?.let { it.title ?: "" } ?: return
        }

        // Without myNewsUnreadLocalPush in the app config, nothing is posted or tracked.
        settings.appConfig?.myNewsUnreadLocalPush?.let { myNewsUnreadLocalPush ->
            val userFirstName = preferences.accountManager.userProfile?.firstName
            // Once a first name is known, the with-name template is used even if it is null, which
            // yields an empty title; the without-name template is only consulted when there is no
            // first name.
            val title = userFirstName?.let { firstName ->
                myNewsUnreadLocalPush.getTitleWithUserFirstName()?.replace("{user_first_name}", firstName) ?: ""
            } ?: myNewsUnreadLocalPush.getTitleWithoutUserFirstName() ?: ""
            // Placeholders are filled by plain text replacement; for showDay 3 the message gets
            // "3" for {days} and "15" for {days_multiplied_by_5}.
            val message = myNewsUnreadLocalPush.getMessage()
                ?.replace("{days}", "$showDay")
                ?.replace("{days_multiplied_by_5}", "${showDay * 5}")
                ?.replace("{topic_name}", topicName) ?: ""

            val notification = NotificationCompat.Builder(context, channelId)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setColor(context.getColorCompat(R.color.marigold))

            val url = "/my-news"
            // The home intent targets the /my-news path and carries the topic name and show day as
            // extras.
            val deeplink = context.createHomeIntent(url).apply {
                putExtra("PushNotification.unreadMyNewsTopicName", topicName)
                putExtra("PushNotification.showDay", showDay)
            }

            // Posting comes before tracking, and this path uses a different notification id from
            // the open-app reminder.
            notifier.notifyPushNotification(10010, channelId, notification, deeplink)
            tracker.trackEvent(LocalPushMyNewsEvent(LocalPushMyNewsEvent.LocalPushAction.PRESENTED, topicName))
            tracker.trackLocalPush(LocalPushTrackingEvent.LocalPushType.MY_NEWS, showDay)
        }
    }

    private fun showOpenAppsNotification(context: Context) {
        settings.appConfig?.localNotification?.let { localNotification ->
            // Stop once the configured number of reminders has been shown
            if (this.appSettings.localPushCount2 < localNotification.max_count) {
                // Both a topic name and a topic UUID must be stored; if either is blank, nothing
                // is posted and the count stays unchanged.
                if (!this.appSettings.localPushTopicName2.isBlank() && !this.appSettings.localPushTopicUuid2.isBlank()) {
                    val channelId = notifier.channelHelper.channelIdFor(NotificationChannelType.LocalPushChannelType)
                    val topicName = this.appSettings.localPushTopicName2
                    val title = localNotification.title
                    val message = localNotification.message?.replace("{topic_name}", topicName)

                    val notification = NotificationCompat.Builder(context, channelId)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        .setColor(context.getColorCompat(R.color.marigold))

                    val url = Uri.parse("https://www.news.example/home")
                    // A VIEW intent on a fixed web address, flagged with the deeplink and
                    // localPush extras plus the stored topic name and UUID.
                    val deeplink = Intent(Intent.ACTION_VIEW, url)

                    deeplink.putExtra("PushNotification.deeplink", true)
                    deeplink.putExtra("PushNotification.localPush", true)
                    deeplink.putExtra("PushNotification.localPushTopicName", topicName)
                    deeplink.putExtra("PushNotification.localPushTopicUuid", this.appSettings.localPushTopicUuid2)

                    // appConfig is read again here; the configured interval is passed on as the
                    // showDay extra and as the tracked value.
                    settings.appConfig?.localNotification?.let {
                        val interval = it.interval
                        deeplink.putExtra("PushNotification.showDay", interval)
                        tracker.trackLocalPush(LocalPushTrackingEvent.LocalPushType.OPEN_APPS, interval)
                    }

                    notifier.notifyPushNotification(10001, channelId, notification, deeplink)
                    val appSettings = this.appSettings
                    // The count is raised only after a reminder is posted; with max_count 3, a
                    // stored count of 2 still shows one more, and the event below reports the
                    // count read back after the write.
                    appSettings.localPushCount = appSettings.localPushCount2 + 1
                    tracker.trackEvent(LocalPushEvent(LocalPushEvent.LocalPushAction.PRESENTED, topicName, this.appSettings.localPushCount2.toLong()))
                }
            }
        }
    }

    companion object
}
