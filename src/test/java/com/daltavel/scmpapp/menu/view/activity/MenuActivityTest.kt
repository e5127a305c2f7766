package com.daltavel.scmpapp.menu.view.activity

import org.robolectric.RuntimeEnvironment
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.common.application.SCMPApplication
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

/** The menu, opened as the program opens it, lists the edition's sections from the remote config. */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    @Test
    fun menuShowsTheEditionsSections() {
        // As at the start, the remote config is applied before a reader can open the menu.
        runUntil { SCMPApplication.appComponent.remoteConfigManager.menuSections.isNotEmpty() }
        val intent = IntentFactory.menuIntent(RuntimeEnvironment.getApplication())
        val menu = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
        val root = menu.window.decorView
        runUntil { root.shownTexts().contains("Hong Kong") }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(listOf("News", "Hong Kong")))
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
