package com.daltavel.scmpapp.article.view.activity

import android.os.Looper
import android.widget.ScrollView
import android.widget.TextView
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import contentserver.ContentServer
import fragment.ArticlesMainFragment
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
 * Reading an article: the article screen, opened with the intent the program builds for an
 * article of the edition, loads that article from the content stand-in and shows its headline.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesActivityTest {

    @Test
    fun theScreenLoadsTheArticleItIsOpenedForAndShowsItsHeadline() {
        val intent = IntentFactory.createArticleIntent(
            RuntimeEnvironment.getApplication(),
            ArticleActivityProp(articleUuId = "art-03")
        )
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        var text = ""
        while (!text.contains("Stocks close higher") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments
                .firstOrNull { it.javaClass == ArticlesMainFragment::class.java } ?: continue
            text = ((page.view as? ScrollView)?.getChildAt(0) as? TextView)?.text?.toString().orEmpty()
        }
        assertTrue("headline not shown: '$text'", text.startsWith("Stocks close higher as trade talks resume"))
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
