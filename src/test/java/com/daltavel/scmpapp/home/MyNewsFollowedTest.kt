package com.daltavel.scmpapp.home

import android.os.Looper
import app.api.model.SCMPProfile
import app.model2.ItemType
import app.model2.Personalization
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.handleNormalTabClick
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.activity.SplashActivity
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tab.TabType
import java.time.Duration

/**
 * My News for a reader who follows a topic and an author: once the My News list is saved (which
 * needs a signed-in reader; the test signs in by itself), the My News tab draws the newest
 * articles of what the reader follows, as the content stand-in recommends them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MyNewsFollowedTest {

    @Test
    fun myNewsListsTheArticlesOfWhatTheReaderFollows() {
        SCMPApplication.appComponent.toggleSettings.setVisible(false)
        SCMPApplication.appComponent.accountManager.saveUserProfile(SCMPProfile(userId = "reader-1"))
        val myNews = SCMPApplication.appComponent.personalizationManager()
        myNews.togglePersonalization(Personalization("t-2", "topic-markets", "Markets", ItemType.TOPIC.value, "/topics/markets"))
        myNews.togglePersonalization(Personalization("a-4", "au-kim", "Daniel Kim", ItemType.AUTHOR.value))
        myNews.savePersonalization()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The home screen settles on the tab of its deep link (none: News) half a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.handleNormalTabClick(TabType.MYNEWS.typeId)
        val expected = listOf(
            "Football | League title race goes to the last day", "Sport | Marathon returns with record entries",
            "Tech | Chip makers race to build new plants", "Peter Chan | Why the central bank held rates",
            "Business | Stocks close higher as trade talks resume",
        )
        var headlines = emptyList<String>()
        runUntil {
            home.window.decorView.drawFrame()
            headlines = home._adapter.findFragment(TabType.MYNEWS)?.view?.shownTexts().orEmpty().filter { it in expected }
            headlines == expected
        }

        assertEquals(expected, headlines)
    }

    /** After the test above saved them, the same reader's follows come back from the server on a new start. */
    @Test
    fun myNewsOfTheSameReaderComesBackOnANewStart() {
        SCMPApplication.appComponent.accountManager.saveUserProfile(SCMPProfile(userId = "reader-1"))
        val myNews = SCMPApplication.appComponent.personalizationManager()
        myNews.loadPersonalization()
        assertTrue(runUntil { myNews.isFollowingEntity("t-2") && myNews.isFollowingEntity("a-4") })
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
