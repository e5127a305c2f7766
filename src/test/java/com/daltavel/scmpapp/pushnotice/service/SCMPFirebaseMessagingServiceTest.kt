package com.daltavel.scmpapp.pushnotice.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.api.model.SCMPProfile
import com.google.firebase.messaging.RemoteMessage
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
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
 * the article screen; its Bookmark button saves the article and its Share button shares its link.
 */
@RunWith(RobolectricTestRunner::class)
class SCMPFirebaseMessagingServiceTest {

    private val url = "https://www.news.example/news/article/3000005/heatwave-breaks-records-across-the-region"

    /**
     * Hands the service the push of art-05 whose uuid is [uuid] and link is [link], then stops the
     * service at once if [stop], as FCM does once the message is handled; gives the notification it posts.
     */
    private fun post(uuid: String, link: String = url, stop: Boolean = false): Notification {
        // The extras of the com.google.android.c2dm.intent.RECEIVE intent that the SDK wraps.
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/breaking")
            putString("google.message_id", "0:1767463200000%push-1")
            putString("alert_topic_display", "Breaking news")
            putString("alert_topic_name", "breaking")
            putString("body", "Heatwave breaks records")
            putString("android_channel_id", "general")
            putString("url", link)
            putString("entity_id", "3000005")
            putString("uuid", uuid)
        })
        val service = Robolectric.buildService(SCMPFirebaseMessagingService::class.java).create()
        service.get().onMessageReceived(message)
        if (stop) service.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(3000005)
    }

    /** Opens [tap] as the system does, through the deep link screen, and waits for the pushed article to be drawn. */
    private fun articleOpenedBy(tap: Intent): ArticlesActivity {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, tap).setup().get()
        val article = Robolectric.buildActivity(ArticlesActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Temperatures passed forty degrees in several cities." in article.window.decorView.shownTexts() })
        return article
    }

    @Test
    fun dataMessagePostsNotificationThatOpensTheArticle() {
        val context = RuntimeEnvironment.getApplication()
        val notification = post("push-1")
        assertEquals("Breaking news", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(url, tap.dataString)
        assertEquals(
            "com.daltavel.scmpapp.view.activity.DeepLinkActivity",
            context.packageManager.resolveActivity(tap, 0)?.activityInfo?.name
        )

        // The tap opens the article screen, which draws the pushed article.
        articleOpenedBy(tap)
    }

    /** A push linked on a pre-production host opens the production link, and its article stays unread after the service stops. */
    @Test
    fun aPushOnAPreProductionHostOpensTheProductionLinkAndStaysUnread() {
        val notification = post("push-1", url.replace("www.news.example", "staging-pwa.web.example"), stop = true)
        assertEquals(url, shadowOf(notification.contentIntent).savedIntent.dataString)
        val unread = SCMPApplication.appComponent.notificationCenterViewModel()
        assertTrue(runUntil { "3000005" in unread.observeUnreadNotifications().blockingFirst() })
    }

    @Test
    fun theBookmarkButtonSavesTheArticleAndTheShareButtonSharesItsLink() {
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        val (share, bookmark) = post("art-05").actions.map { shadowOf(it.actionIntent).savedIntent }

        articleOpenedBy(bookmark)
        assertTrue(runUntil { SCMPApplication.instance.bookmarkManager.savedArticles.value.orEmpty() == listOf("art-05") })

        val article = articleOpenedBy(share)
        val chooser = shadowOf(article).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertTrue(chooser?.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), chooser?.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains(url))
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
