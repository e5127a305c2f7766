/*
 * Opens the page activity with the page id that the settings' terms row uses, against a content
 * server started once for the class. The test then polls the window until the terms body text is
 * among the texts shown.
 */
package com.daltavel.scmpapp.menu.view.activity

import org.robolectric.RuntimeEnvironment
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The terms page, opened as the settings' terms row opens it, shows the page's body from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PageActivityTest {

    @Test
    fun termsPageShowsItsBody() {
        val intent = IntentFactory.createPageIntent(RuntimeEnvironment.getApplication(), "c18b91b9-6e24-45dc-ba05-974848666e4b")
        // setup() runs create, start and resume, so the page begins loading before the polling
        // starts.
        val page = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        runUntil { "Terms of use of the local edition." in root.shownTexts() }
        // The polled condition is asserted again so that a timeout fails with the shown texts as
        // its message.
        assertTrue(root.shownTexts().toString(), "Terms of use of the local edition." in root.shownTexts())
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the class; stopServer shuts it down after the last test.
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
