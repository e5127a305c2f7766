/*
 * Two Robolectric tests of the in-app browser. One starts BrowserActivity from the intent that
 * IntentFactory.createWebViewIntent builds, waits until the browser frame holds a WebView, and
 * reads the last address that WebView loaded. The other loads an embed address into a bare
 * BrowserView and reads the HTML it handed to loadData. A content server is started once for the
 * class and stopped after all tests.
 */
package com.daltavel.scmpapp.view.activity

import android.webkit.WebView
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.customview.BrowserView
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

/** The in-app browser, opened as the settings' help row opens it, loads the page marked as read in the app. */
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    @Test
    fun browserLoadsTheLinkForTheApp() {
        val intent = IntentFactory.createWebViewIntent(RuntimeEnvironment.getApplication(), "https://help.publisher.example/faq")
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        var page: WebView? = null
        // The lambda stores the frame's first child in page as a side effect, so page holds the
        // WebView once runUntil's check passes; a child that is not a WebView leaves page null.
        runUntil {
            page = browser.findViewById<FrameLayout>(R.id.fragment_browser_frame)?.getChildAt(0) as? WebView
            page != null
        }
        // If runUntil gave up without a WebView, page!! throws here before the comparison; the
        // expected value is the given address with a platform=app query added.
        assertEquals("https://help.publisher.example/faq?platform=app", shadowOf(page!!).lastLoadedUrl)
    }

    /** An embedded page, such as a map in an article's body, loads in a frame at its own address. */
    @Test
    fun anEmbeddedPageIsFramedAtItsAddress() {
        val view = BrowserView(RuntimeEnvironment.getApplication())
        view.loadUrlWithReferer("https://maps.example/embed?pb=harbour", true)
        // lastLoadData records only a loadData call, so a view that loaded the address directly
        // would leave it null and fail here.
        val html = shadowOf(view).lastLoadData.data
        // The generated markup is the assertion message, so a failure shows the whole page that
        // was built.
        assertTrue(html, html.contains("src=\"https://maps.example/embed?pb=harbour\""))
    }

    companion object {
        /**
         * Kept in the companion so the class-level stopServer can reach the server that
         * startServer made.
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
