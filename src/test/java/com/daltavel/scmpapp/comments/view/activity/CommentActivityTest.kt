/*
 * A Robolectric test opens CommentActivity for an article id and title and waits until all of that
 * article's comments from the content server are drawn. It then checks their order.
 */
package com.daltavel.scmpapp.comments.view.activity

import org.robolectric.RuntimeEnvironment
import app.deeplink.createCommentIntent
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The comment screen of an article lists every comment of the article, each with its writer, from the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {

    @Test
    fun everyCommentOfTheArticleIsShown() {
        val intent = RuntimeEnvironment.getApplication()
            .createCommentIntent("3000001", "Harbour ferry fares to rise next month")
        val comments = Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
        val root = comments.window.decorView
        // Each expected text is the writer's name, a newline, then the comment. Amy Ho appears
        // twice with different comments.
        val all = listOf("Amy Ho\nFares keep going up.", "Ben Lau\nFuel costs are real.", "Amy Ho\nWalk instead.")
        runUntil { root.shownTexts().containsAll(all) }
        // The filter keeps the screen order and every repeat, so a missing, extra or reordered
        // comment fails.
        assertEquals(all, root.shownTexts().filter { it in all })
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
