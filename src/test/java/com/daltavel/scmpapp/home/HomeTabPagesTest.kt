package com.daltavel.scmpapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.widget.PlusListWidgetUIModel
import app.ui.model.RailArticleUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.handleNormalTabClick
import com.daltavel.scmpapp.home.viewmodel.FocusViewModel
import com.daltavel.scmpapp.home.viewmodel.FreeToReadViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.home.viewmodel.PlusViewModel
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.activity.SplashActivity
import com.facebook.litho.LithoView
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tab.TabType
import tabfragment.HomeFragment

/**
 * The home screen's other tabs, reached from the start as [com.daltavel.scmpapp.view.activity.StartTest]
 * reaches the home screen: each tab's page, once selected, shows the list of its rails from the
 * remote config's defaults, loaded from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabPagesTest {

    @Test
    fun tabPagesShowTheirRailsFromTheStandIn() {
        SCMPApplication.appComponent.flagSettings.setVisible(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The start settles on the News tab first: its sections load, and the tab of the intent's
        // deep link (none: News) is scrolled to half a second after the screen opens.
        runUntil {
            home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
                .any { ViewModelProvider(it)[HomeListViewModel::class.java].itemsLiveData.value.orEmpty().flatten().isNotEmpty() }
        }

        // The queue free_to_read, then the queue knowledge, as the defaults' rails name them.
        assertEquals(
            listOf("Harbour ferry fares to rise next month", "Heatwave breaks records across the region"),
            headlinesOf(home, TabType.FREE_TO_READ, FreeToReadViewModel::class.java),
        )
        assertEquals(
            listOf("Why the central bank held rates", "Solar farms spread along the coast"),
            headlinesOf(home, TabType.FOCUS_VIEW, FocusViewModel::class.java),
        )
        // Plus, for a reader who isn't a subscriber, still lists its highlights widget.
        home.handleNormalTabClick(TabType.PLUS.typeId)
        assertTrue(runUntil {
            val page = home._adapter.findFragment(TabType.PLUS)
            page?.let { ViewModelProvider(it)[PlusViewModel::class.java].itemsLiveData.value }.orEmpty().flatten()
                .any { it is PlusListWidgetUIModel }
        })
        // My News, for a reader who follows nothing, shows the personalization page's rail.
        assertTrue(headlinesOf(home, TabType.MYNEWS, HomeListViewModel::class.java).isNotEmpty())
    }

    /** Selects [tab] as a tap on it does, and waits until its page's list holds headlines. */
    private fun headlinesOf(home: HomeActivity, tab: TabType, viewModelClass: Class<out HomeListViewModel>): List<String?> {
        home.handleNormalTabClick(tab.typeId)
        var page: Fragment? = null
        var headlines = emptyList<String?>()
        runUntil {
            page = home._adapter.findFragment(tab)
            headlines = page?.let { ViewModelProvider(it)[viewModelClass].itemsLiveData.value }.orEmpty().flatten()
                .filterIsInstance<RailArticleUIModel>().map { it.article.headline }
            headlines.isNotEmpty()
        }
        assertTrue("$tab page has no list", page?.view is LithoView)
        return headlines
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
