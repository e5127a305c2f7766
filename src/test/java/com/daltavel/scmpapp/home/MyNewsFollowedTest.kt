package com.daltavel.scmpapp.home

import androidx.lifecycle.ViewModelProvider
import app.api.model.SCMPProfile
import app.model2.ItemType
import app.model2.Personalization
import app.ui.model.RailArticleUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.handleNormalTabClick
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.runUntil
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
import tab.TabType

/**
 * My News for a reader who follows a topic and an author: once the My News list is saved (which
 * needs a signed-in reader; the test signs in by itself), the My News tab lists the newest
 * articles of what the reader follows, as the content stand-in recommends them.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MyNewsFollowedTest {

    @Test
    fun myNewsListsTheArticlesOfWhatTheReaderFollows() {
        SCMPApplication.appComponent.flagSettings.setVisible(false)
        SCMPApplication.appComponent.sessionManager.saveUserProfile(SCMPProfile(userId = "reader-1"))
        val myNews = SCMPApplication.appComponent.personalizationManager()
        myNews.togglePersonalization(Personalization("t-2", "topic-markets", "Markets", ItemType.TOPIC.value, "/topics/markets"))
        myNews.togglePersonalization(Personalization("a-4", "au-kim", "Daniel Kim", ItemType.AUTHOR.value))
        myNews.savePersonalization()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        home.handleNormalTabClick(TabType.MYNEWS.typeId)
        var headlines = emptyList<String?>()
        runUntil {
            headlines = home._adapter.findFragment(TabType.MYNEWS)
                ?.let { ViewModelProvider(it)[HomeListViewModel::class.java].itemsLiveData.value }.orEmpty().flatten()
                .filterIsInstance<RailArticleUIModel>().map { it.article.headline }
            headlines.isNotEmpty()
        }

        assertEquals(
            listOf(
                "League title race goes to the last day", "Marathon returns with record entries",
                "Chip makers race to build new plants", "Why the central bank held rates",
                "Stocks close higher as trade talks resume",
            ),
            headlines,
        )
    }

    /** After the test above saved them, the same reader's follows come back from the server on a new start. */
    @Test
    fun myNewsOfTheSameReaderComesBackOnANewStart() {
        SCMPApplication.appComponent.sessionManager.saveUserProfile(SCMPProfile(userId = "reader-1"))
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
