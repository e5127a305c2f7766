/*
 * Robolectric tests open AuthorActivity from an intent built by createAuthorIntent with the
 * author's path, then wait for the page's AuthorViewModel to be filled from the content server.
 * They check three things: the author and articles it loads, the action bar's share and back
 * buttons, and the follow flow through sign-in into My News. The companion starts one
 * ContentServer before any test and stops it after the last, so every test shares that server.
 * Each activity must therefore be built after startServer has run.
 */
package com.daltavel.scmpapp.author

import android.content.Intent
import android.view.View
import app.api.model.SCMPProfile
import app.deeplink.createPersonalizationIntent
import com.daltavel.scmpapp.login.view.activity.AccountActivity
import com.daltavel.scmpapp.personalization.view.activity.PersonalizationActivity
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.tap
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
 * to the author, then loads the author and their articles from the content stand-in. Its bar's
 * follow button adds the author to My News.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorScreenTest {

    @Test
    fun authorPageLoadsTheAuthorAndTheirArticles() {
        // The prop carries only the path, so the page must resolve "/author/au-chan" to the author
        // by itself.
        val intent = SCMPApplication.instance
            .createAuthorIntent(ActivityPropFactory.newAuthorActivityProp(urlAlias = "/author/au-chan"))
        val author = Robolectric.buildActivity(AuthorActivity::class.java, intent).setup().get()
        // Declared outside the wait so the last value read inside runUntil is what the assertions
        // check.
        var nodes = emptyList<Any>()
        runUntil {
            // The fragment may not be attached yet, so firstOrNull yields null and the block reads
            // an empty list.
            val page = author.supportFragmentManager.fragments.filterIsInstance<AuthorFragment>().firstOrNull()
            // ViewModelProvider with the fragment as owner returns the fragment's own
            // AuthorViewModel. itemsLiveData holds a list of lists, which is flattened into one
            // node list.
            nodes = page?.let { ViewModelProvider(it)[AuthorViewModel::class.java].itemsLiveData.value.orEmpty().flatten() }.orEmpty()
            // Waits for the header and at least one article, since the later assertions need both
            // kinds of node.
            nodes.any { it is AuthorUIModel } && nodes.any { it is ArticleUIModel2 }
        }
        // Exactly one author node is expected, and its name must match.
        assertEquals(listOf("Peter Chan"), nodes.filterIsInstance<AuthorUIModel>().map { it.name })
        // Compared as sets, so the test ignores article order and duplicate headlines.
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
        // Sharing uses the loaded author, so the test waits for authorHeader before tapping.
        runUntil {
            author.supportFragmentManager.fragments.filterIsInstance<AuthorFragment>().firstOrNull()
                ?.let { ViewModelProvider(it)[AuthorViewModel::class.java].authorHeader } != null
        }
        val bar = author.window.decorView
        // performClick returns true only when a click listener handled the tap.
        assertTrue(bar.findShowing(author.getString(R.string.icon_share_v6))!!.performClick())
        // nextStartedActivity takes the intent the share started off Robolectric's queue.
        val chooser = shadowOf(author).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and its text must contain the
        // author's path.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/author/au-chan"))
        // Opened by its link, the page shares the loaded author's name as the title.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith(" - Peter Chan"))

        assertTrue(bar.findShowing(author.getString(R.string.icon_back_header))!!.performClick())
        // The back button finishes the activity rather than starting a new one.
        assertTrue(author.isFinishing)
    }

    @Test
    fun theFollowButtonAsksASignInThenAddsTheAuthorToMyNews() {
        // As an article's author name opens it: the id that My News follows by comes with the author.
        val intent = SCMPApplication.instance.createAuthorIntent(ActivityPropFactory.newAuthorActivityProp(
            authorUuid = "au-chan", authorName = "Peter Chan", urlAlias = "/author/au-chan"))
        val author = Robolectric.buildActivity(AuthorActivity::class.java, intent).setup().get()
        // The holder id comes from the author module's R, and the icon strings come from the app's
        // R.
        val bar = author.findViewById<View>(com.daltavel.scmpapp.author.R.id.author_page_action_bar_holder)!!
        val plus = author.getString(R.string.icon_plus)
        assertTrue(runUntil { bar.findShowing(plus) != null })
        bar.tap(plus)
        // With no profile saved, the follow tap opens AccountActivity instead of following.
        assertEquals(AccountActivity::class.java.name, shadowOf(author).nextStartedActivity.component?.className)

        // Signed in, the follow is saved.
        SCMPApplication.appComponent.accountManager.saveUserProfile(SCMPProfile(userId = "reader-8"))
        // Saving the profile is enough for the button to turn into a tick, with no second tap.
        assertTrue(runUntil { bar.findShowing(author.getString(R.string.icon_tick)) != null })
        val myNews = Robolectric.buildActivity(PersonalizationActivity::class.java, author.createPersonalizationIntent()).setup().get()
        assertTrue(runUntil { "Peter Chan" in myNews.window.decorView.shownTexts() })
        // The check uses the entity id "a-2", not the "au-chan" uuid carried in the intent.
        assertTrue(SCMPApplication.appComponent.personalizationManager().isFollowingEntity("a-2"))
    }

    companion object {
        /**
         * lateinit because it is set only in startServer.
         */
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
