/*
 * Robolectric tests open TopicActivity from createTopicIntent with only a topic path, and the page
 * resolves the topic itself. They wait until the topic's rail draws its articles from the content
 * server. The tests check the header's position and menu button, a rail rebuilt after the activity
 * is recreated, and the follow button adding the topic to My News. The companion starts one
 * ContentServer for all tests, so each activity is built after startServer.
 */
package com.daltavel.scmpapp.home

import app.api.model.SCMPProfile
import app.deeplink.createTopicIntent
import android.view.View
import android.widget.FrameLayout
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.view.activity.TopicActivity
import com.daltavel.scmpapp.home.view.fragment.TopicFragment
import com.daltavel.scmpapp.home.view.fragment.TopicRailFragment
import com.daltavel.scmpapp.menu.view.activity.MenuActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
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
import org.robolectric.annotation.Config

/**
 * The topic page as a link to a topic's path opens it: the page resolves the path to the topic,
 * shows its name and draws the list of the topic's articles (the remote config's topic rail) from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class TopicScreenTest {

    @Test
    fun topicPageShowsTheTopicAndItsArticles() {
        val topic = Robolectric.buildActivity(TopicActivity::class.java, SCMPApplication.instance.createTopicIntent("/topics/climate-change"))
            .setup().get()
        // Five headlines, compared as a set, so the rail's order does not matter.
        val expected = setOf("News | Heatwave breaks records across the region", "Science | Solar farms spread along the coast",
            "Sport | Marathon returns with record entries", "Tech | Robots help sort the city's recycling", "News | Live: heatwave updates")
        var headlines = emptySet<String>()
        runUntil {
            // The rail may sit in TopicFragment's child manager or in the activity's own manager.
            // Both lists are joined and the first TopicRailFragment is taken.
            val rail = topic.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().firstOrNull()
                ?.childFragmentManager?.fragments.orEmpty().plus(topic.supportFragmentManager.fragments)
                .filterIsInstance<TopicRailFragment>().firstOrNull()
            headlines = rail?.view?.shownTexts().orEmpty().filter { it in expected }.toSet()
            headlines == expected
        }
        assertEquals(expected, headlines)
        // The tab of the topic's articles.
        assertTrue(topic.window.decorView.shownTexts().contains("Latest"))
        // R here is the home module's R, while the icon strings below use the app's R by full
        // name.
        val actionBar = topic.findViewById<FrameLayout>(R.id.fragment_topic_actionbar_holder)!!
        // One child means a single header view in the holder.
        assertEquals(1, actionBar.childCount)
        // startsWith allows other text drawn after the topic's name.
        assertTrue(actionBar.shownTexts().any { it.startsWith("Climate change") })
        // The header stays above the tabs and the list.
        val tabs = topic.findViewById<View>(R.id.fragment_topic_tablayout)!!
        // getLocationInWindow fills [x, y]. For example, a bar at y 0 with height 56 and tabs at y
        // 56 gives 56 <= 56, so the test passes.
        assertTrue(IntArray(2).also(actionBar::getLocationInWindow)[1] + actionBar.height <= IntArray(2).also(tabs::getLocationInWindow)[1])
        assertTrue(actionBar.findShowing(topic.getString(com.daltavel.scmpapp.R.string.icon_burger))!!.performClick())
        assertEquals(MenuActivity::class.java.name, shadowOf(topic).nextStartedActivity.component?.className)
    }

    /**
     * The framework makes the tab's rail again when it makes the activity again. The topic page then
     * builds new tabs, so the rail made again is off screen: it is laid out here to see what it draws.
     */
    @Test
    fun aRailMadeAgainWithTheActivityDrawsTheTopicsArticles() {
        // The controller is kept instead of calling get(), because recreate is called on it below.
        val page = Robolectric.buildActivity(TopicActivity::class.java, SCMPApplication.instance.createTopicIntent("/topics/climate-change")).setup()
        val headline = "Science | Solar farms spread along the coast"
        // Any fragment may draw the headline at this point.
        assertTrue(runUntil { page.get().supportFragmentManager.fragments.any { headline in it.view?.shownTexts().orEmpty() } })
        // recreate destroys the activity and builds it again, restoring its fragments.
        page.recreate()
        // The restored rail is the first TopicRailFragment. Its view must exist even though it is
        // off screen.
        val rail = page.get().supportFragmentManager.fragments.filterIsInstance<TopicRailFragment>().first().view!!
        assertTrue(runUntil {
            // Measuring and laying out at 720 by 1600 pixels makes the off-screen rail draw its
            // items.
            rail.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            rail.layout(0, 0, 720, 1600)
            headline in rail.shownTexts()
        })
    }

    @Test
    fun theFollowButtonAddsTheTopicToMyNews() {
        // Signing in first lets the follow tap save directly instead of opening the account
        // screen.
        SCMPApplication.appComponent.accountManager.saveUserProfile(SCMPProfile(userId = "reader-7"))
        val topic = Robolectric.buildActivity(TopicActivity::class.java, SCMPApplication.instance.createTopicIntent("/topics/climate-change"))
            .setup().get()
        val actionBar = topic.findViewById<FrameLayout>(R.id.fragment_topic_actionbar_holder)!!
        val plus = topic.getString(com.daltavel.scmpapp.R.string.icon_plus)
        assertTrue(runUntil { actionBar.findShowing(plus) != null })
        actionBar.tap(plus)
        // The icon turns into a tick once the follow is saved.
        assertTrue(runUntil { actionBar.findShowing(topic.getString(com.daltavel.scmpapp.R.string.icon_tick)) != null })
        // My News must then hold exactly one entry, titled "Climate change".
        assertEquals(listOf("Climate change"),
            SCMPApplication.appComponent.personalizationManager().personalizationListSubject.value!!.personalization.map { it.title })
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
