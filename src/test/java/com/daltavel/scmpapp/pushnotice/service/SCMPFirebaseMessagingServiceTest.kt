package com.daltavel.scmpapp.pushnotice.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.view.activity.DeepLinkActivity
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A data message as FCM delivers it for the edition's first push (pn-1, on art-05) reaches the
 * manifest's messaging service, which posts a notification whose tap opens the article's link on
 * the article screen.
 */
@RunWith(RobolectricTestRunner::class)
class SCMPFirebaseMessagingServiceTest {

    @Test
    fun dataMessagePostsNotificationThatOpensTheArticle() {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://www.news.example/news/article/3000005/heatwave-breaks-records-across-the-region"
        // The extras of the com.google.android.c2dm.intent.RECEIVE intent that the SDK wraps.
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/breaking")
            putString("google.message_id", "0:1767463200000%push-1")
            putString("alert_topic_display", "Breaking news")
            putString("alert_topic_name", "breaking")
            putString("body", "Heatwave breaks records")
            putString("android_channel_id", "general")
            putString("url", url)
            putString("entity_id", "3000005")
            putString("uuid", "push-1")
        })
        val service = Robolectric.buildService(SCMPFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(3000005)
        assertEquals("Breaking news", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(url, tap.dataString)
        assertEquals(
            "com.daltavel.scmpapp.view.activity.DeepLinkActivity",
            context.packageManager.resolveActivity(tap, 0)?.activityInfo?.name
        )

        // The tap opens the article screen, which draws the pushed article.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, tap).setup().get()
        val article = Robolectric.buildActivity(ArticlesActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Temperatures passed forty degrees in several cities." in article.window.decorView.shownTexts() })
    }

    @Test
    fun messageWithoutArticleIdPostsNothing() {
        val context = RuntimeEnvironment.getApplication()
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/breaking")
            putString("google.message_id", "0:1767463200001%push-x")
            putString("alert_topic_display", "Breaking news")
            putString("body", "Heatwave breaks records")
            putString("android_channel_id", "general")
            putString("url", "https://www.news.example/news")
        })
        val service = Robolectric.buildService(SCMPFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start(0)
            System.setProperty("content.baseUrl", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
