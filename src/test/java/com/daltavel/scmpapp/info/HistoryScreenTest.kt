package com.daltavel.scmpapp.info

import android.app.AlertDialog
import app.api.model.SCMPProfile
import app.deeplink.IntentFactory
import app.deeplink.createHistoryIntent
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Reading history: articles of the content stand-in, read on the article page (which records what
 * it shows through ArticleRepository.saveArticle), are listed on the history page that the app's
 * intent opens, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @Test
    fun articlesReadAreListedOnTheHistoryPageNewestFirst() {
        // Sign-in isn't rebuilt: the reader's profile is saved as a sign-in would save it.
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        read("art-03", "Stocks close higher as trade talks resume")
        read("art-01", "Harbour ferry fares to rise next month")

        val intent = SCMPApplication.instance.createHistoryIntent()
        val screen = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().get().window.decorView
        val first = "Harbour ferry fares to rise next month"
        val second = "Stocks close higher as trade talks resume"
        val shown = runUntil { screen.shownTexts().containsAll(listOf(first, second)) }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), shown)
        assertEquals(listOf(first, second), texts.filter { it == first || it == second })
    }

    /** The bin of a day's header asks, then deletes that day's entries, and the page lists them no more. */
    @Test
    fun theBinOfADayDeletesItsEntriesAfterTheQuestion() {
        SCMPApplication.appComponent.accountManager().saveUserProfile(SCMPProfile(userId = "reader-1"))
        val headline = "Stocks close higher as trade talks resume"
        read("art-03", headline)
        val screen = Robolectric.buildActivity(InfoActivity::class.java, SCMPApplication.instance.createHistoryIntent()).setup().get().window.decorView
        assertTrue(runUntil { headline in screen.shownTexts() })

        screen.tap(screen.context.getString(R.string.icon_rubbish_bin))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(screen.shownTexts().toString(), runUntil { headline !in screen.shownTexts() })
    }

    /** Opens the article as a home tile opens it; the article page records what it shows. */
    private fun read(entityUuid: String, headline: String) {
        val intent = IntentFactory.createArticleIntent(SCMPApplication.instance, ArticleActivityProp(articleUuId = entityUuid))
        val page = Robolectric.buildActivity(ArticlesActivity::class.java, intent).setup().get()
        assertTrue(runUntil { headline in page.window.decorView.shownTexts() })
        page.finish()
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
