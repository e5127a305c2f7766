/*
 * Tests the paywall intent factory and the in-app purchase page it opens. The first test only
 * inspects intents under a plain Application. The others carry no Config, so Robolectric uses the
 * manifest's application. They build the real page, poll until its texts are drawn and tap words
 * inside Litho-drawn text. A content server is started once for the class and stopped after all
 * tests, and nextStarted reads started intents from the application's shadow.
 */
package app.deeplink

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.config.LoginScreen
import app.ui.model.PaywallType
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.login.view.activity.AccountActivity
import com.daltavel.scmpapp.menu.view.activity.PageActivity
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.InAppPurchaseActivity
import com.facebook.litho.ComponentHost
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PaywallIntentTest {

    @Test
    @Config(application = Application::class)
    fun plusPaywallOpensThePlusPlanPageAndOthersTheMultiPlanPage() {
        val context = RuntimeEnvironment.getApplication()
        // The plus paywall opens InAppPurchaseActivity with the page type in the iap_page_type
        // extra.
        val plus = IntentFactory.paywallIntent(context, LoginScreen.PLUS_PAYWALL)
        assertEquals("com.daltavel.scmpapp.view.activity.InAppPurchaseActivity", plus.component?.className)
        assertEquals(PaywallType.PLUS_FULL_PAGE, plus.getSerializableExtra("iap_page_type"))

        // Any other screen, here LOGIN, gets the multi-plan page.
        val other = IntentFactory.paywallIntent(context, LoginScreen.LOGIN)
        assertEquals(PaywallType.MULTI_PLAN_FULL_PAGE, other.getSerializableExtra("iap_page_type"))
    }

    /**
     * The plan page as the sign-in screen opens it: the billing stand-in has no products for the
     * reader (unpaid), so the page offers the subscription with its terms and stays open.
     */
    @Test
    fun planPageOffersTheSubscriptionToAnUnpaidReader() {
        val intent = IntentFactory.paywallIntent(SCMPApplication.instance, LoginScreen.LOGIN)
        // setup() drives the activity to resumed and visible.
        val page = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup().get()
        // Written by the polling lambda, so the assertions below see its last read.
        var texts = emptyList<String>()
        assertTrue(runUntil {
            // Null while the layout is missing, which keeps the poll going.
            texts = page.findViewById<android.view.View>(R.id.fragment_iap_content_layout)?.shownTexts().orEmpty()
            texts.contains("Subscribe")
        })
        assertTrue(texts.containsAll(listOf("Subscribe for full access", "Unlimited access to every story, on all your devices.", "Subscription terms")))
        // The page stays open rather than finishing.
        assertFalse(page.isFinishing)
    }

    /**
     * The billing stand-in's store offers no product, so Subscribe opens the subscription page; the
     * footer's words open the sign-in screen, the store's subscriptions and the terms page.
     */
    @Test
    fun subscribeAndTheFootersWordsOpenTheirPages() {
        // The decor view is the root, so every drawn text is searched.
        val page = Robolectric.buildActivity(InAppPurchaseActivity::class.java,
            IntentFactory.paywallIntent(SCMPApplication.instance, LoginScreen.LOGIN)).setup().get().window.decorView
        assertTrue(runUntil { "Subscribe" in page.shownTexts() })
        page.tap("Subscribe")
        // Subscribe opens the internal browser on the subscription URL with platform=app.
        assertEquals("https://subscribe.news.example/?platform=app", nextStarted().getStringExtra("InternalBrowser.url"))
        // Each nextStarted call takes one intent off the queue, so taps and checks must alternate.
        tapWord(page, "Sign in")
        assertEquals(AccountActivity::class.java.name, nextStarted().component?.className)
        tapWord(page, "Restore")
        assertEquals("https://play.google.com/store/account/subscriptions?platform=app", nextStarted().getStringExtra("InternalBrowser.url"))
        tapWord(page, "Terms and conditions")
        assertEquals(PageActivity::class.java.name, nextStarted().component?.className)
    }

    /**
     * Pops the next started intent; it is null when none is queued.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Taps [word] where a drawn text links it. */
    private fun tapWord(root: View, word: String) {
        // Finds the first drawn text that holds the word and throws if there is none.
        val text = root.shownTexts().first { word in it }
        val host = root.findShowing(text) as ComponentHost
        // The Litho host's text item equal to that text, taken as a Spanned so its spans can be
        // read.
        val shown = host.textContent.textItems.first { it.toString() == text } as Spanned
        // The span over the word's first character must be the only ClickableSpan there, and
        // calling onClick with the host acts as a tap.
        shown.getSpans(text.indexOf(word), text.indexOf(word) + 1, ClickableSpan::class.java).single().onClick(host)
    }

    companion object {
        /**
         * Shared by all tests in the class; it is set before the first test and stopped after the
         * last.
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
