package com.daltavel.scmpapp.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.comments.view.activity.CommentActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.NewsAgendaDetailsActivity
import com.daltavel.scmpapp.home.view.activity.TopicActivity
import com.daltavel.scmpapp.home.view.activity.handleNormalTabClick
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.SplashActivity
import com.daltavel.scmpapp.view.props.AuthorActivityProp
import com.facebook.litho.widget.SectionsRecyclerView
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
import org.robolectric.annotation.Config
import tab.TabType
import tabfragment.HomeFragment
import tabview.MoreListView
import java.time.Duration

/**
 * The home screen's other tabs, reached from the start as [com.daltavel.scmpapp.view.activity.StartTest]
 * reaches the home screen: each tab's page, once selected, draws the list of its rails from the
 * remote config's defaults, loaded from the content stand-in; the More tab lists the other tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class HomeTabPagesTest {

    @Test
    fun tabPagesShowTheirRailsFromTheStandIn() {
        val home = startHome()
        // My News, for a reader who follows nothing, shows the personalization page's rail.
        assertShown(home, TabType.MYNEWS, "My News", "News | Live: heatwave updates", "Tech | Robots help sort the city's recycling")
        // Plus, for a reader who isn't a subscriber, still lists its highlights widget, and its news
        // agenda the key event at its time of day (the data's 39600 seconds). Its infographic draws in
        // the large-image layout, without the Plus list's section label.
        assertShown(home, TabType.PLUS, "PLUS HIGHLIGHTS", "Peter Chan | Why the central bank held rates", "Science | Solar farms spread along the coast",
            "Hong Kong | Where our drinking water comes from", "City budget 2026", "  |  11:00 HKT")
        assertTrue("HONG KONG" !in home._adapter.findFragment(TabType.PLUS)!!.requireView().shownTexts())
        // Its agenda item opens the agenda's page, which draws the same time of day.
        home._adapter.findFragment(TabType.PLUS)!!.requireView().tap("City budget 2026")
        val agenda = Robolectric.buildActivity(NewsAgendaDetailsActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { "11:00 HKT" in agenda.window.decorView.shownTexts() })
        // The queue knowledge, as the defaults' rail names it.
        assertShown(home, TabType.FOCUS_VIEW, "Focus", "Peter Chan | Why the central bank held rates", "Science | Solar farms spread along the coast")

        // Once the reader closes the tab bar's intro, the More tab lists the tabs that are not in the
        // bar; Free to read opens its page (the queue free_to_read).
        home.window.decorView.findShowing(home.getString(R.string.home_tab_edit_close))!!.performClick()
        runUntil { !home.homeTabNavManager.isEditing() && !home.homeTabNavManager.isAnimating() }
        home.window.decorView.findShowing("More")!!.performClick()
        val moreTabs = listOf("Free to Read", "Games", "ePaper", "Menu", "Edit")
        runUntil { home.window.decorView.drawFrame(); home.findViewById<View>(MoreListView.VIEW_ID)?.shownTexts() == moreTabs }
        assertEquals(moreTabs, home.findViewById<View>(MoreListView.VIEW_ID)?.shownTexts())
        home.window.decorView.findShowing("Free to Read")!!.performClick()
        assertShown(home, TabType.FREE_TO_READ, "Free to read", "Hong Kong | Harbour ferry fares to rise next month", "News | Heatwave breaks records across the region", selected = true)
    }

    /** On the Plus tab, a reader who isn't a subscriber is invited to subscribe in the bar under it. */
    @Test
    fun plusTabShowsTheTrialBarToANonSubscriber() {
        val home = startHome()
        assertShown(home, TabType.PLUS, "Peter Chan | Why the central bank held rates")
        assertTrue(runUntil { home.getString(R.string.iap_subscribe) in home.stickyBarContainer.shownTexts() })
    }

    /**
     * Taps inside the tiles of the drawn lists: a home tile's topic header opens the topic's page, its
     * comment icon (for an article with more than two comments) the comments. The Plus page marks its tiles for the Plus list layout, which draws their section label (an
     * opinion's author) from the stand-in's data, the section label opening the section through the
     * deep-link screen (as the section's link does), the author the author's page.
     */
    @Test
    fun tapsInsideTilesOpenTheirPages() {
        val home = startHome()
        val news = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().requireView()
        news.tap("Climate change")
        val topic = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TopicActivity::class.java.name to "/topics/climate-change", topic.component?.className to topic.getStringExtra("urlAlias"))
        // A home tile whose article has more than two comments draws the comment icon, which opens them.
        ((news as ViewGroup).getChildAt(0) as SectionsRecyclerView).recyclerView.scrollBy(0, 1000)
        assertTrue(runUntil { news.findShowing("\u2026") != null })
        news.tap("\u2026")
        val comments = Robolectric.buildActivity(CommentActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { comments.window.decorView.shownTexts().any { "Fares keep going up." in it } })

        assertShown(home, TabType.PLUS, "Peter Chan | Why the central bank held rates")
        val page = home._adapter.findFragment(TabType.PLUS)!!.requireView()
        for ((label, opened) in listOf(
            "SCIENCE" to ("com.daltavel.scmpapp.view.activity.DeepLinkActivity" to "/tech/science"),
            "Peter Chan" to ("com.daltavel.scmpapp.author.view.activity.AuthorActivity" to "/author/au-chan"),
        )) {
            assertTrue(label, runUntil { page.findShowing(label) != null })
            page.tap(label)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val path = intent.getStringExtra("urlAlias") ?: intent.getBundleExtra("intent_bundle")?.getParcelable<AuthorActivityProp>("activity_prop")?.urlAlias
            assertEquals(label, opened, intent.component?.className to path)
        }
    }

    /** When the tabs shrink to the first one, the pager drops the pages past it and keeps News. */
    @Test
    fun pagerFollowsAShorterTabList() {
        val home = startHome()
        home._adapter.submitTabs(home.homeTabNavManager.pageTabs().take(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HomeFragment::class.java), home._adapter.getFragments().map { it.javaClass })
    }

    /** Selects [tab] as a tap on it does, unless [selected], and waits until its page draws [texts] in their order. */
    private fun assertShown(home: HomeActivity, tab: TabType, vararg texts: String, selected: Boolean = false) {
        if (!selected) home.handleNormalTabClick(tab.typeId)
        var shown = emptyList<String>()
        runUntil {
            home.window.decorView.drawFrame()
            shown = home._adapter.findFragment(tab)?.view?.shownTexts().orEmpty().filter { it in texts }.distinct()
            shown == texts.toList()
        }
        assertEquals("$tab", texts.toList(), shown)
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

/** The start for a reader who has been through onboarding, settled on the News tab. */
internal fun startHome(): HomeActivity {
    SCMPApplication.appComponent.toggleSettings.setVisible(false)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    runUntil { shadowOf(splash).peekNextStartedActivity() != null }
    val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    // The start settles on the News tab first: its sections load, and the tab of the intent's
    // deep link (none: News) is scrolled to half a second after the screen opens.
    runUntil { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().any { it.view?.shownTexts().orEmpty().isNotEmpty() } }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return home
}

/** Draws the view as the screen's frames do; a pager slides to its selected page as frames are drawn. */
internal fun View.drawFrame() = draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
