package com.daltavel.scmpapp.search.view.activity

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.deeplink.IntentFactory
import app.ui.model.ArticleUIModel2
import com.daltavel.scmpapp.search.view.fragment.SearchArticlesFragment
import com.daltavel.scmpapp.search.viewmodel.SearchArticlesViewModel
import contentserver.ContentServer
import org.junit.AfterClass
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
