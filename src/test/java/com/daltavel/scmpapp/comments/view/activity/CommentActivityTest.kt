package com.daltavel.scmpapp.comments.view.activity

import org.robolectric.RuntimeEnvironment
import app.deeplink.createCommentIntent
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The comment screen of an article loads the article's top comment (most replies first) from the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {

    @Test
    fun commentsOfTheArticleLoad() {
        val intent = RuntimeEnvironment.getApplication()
            .createCommentIntent("3000001", "Harbour ferry fares to rise next month")
        val comments = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
        val root = comments.window.decorView
        runUntil { "Fares keep going up." in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), "Fares keep going up." in root.shownTexts())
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
