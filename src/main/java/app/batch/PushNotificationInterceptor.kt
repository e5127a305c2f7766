package app.batch

import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.analytics.trackSubscriptionEvent
import com.batch.android.BatchNotificationInterceptor
import com.daltavel.scmpapp.common.application.SCMPApplication
import logging.Logger
import mapper.JsonParsing
import org.json.JSONObject

/**
 * Hooks into Batch before a push notification is built. Pushes carrying a url get a null builder.
 * Every other push is parsed for a title and an article id, reported to analytics when both are
 * present, counted, and then built by Batch's default builder.
 */
class PushNotificationInterceptor : BatchNotificationInterceptor() {
    private val tracker by lazy {
        SCMPApplication.instance.trackerManager
    }
    private val pushRepo by lazy {
        SCMPApplication.instance.topicSubscriptionManager
    }

    override fun getPushNotificationCompatBuilder(
        context: Context,
        defaultBuilder: NotificationCompat.Builder,
        pushIntentExtras: Bundle,
        notificationId: Int
    ): NotificationCompat.Builder? {

        Logger.log("[fcm] batch payload: $pushIntentExtras")
        val url = pushIntentExtras.getString("url")
        // Pushes that carry a url are not built here
        if (!url.isNullOrBlank()) return null

        // Any parsing or tracking failure is only logged, so the counter update and the
        // notification build below still run.
        try {
            val topicName = pushIntentExtras.getString("title")
            val rootObject = pushIntentExtras.getString("com.batch")
            // Bundle.getLong returns 0 when the key is missing, so the push time can be reported
            // as "0".
            val pushTime = pushIntentExtras.getLong("google.sent_time")

            // The article id is the first all-digit path segment of the deeplink
            val articleId = rootObject?.run {
                // Malformed payload text throws here and lands in the catch below.
                val deeplinkJson = JSONObject(this)
                JsonParsing.getStringOrNull(deeplinkJson, "l")?.run {
                    val uri = Uri.parse(this)
                    // For a link path /news/3012345/slug, the segments are news, 3012345 and slug,
                    // so 3012345 is taken. With no all-digit segment, the id is null.
                    uri.pathSegments?.firstOrNull {
                        TextUtils.isDigitsOnly(it)
                    }
                }
            }
            Logger.log("[Batch] Received Push Payload - Topic Name: $topicName, Article Id: $articleId, Push Time: $pushTime")

            // Analytics fire only when both the title and an article id were found. Otherwise the
            // push is still counted and built.
            if (topicName != null && articleId != null) {
                tracker.logPushReceived(topicName, articleId, pushTime.toString())
                tracker.trackSubscriptionEvent(
                    AnalyticsTracker.SubscriptionEvent.PUSH_RECEIVED_SYS,
                    mutableMapOf<String, Any?>().apply {
                        put("section", topicName)
                        put("article_id", articleId)
                        put("push_time", pushTime.toString())
                    }
                )
            }
        } catch (throwable: Throwable) {
            Logger.log("[Batch] Received Push Payload Error - ${throwable.localizedMessage}")
        }

        // Reached for every push without a url, whether or not parsing succeeded.
        pushRepo.incrementPushCounter()
        return super.getPushNotificationCompatBuilder(context, defaultBuilder, pushIntentExtras, notificationId)
    }
}
