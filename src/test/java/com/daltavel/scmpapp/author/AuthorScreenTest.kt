package com.daltavel.scmpapp.author

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.deeplink.createAuthorIntent
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import com.daltavel.scmpapp.author.view.activity.AuthorActivity
import com.daltavel.scmpapp.author.view.fragment.AuthorFragment
import com.daltavel.scmpapp.author.viewmodel.AuthorViewModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.props.ActivityPropFactory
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
 * The author page as the app opens it for a link to an author's path: the page resolves the path
 * to the author, then loads the author and their articles from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorScreenTest {

    @Test
    fun authorPageLoadsTheAuthorAndTheirArticles() {
        val intent = SCMPApplication.instance
            .createAuthorIntent(ActivityPropFactory.newAuthorActivityProp(urlAlias = "/author/au-chan"))
        val author = Robolectric.buildActivity(AuthorActivity::class.java, intent).setup().get()
        var nodes = emptyList<Any>()
        runUntil {
            val page = author.supportFragmentManager.fragments.filterIsInstance<AuthorFragment>().firstOrNull()
            nodes = page?.let { ViewModelProvider(it)[AuthorViewModel::class.java].itemsLiveData.value.orEmpty().flatten() }.orEmpty()
            nodes.any { it is AuthorUIModel } && nodes.any { it is ArticleUIModel2 }
        }
        assertEquals(listOf("Peter Chan"), nodes.filterIsInstance<AuthorUIModel>().map { it.name })
        assertEquals(
            setOf("Stocks close higher as trade talks resume", "Why the central bank held rates", "Chip makers race to build new plants"),
            nodes.filterIsInstance<ArticleUIModel2>().map { it.headline }.toSet()
        )
    }

    @Test
    fun actionBarSharesTheAuthorAndGoesBack() {
        val intent = SCMPApplication.instance
            .createAuthorIntent(ActivityPropFactory.newAuthorActivityProp(urlAlias = "/author/au-chan"))
        val author = Robolectric.buildActivity(AuthorActivity::class.java, intent).setup().get()
        runUntil {
            author.supportFragmentManager.fragments.filterIsInstance<AuthorFragment>().firstOrNull()
                ?.let { ViewModelProvider(it)[AuthorViewModel::class.java].authorHeader } != null
        }
        val bar = author.window.decorView
        assertTrue(bar.findShowing(author.getString(R.string.icon_share_v6))!!.performClick())
        val chooser = shadowOf(author).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/author/au-chan"))

        assertTrue(bar.findShowing(author.getString(R.string.icon_back_header))!!.performClick())
        assertTrue(author.isFinishing)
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
