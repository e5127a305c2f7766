package com.daltavel.scmpapp.info

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.api.model.SCMPProfile
import app.deeplink.createHistoryIntent
import app.model3.Document
import app.ui.model.ArticleType
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import io.reactivex.schedulers.Schedulers
import mapper.toArticleUIModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import state.DataLoadState

/**
 * Reading history: articles of the content stand-in, recorded as the article page records what it
 * shows (ArticleRepository.saveArticle), are listed on the history page that the app's intent
 * opens, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @Test
    fun articlesReadAreListedOnTheHistoryPageNewestFirst() {
        // Sign-in isn't rebuilt: the reader's profile is saved as a sign-in would save it.
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        read("art-03")
        read("art-01")

        val intent = SCMPApplication.instance.createHistoryIntent()
        val screen = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get().window.decorView
        val first = "Harbour ferry fares to rise next month"
        val second = "Stocks close higher as trade talks resume"
        val shown = runUntil { screen.shownTexts().containsAll(listOf(first, second)) }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), shown)
        assertEquals(listOf(first, second), texts.filter { it == first || it == second })
    }

    /** Loads the article from the stand-in as the article page does and records it as read. */
    private fun read(entityUuid: String) {
        var article: Document? = null
        val config = QueryConfig.ArticleDetailQueryConfig(entityUuid, ArticleType.ARTICLE, emptyList())
        val loading = SCMPApplication.dataComponent.articleQuery().queryArticle(config)
            .subscribeOn(Schedulers.io())
            .subscribe { state ->
                ((state as? DataLoadState.Success<*>)?.data as? QueryResponse.ArticleDetailQueryResponse)
                    ?.let { article = it.data as? Document }
            }
        runUntil { article != null }
        loading.dispose()
        SCMPApplication.appComponent.imageLoader.saveArticle(article!!.toArticleUIModel())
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
