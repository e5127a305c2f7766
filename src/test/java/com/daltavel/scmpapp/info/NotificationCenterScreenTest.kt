/*
 * Opens InfoActivity with the app's notification-centre intent, against a content server started
 * once for the class, and checks the alert rows it draws. Each expected row is one drawn text: the
 * alert topic and the alert text joined by a newline. Only shown texts matching an alert are
 * compared, so other texts on the screen do not matter, but order and repeats do.
 */
package com.daltavel.scmpapp.info

import app.deeplink.createNotificationCenterIntent
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The notification centre, opened with the intent the app builds for it, lists the alerts sent,
 * newest first, each with its alert topic and text, from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterScreenTest {

    @Test
    fun theNotificationCentreListsTheAlertsSent() {
        val intent = SCMPApplication.instance.createNotificationCenterIntent()
        val root = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get().window.decorView
        val alerts = listOf(
            "Breaking news\nLive: heatwave updates",
            "Hong Kong\nNew metro line opens",
            "Breaking news\nHeatwave breaks records",
        )
        // The wait's result is not checked here. If the rows never all appear, the assertEquals
        // below fails and prints both lists.
        runUntil { root.shownTexts().containsAll(alerts) }
        assertEquals(alerts, root.shownTexts().filter { it in alerts })
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
