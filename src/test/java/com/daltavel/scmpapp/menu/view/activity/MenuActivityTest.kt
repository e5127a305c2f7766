package com.daltavel.scmpapp.menu.view.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.finishLayouts
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.MoreActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.DeepLinkActivity
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The menu, opened as the program opens it, lists the sections and channels of the shipped remote
 * config and the topics of the edition's related-topics queue; a tap on a section opens its page
 * through the deep link screen. A wide screen shows every column of the menu's horizontal list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1700dp-h600dp")
class MenuActivityTest {

    @Test
    fun menuShowsTheShippedSectionsChannelsAndTopics() {
        val root = openMenu().window.decorView
        runUntil { "Markets" in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(listOf("News", "Hong Kong",
            "Business", "Economy", "Sport", "Football", "Tech", "Science", "Video", "Photos",
            "Climate change", "Markets", "City budget 2026")))
    }

    /** On a phone the header's tabs scroll the list to their columns, back and forth. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun headerTabsMoveBetweenTheColumnsOnAPhone() {
        val root = openMenu().window.decorView
        for ((tab, shown) in listOf("Topics" to "Climate change", "News" to "Hong Kong", "Channels" to "Video", "News" to "Hong Kong")) {
            root.tap(tab)
            assertTrue(tab, runUntil { shown in root.shownTexts() })
        }
    }

    /** The footer's edition dialog lists the shipped editions; Hong Kong's home list follows the choice. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun choosingAnEditionShowsItsHomeList() {
        val menu = openMenu()
        runUntil { menu.window.decorView.findShowing("International") != null }
        menu.window.decorView.tap("International")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(runUntil { dialog.shownTexts().containsAll(listOf("International", "Hong Kong", "Asia")) })
        dialog.tap("Hong Kong")

        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Hong Kong | Lawmakers debate the city budget" in home.window.decorView.shownTexts() })
        assertFalse("News | Live: heatwave updates" in home.window.decorView.shownTexts())
    }

    @Test
    fun aTapOnASectionOrChannelOpensItsPage() {
        val page = openFromMenu("Hong Kong")
        assertEquals("com.daltavel.scmpapp.home.view.activity.HomeActivity", page.component?.className)
        assertEquals("/news/hong-kong", page.getStringExtra("urlAlias"))
        // A channel's page is drawn under the channel's name.
        for (name in listOf("Video", "Photos")) {
            val root = Robolectric.buildActivity(MoreActivity::class.java, openFromMenu(name)).setup().get().window.decorView
            assertTrue(name, runUntil { name in root.shownTexts() })
        }
        finishLayouts()
    }

    /** Taps [label] in the menu and follows the deep link screen to the page that it starts. */
    private fun openFromMenu(label: String): Intent {
        val menu = openMenu()
        val root = menu.window.decorView
        runUntil { root.findShowing(label) != null }
        root.findShowing(label)!!.performClick()
        val link = shadowOf(menu).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
        return shadowOf(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()).nextStartedActivity
    }

    private fun openMenu(): MenuActivity {
        // As at the start, the remote config (sections, editions) is applied before a reader can open the menu.
        runUntil { SCMPApplication.appComponent.editionConfigManager().getCurrentEditionName() != null }
        val intent = IntentFactory.menuIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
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
