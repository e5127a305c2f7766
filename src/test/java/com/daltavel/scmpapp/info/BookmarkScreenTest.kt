package com.daltavel.scmpapp.info

import androidx.lifecycle.ViewModelProvider
import app.analytics.SaveNewsEvent
import app.api.model.SCMPProfile
import app.deeplink.createInfoIntent
import app.ui.model.ArticleUIModel2
import app.ui.model.EmptyNodeUIModel
import app.ui.model.HistoryMode
import app.ui.model.UIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.info.view.fragment.BookmarkFragment
import com.daltavel.scmpapp.info.viewmodel.BookmarkViewModel
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A reader bookmarks an article through the app's BookmarkManager, and the bookmarks screen that
 * the app's info intent opens lists it from the content stand-in; a signed-out reader saves
 * nothing and is asked to sign in there.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkScreenTest {

    @Test
    fun bookmarkedArticleIsListedOnTheBookmarksScreen() {
        // Sign-in isn't rebuilt: the reader's profile is saved as a sign-in would save it.
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        val bookmarks = SCMPApplication.instance.bookmarkManager
        bookmarks.bookmark(entityUuid = "art-03", articleId = "3000003",
            page = SaveNewsEvent.BookmarkPage.ARTICLE, followTarget = null)
        runUntil { bookmarks.savedArticles.value.orEmpty() == listOf("art-03") }

        val headlines = bookmarksScreenList { it.any { node -> node is ArticleUIModel2 } }
            .filterIsInstance<ArticleUIModel2>().map { it.headline }
        assertEquals(listOf("Stocks close higher as trade talks resume"), headlines)
    }

    @Test
    fun signedOutReaderIsAskedToSignInInsteadOfBookmarking() {
        val bookmarks = SCMPApplication.instance.bookmarkManager
        bookmarks.bookmark(entityUuid = "art-03", articleId = "3000003",
            page = SaveNewsEvent.BookmarkPage.ARTICLE, followTarget = null)
        assertEquals(emptyList<String>(), bookmarks.savedArticles.value.orEmpty())

        val list = bookmarksScreenList { it.any { node -> node is EmptyNodeUIModel } }
        assertEquals(listOf(HistoryMode.BOOKMARK_LOGIN), list.map { (it as? EmptyNodeUIModel)?.getEmptyNodeType() })
    }

    /** Opens the bookmarks screen as the app's info intent does and waits until its list is [loaded]. */
    private fun bookmarksScreenList(loaded: (List<UIModel>) -> Boolean): List<UIModel> {
        val intent = SCMPApplication.instance.createInfoIntent()
        val info = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get()
        var list = emptyList<UIModel>()
        runUntil {
            val page = info.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().firstOrNull()
            list = page?.let { ViewModelProvider(it)[BookmarkViewModel::class.java].itemsLiveData.value.orEmpty().flatten() }.orEmpty()
            loaded(list)
        }
        return list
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
