package com.daltavel.scmpapp.search.view.activity

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.deeplink.IntentFactory
import app.ui.model.ArticleUIModel2
import com.daltavel.scmpapp.search.view.fragment.SearchArticlesFragment
import com.daltavel.scmpapp.search.view.fragment.SearchFragment
import node.TopicNode
import com.daltavel.scmpapp.search.viewmodel.SearchArticlesViewModel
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

/**
 * Searching: on the search screen, opened with the intent the program builds, a word typed into
 * the search bar finds the edition's article whose headline holds it, from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun aWordOfAHeadlineFindsThatArticle() {
        val intent = IntentFactory.createSearchIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        var input: EditText? = null
        while (input == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            input = activity.window.decorView.findViewWithTag("search_input")
        }
        input!!.setText("recycling")
        var headlines = emptyList<String?>()
        while (headlines.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.filterIsInstance<SearchArticlesFragment>()
                .firstOrNull() ?: continue
            headlines = ViewModelProvider(page)[SearchArticlesViewModel::class.java].itemsLiveData.value.orEmpty()
                .flatten().filterIsInstance<ArticleUIModel2>().map { it.headline }
        }
        assertTrue("results: $headlines", "Robots help sort the city's recycling" in headlines)
    }

    /** A topic among the search screen's items opens that topic's page, with its path and name. */
    @Test
    fun aTopicItemOpensTheTopicPage() {
        val intent = IntentFactory.createSearchIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().first()
            .onNodeItemClick(TopicNode("t-2", "Markets", "/topics/markets"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.home.view.activity.TopicActivity", opened.component?.className)
        assertEquals(listOf("/topics/markets", "Markets"), listOf(opened.getStringExtra("urlAlias"), opened.getStringExtra("title")))
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start(0)
            System.setProperty("content.baseUrl", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
