package com.daltavel.scmpapp.home

import androidx.lifecycle.ViewModelProvider
import app.deeplink.createTopicIntent
import app.ui.model.RailArticleUIModel
import android.widget.FrameLayout
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.finishLayouts
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.view.activity.TopicActivity
import com.daltavel.scmpapp.home.view.fragment.TopicFragment
import com.daltavel.scmpapp.home.view.fragment.TopicRailFragment
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.menu.view.activity.MenuActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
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

/**
 * The topic page as a link to a topic's path opens it: the page resolves the path to the topic,
 * shows its name and lists the topic's articles (the remote config's topic rail) from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TopicScreenTest {

    @Test
    fun topicPageShowsTheTopicAndItsArticles() {
        val topic = Robolectric.buildActivity(TopicActivity::class.java, SCMPApplication.instance.createTopicIntent("/topics/climate-change"))
            .setup().get()
        var headlines = emptyList<String?>()
        assertTrue(runUntil {
            val rail = topic.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().firstOrNull()
                ?.childFragmentManager?.fragments.orEmpty().plus(topic.supportFragmentManager.fragments)
                .filterIsInstance<TopicRailFragment>().firstOrNull()
            headlines = rail?.let { ViewModelProvider(it)[HomeListViewModel::class.java].itemsLiveData.value }.orEmpty()
                .flatten().filterIsInstance<RailArticleUIModel>().map { it.article.headline }
            headlines.isNotEmpty()
        })
        assertEquals(
            setOf("Heatwave breaks records across the region", "Solar farms spread along the coast", "Marathon returns with record entries", "Robots help sort the city's recycling", "Live: heatwave updates"),
            headlines.toSet() - setOf(null),
        )
        finishLayouts()
        // The tab of the topic's articles.
        assertTrue(topic.window.decorView.shownTexts().contains("Latest"))
        val actionBar = topic.findViewById<FrameLayout>(R.id.fragment_topic_actionbar_holder)!!
        assertEquals(1, actionBar.childCount)
        assertTrue(actionBar.shownTexts().any { it.startsWith("Climate change") })
        assertTrue(actionBar.findShowing(topic.getString(com.daltavel.scmpapp.R.string.icon_burger))!!.performClick())
        assertEquals(MenuActivity::class.java.name, shadowOf(topic).nextStartedActivity.component?.className)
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
