package com.daltavel.scmpapp.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.SectionUIModel
import app.ui.model.TopicUIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.comments.view.activity.CommentActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.view.activity.handleNormalTabClick
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.login.view.activity.AccountActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.SplashActivity
import com.daltavel.scmpapp.view.props.AuthorActivityProp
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
import tabfragment.SectionListView
import tabfragment.TileClickListener
import tabview.MoreListView
import java.time.Duration

/**
 * The home screen's other tabs, reached from the start as [com.daltavel.scmpapp.view.activity.StartTest]
 * reaches the home screen: each tab's page, once selected, draws the list of its rails from the
 * remote config's defaults, loaded from the content stand-in; the More tab lists the other tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTabPagesTest {

    @Test
    fun tabPagesShowTheirRailsFromTheStandIn() {
        val home = startHome()
        // My News, for a reader who follows nothing, shows the personalization page's rail.
        assertShown(home, TabType.MYNEWS, "My News", "Live: heatwave updates", "Robots help sort the city's recycling")
        // Plus, for a reader who isn't a subscriber, still lists its highlights widget, and its news
        // agenda the key event at its time of day (the data's 39600 seconds).
        assertShown(home, TabType.PLUS, "PLUS HIGHLIGHTS", "Why the central bank held rates", "Solar farms spread along the coast",
            "City budget 2026", "  |  11:00 HKT")
        // The queue knowledge, as the defaults' rail names it.
        assertShown(home, TabType.FOCUS_VIEW, "Focus", "Why the central bank held rates", "Solar farms spread along the coast")

        // Once the reader closes the tab bar's intro, the More tab lists the tabs that are not in the
        // bar; Free to read opens its page (the queue free_to_read).
        home.window.decorView.findShowing(home.getString(R.string.home_tab_edit_close))!!.performClick()
        runUntil { !home.homeTabNavManager.isEditing() && !home.homeTabNavManager.isAnimating() }
        home.window.decorView.findShowing("More")!!.performClick()
        val moreTabs = listOf("Free to Read", "Games", "ePaper", "Menu", "Edit")
        runUntil { home.window.decorView.drawFrame(); home.findViewById<View>(MoreListView.VIEW_ID)?.shownTexts() == moreTabs }
        assertEquals(moreTabs, home.findViewById<View>(MoreListView.VIEW_ID)?.shownTexts())
        home.window.decorView.findShowing("Free to Read")!!.performClick()
        assertShown(home, TabType.FREE_TO_READ, "Free to read", "Harbour ferry fares to rise next month", "Heatwave breaks records across the region", selected = true)
    }

    /**
     * A Plus tile's bookmark icon asks a reader who isn't signed in to sign in (the sign-in screen
     * opens), and its comment icon opens the article's comments.
     */
    @Test
    fun plusTileIconsAskToSignInAndOpenTheComments() {
        val home = startHome()
        assertShown(home, TabType.PLUS, "Why the central bank held rates", "Solar farms spread along the coast")
        val page = home._adapter.findFragment(TabType.PLUS)!!.requireView()
        page.tap("\u2691")
        val login = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Continue with EMAIL" in login.window.decorView.shownTexts() })
        runUntil { page.findShowing("\u2026") != null }
        page.tap("\u2026")
        val comments = Robolectric.buildActivity(CommentActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(runUntil { "Amy Ho\nRates should stay put." in comments.window.decorView.shownTexts() })
    }

    /** On the Plus tab, a reader who isn't a subscriber is invited to subscribe in the bar under it. */
    @Test
    fun plusTabShowsTheTrialBarToANonSubscriber() {
        val home = startHome()
        assertShown(home, TabType.PLUS, "Why the central bank held rates")
        assertTrue(runUntil { home.getString(R.string.iap_subscribe) in home.stickyBarContainer.shownTexts() })
    }

    /**
     * Taps inside the tiles of a tab's list: a Plus tile's section label opens the section through
     * the deep-link screen (as the section's link does), a tile's topic header the topic's page, and
     * the author of a Plus opinion tile the author's page. The stand-in's list items carry no series,
     * topic or author (the list mapping keeps none), so these tiles are given them.
     */
    @Test
    fun tapsInsideTilesOpenTheirPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = SectionListView(activity, tileListener = TileClickListener(ViewModelProvider(activity)[HomeListViewModel::class.java]))
        activity.setContentView(list.lithoView)
        fun tile(plus: Boolean, opinion: Boolean = false) = ArticleUIModel2(
            "3000003", "art-03", headline = "Stocks close higher as trade talks resume", imageHeadline = "News",
            imageCaption = "Climate change", imageCredit = "/topics/climate", isOpinionOrColumn = opinion,
            authors = listOf(AuthorUIModel("au-chan", "a-2", "/author/au-chan", "Peter Chan")),
            topicList = listOf(TopicUIModel("topic-climate", "t-1", "/topics/climate", null, "Climate change")),
            sections = listOf(listOf(SectionUIModel("sec-news", "91", "News", "/news"))), series = ArticleUIModel2.Series("91", "News"),
            layoutFormatValue = "small_image_title_section",
        ).apply { plusPage = plus }
        for ((tile, page) in listOf(
            tile(plus = true) to ("NEWS" to ("com.daltavel.scmpapp.view.activity.DeepLinkActivity" to "/news")),
            tile(plus = false) to ("Climate change" to ("com.daltavel.scmpapp.home.view.activity.TopicActivity" to "/topics/climate")),
            tile(plus = true, opinion = true) to ("Peter Chan" to ("com.daltavel.scmpapp.author.view.activity.AuthorActivity" to "/author/au-chan")),
        )) {
            list.showSections(listOf(listOf(tile)))
            assertTrue(page.first, runUntil { list.lithoView.findShowing(page.first) != null })
            list.lithoView.tap(page.first)
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val path = opened.getStringExtra("urlAlias") ?: opened.getBundleExtra("intent_bundle")?.getParcelable<AuthorActivityProp>("activity_prop")?.urlAlias
            assertEquals(page.first, page.second, opened.component?.className to path)
        }
    }

    /** The start for a reader who has been through onboarding, settled on the News tab. */
    private fun startHome(): HomeActivity {
        SCMPApplication.appComponent.flagSettings.setVisible(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The start settles on the News tab first: its sections load, and the tab of the intent's
        // deep link (none: News) is scrolled to half a second after the screen opens.
        runUntil { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().any { it.view?.shownTexts().orEmpty().isNotEmpty() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return home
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

/** Draws the view as the screen's frames do; a pager slides to its selected page as frames are drawn. */
internal fun View.drawFrame() = draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
