package com.daltavel.scmpapp.info

import android.content.Context
import android.view.View
import app.analytics.SaveNewsEvent
import app.api.model.SCMPProfile
import app.deeplink.createInfoIntent
import app.remoteconfig.BookmarkManager
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.info.view.fragment.BookmarkFragment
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

/**
 * A reader bookmarks an article through the app's BookmarkManager, and the bookmarks screen that
 * the app's info intent opens draws it from the content stand-in; a signed-out reader saves
 * nothing and is asked to sign in there.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkScreenTest {

    @Test
    fun bookmarkedArticleIsListedOnTheBookmarksScreen() {
        bookmarkAnArticleSignedIn()

        assertTrue(bookmarksScreenShows { "Business | Stocks close higher as trade talks resume" })
    }

    @Test
    fun tappingTheFlagOnTheBookmarksScreenRemovesTheBookmark() {
        val bookmarks = bookmarkAnArticleSignedIn()

        // The card's flag is the action item that the list tags "Bookmark".
        val info = Robolectric.buildActivity(InfoActivity::class.java, SCMPApplication.instance.createInfoIntent()).setup().get()
        runUntil { info.window.decorView.findViewWithTag<View>("Bookmark") != null }
        info.window.decorView.findViewWithTag<View>("Bookmark").performClick()
        runUntil { bookmarks.savedArticles.value.orEmpty().isEmpty() }
        assertTrue(bookmarksScreenShows { it.getString(R.string.bookmarks_empty_title) })
    }

    @Test
    fun signedOutReaderIsAskedToSignInInsteadOfBookmarking() {
        val bookmarks = SCMPApplication.instance.bookmarkManager
        bookmarks.bookmark(entityUuid = "art-03", articleId = "3000003",
            page = SaveNewsEvent.BookmarkPage.ARTICLE, followTarget = null)
        assertEquals(emptyList<String>(), bookmarks.savedArticles.value.orEmpty())

        assertTrue(bookmarksScreenShows { it.getString(R.string.bookmarks_empty_login) })
    }

    /** Opens the bookmarks screen as the app's info intent does and waits until its list draws [text]. */
    private fun bookmarksScreenShows(text: (Context) -> String): Boolean {
        val info = Robolectric.buildActivity(InfoActivity::class.java, SCMPApplication.instance.createInfoIntent()).setup().get()
        return runUntil {
            info.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().firstOrNull()?.view?.shownTexts().orEmpty().contains(text(info))
        }
    }

    /** Sign-in isn't rebuilt: the reader's profile is saved as a sign-in would save it. */
    private fun bookmarkAnArticleSignedIn(): BookmarkManager {
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        val bookmarks = SCMPApplication.instance.bookmarkManager
        bookmarks.bookmark(entityUuid = "art-03", articleId = "3000003",
            page = SaveNewsEvent.BookmarkPage.ARTICLE, followTarget = null)
        runUntil { bookmarks.savedArticles.value.orEmpty() == listOf("art-03") }
        return bookmarks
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
