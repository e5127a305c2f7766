/*
 * Turns incoming FCM data messages into system notifications. onMessageReceived reads the data
 * map, records analytics and appends the article id to the stored unread list. It then builds a
 * notification with an optional downloaded large icon plus share and bookmark actions, each
 * opening the deep link with the original message attached, and hands it to the topic subscription
 * manager to post. onNewToken passes a refreshed token to that same manager and resyncs only when
 * topics were set up before. Dependencies come from lazily resolved application components, so
 * nothing is looked up until a message or token arrives.
 */
package com.daltavel.scmpapp.pushnotice.service

import analytics.AnalyticsTracker
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ui.AdTracker
import androidx.core.content.ContextCompat.getColor
import app.analytics.PushNotificationEvent
import app.analytics.TrackerManager
import app.analytics.trackEventWithParams
import app.cache.RealmCache
import app.content2.TopicSubscriptionManager
import app.data.model.TimestampedRecord
import app.date.ioToIo
import app.error2.InvalidArticleIdException
import api.mutation.QueryConfig
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import java.util.ArrayList
import java.util.LinkedHashMap
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Request

/**
 * Receives FCM messages and shows them as push notifications.
 */
class SCMPFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved on first access rather than at construction; used to qualify channel ids, post
     * notifications and sync tokens.
     */
    private val pushManagerLazy: Lazy<TopicSubscriptionManager> = lazy {
        SCMPApplication.appComponent.getTopicSubscriptionManager()
    }

    private val analyticsTrackerLazy: Lazy<TrackerManager> = lazy {
        SCMPApplication.appComponent.trackerManager
    }

    /**
     * Backs the unread-notification list that saveNotificationSubscription reads and rewrites.
     */
    private val realmDataSourceLazy: Lazy<RealmCache> = lazy {
        SCMPApplication.dataComponent.getRealmDataSource()
    }

    /**
     * Disposed in onDestroy. The Realm read and write of saveNotificationSubscription are not held
     * here, so they complete even after the service is destroyed.
     */
    private val disposeBag = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    /* ------ Analytics ------- */
    private fun trackPushReceived(section: String, articleId: String, pushTime: String) {
        // Each received push is reported twice: once as a typed event and once as a named event
        // with a flat parameter map.
        getAnalyticsTracker().track(
            PushNotificationEvent.PushNotificationActionEvent(
                PushNotificationEvent.PushNotificationAction.RECEIVED,
                section,
                articleId,
                pushTime
            )
        )

        getAnalyticsTracker().trackEventWithParams(
            AnalyticsTracker.SubscriptionEvent.PUSH_RECEIVED_SYS,
            LinkedHashMap<String, String>().apply {
                put("section", section)
                put("article_id", articleId)
                put("push_time", pushTime)
            }
        )
    }

    /* --------------------------------- Intent Action ------------------------ */
    private fun addBookmarkAction(
        notificationBuilder: NotificationCompat.Builder,
        context: Context,
        deepLink: String,
        message: RemoteMessage,
        notifyId: Int,
        channelId: String,
        title: String,
        uuid: String,
        section: String
    ) {
        // Uses the same deep link as the main tap intent; the extras name the bookmark action plus
        // the notification id and channel to act on.
        val intent = createDeepLinkIntent(deepLink, message)
            .apply {
                putExtra("PushNotification.extraAction", "action.bookmark")
                putExtra("PushNotification.notifyId", notifyId)
                putExtra("PushNotification.currPushChannelId", channelId)
                putExtra("UUID", uuid)
            }

        val functionName = getString(R.string.notification_action_bookmark_label)
        // Request code 2 differs from the share action's 1. The two intents differ only in extras,
        // which PendingIntent matching ignores, so a shared code with FLAG_UPDATE_CURRENT would
        // give both buttons whichever extras were set last.
        val pendingIntent = PendingIntent.getActivity(
            context, 2, intent,
            (PendingIntent.FLAG_UPDATE_CURRENT).addImmutableFlag()
        )
        notificationBuilder.addAction(0, functionName, pendingIntent)
    }

    private fun addShareAction(
        notificationBuilder: NotificationCompat.Builder,
        context: Context,
        deepLink: String,
        message: RemoteMessage,
        notifyId: Int,
        channelId: String,
        title: String,
        uuid: String,
        section: String
    ) {
        // Identical to the bookmark intent except for the action extra.
        val intent = createDeepLinkIntent(deepLink, message)
            .apply {
                putExtra("PushNotification.extraAction", "action.share")
                putExtra("PushNotification.notifyId", notifyId)
                putExtra("PushNotification.currPushChannelId", channelId)
                putExtra("UUID", uuid)
            }

        val functionName = getString(R.string.notification_action_share_label)
        val pendingIntent = PendingIntent.getActivity(
            context, 1, intent,
            (PendingIntent.FLAG_UPDATE_CURRENT).addImmutableFlag()
        )
        notificationBuilder.addAction(0, functionName, pendingIntent)
    }

    private fun createDeepLinkIntent(deepLink: String, message: RemoteMessage): Intent {
        // The opened activity receives a marker that it came from a push and the whole
        // RemoteMessage, which is Parcelable.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        intent.putExtra("PushNotification.deeplink", true)
        intent.putExtra(
            "PushNotification.remoteMessage",
            message
        )
        return intent
    }

    override fun onMessageReceived(remoteMsg: RemoteMessage) {
        Logger.d("[fcm] from: ${remoteMsg.from}")
        val data = remoteMsg.data
        Logger.d("[fcm] payload: $data")

        // Get title, content
        val alertTopicDisplay = data["alert_topic_display"] ?: "Newsdesk"
        val body = data["body"] ?: ""
        // Without a channel id or url the message is dropped silently, before any tracking or
        // saving.
        val channelId = data["android_channel_id"] ?: return
        var deepLink = data["url"] ?: return

        val imageUrl = data["image"]

        val entityId = data["entity_id"] ?: ""
        // Fallback chain: uuid defaults to entity_id and push_time defaults to uuid, so a payload
        // with only entity_id 42 reports 42 for all three.
        val uuid = data["uuid"] ?: entityId
        val pushTime = data["push_time"] ?: uuid
        val alertTopicName = data["alert_topic_name"] ?: ""

        // These three steps run before the article id is validated, so they also happen for pushes
        // that later fail and show no notification.
        trackPushReceived(alertTopicName, entityId, pushTime)
        saveNotificationSubscription(entityId)
        SCMPApplication.instance.getContentRepository().onNotificationReceived(entityId)

        // Prepare rich notification
        val richText = NotificationCompat.BigTextStyle().bigText(body)

        // The builder and notifyPushNotification both use the qualified form of the raw channel
        // id.
        val notificationBuilder = NotificationCompat.Builder(this, getPushManager().channelHelper.qualifyChannelId(channelId))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentTitle(alertTopicDisplay)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(getColor(this, R.color.marigold))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(richText)

        // Derive a bitmap from the URL
        imageUrl?.run {
            // The download blocks; FCM calls onMessageReceived off the main thread. Any failure,
            // including a bad url, is only logged, and the notification is posted without a large
            // icon.
            try {
                val response = AdTracker.getOkHttpClient().newCall(Request.Builder().url(this).build()).execute()
                if (response.isSuccessful) {
                    val inputStream = response.body?.byteStream()
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    notificationBuilder.setLargeIcon(bitmap)
                }
                response.close()
            } catch (e: Throwable) {
                Logger.d("[fcm] ERROR on loading thumbnail: ${e.localizedMessage}")
            }
        }

        try {
            // Point pre-production hosts at the production host
            when {
                // Only the first matching pre-production host is replaced with the production
                // host; other urls pass through unchanged.
                deepLink.contains("staging-pwa.web.example") -> deepLink = deepLink.replace(
                    "staging-pwa.web.example", "www.news.example")
                deepLink.contains("uat-pwa.web.example") -> deepLink = deepLink.replace(
                    "uat-pwa.web.example", "www.news.example")
            }

            // Rehydrate click action
            val intent = createDeepLinkIntent(deepLink, remoteMsg)

            // Add actions
            val entityIdInt = entityId.toIntOrNull() ?: throw InvalidArticleIdException(null, entityId)
            // entity_id must parse as an Int because it doubles as the notification id. For
            // example, "1234" posts notification 1234, while "" or "abc" throws and the catch
            // skips posting entirely.
            addShareAction(
                notificationBuilder,
                this,
                deepLink,
                remoteMsg,
                entityIdInt,
                channelId,
                body,
                uuid,
                alertTopicName)
            // toInt cannot throw here because toIntOrNull already succeeded on the same string.
            addBookmarkAction(
                notificationBuilder,
                this,
                deepLink,
                remoteMsg,
                entityId.toInt(),
                channelId,
                body,
                uuid,
                alertTopicName
            )

            // Send it off!
            getPushManager().notifyPushNotification(entityId.toInt(), getPushManager().channelHelper.qualifyChannelId(channelId), notificationBuilder, intent)
        } catch (e: InvalidArticleIdException) {
            // Reached only for an unparseable entity id; tracking and the unread-list save have
            // already run.
            Logger.d("[fcm] Failed to obtain article ID: ${e.localizedMessage}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("[fcm][token] onNewToken - $token")

        val pushManager = getPushManager()

        // Only hand the new token over when topic subscriptions have been set up before
        val topicNames = pushManager.cache.keys
        val subscribedTopics = pushManager.getSubscribedTopics()

        // A new token is stored and synced only when the manager's cache holds topic names and a
        // subscribed-topics value exists; otherwise the token is not handed over.
        if (topicNames.isNotEmpty() && subscribedTopics != null) {
            pushManager.fcmToken = token
            pushManager.subscriptionSync.sync()
        }
    }

    /* ------------------------------ Helpers ------------------------------ */
    private fun Int.addImmutableFlag() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 (S) and later reject a PendingIntent without an explicit mutability flag;
            // earlier versions get the flags unchanged.
            this or PendingIntent.FLAG_IMMUTABLE
        }
        else this

    private fun getPushManager() = pushManagerLazy.value

    private fun getRealmDataSource() = realmDataSourceLazy.value

    private fun getAnalyticsTracker() = analyticsTrackerLazy.value

    private fun saveNotificationSubscription(articleId: String) {
        // Read-modify-write: takes the latest stored owner list for the unread query, appends
        // articleId and saves the whole list back.
        val queryName = QueryConfig.NotificationUnreadListQueryConfig().queryName
        getRealmDataSource()
            .observeLatestTopic(queryName)
            .ioToIo()
            .subscribe({ response ->

                val ownerChecked = if (response.hasData()) response.getValue()?.owner else null

                // ownerChecked is null when the response has no data, so the saved list then holds
                // just articleId.
                getRealmDataSource().observeSaveTopicList(queryName, ArrayList<String>().apply {
                    ownerChecked?.let {
                        addAll(it)
                    }
                    add(articleId)
                }
                ).subscribe()
            }, { e ->
                e.printStackTrace()
            })
    }
}
