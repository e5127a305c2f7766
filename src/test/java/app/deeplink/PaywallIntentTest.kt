package app.deeplink

import android.app.Application
import app.config.LoginScreen
import app.ui.model.PaywallType
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.activity.InAppPurchaseActivity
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PaywallIntentTest {

    @Test
    @Config(application = Application::class)
    fun plusPaywallOpensThePlusPlanPageAndOthersTheMultiPlanPage() {
        val context = RuntimeEnvironment.getApplication()
        val plus = IntentFactory.paywallIntent(context, LoginScreen.PLUS_PAYWALL)
        assertEquals("com.daltavel.scmpapp.view.activity.InAppPurchaseActivity", plus.component?.className)
        assertEquals(PaywallType.PLUS_FULL_PAGE, plus.getSerializableExtra("iap_page_type"))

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
        val page = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup().get()
        var texts = emptyList<String>()
        assertTrue(runUntil {
            texts = page.findViewById<android.view.View>(R.id.fragment_iap_content_layout)?.shownTexts().orEmpty()
            texts.contains("Subscribe")
        })
        assertTrue(texts.containsAll(listOf("Subscribe for full access", "Unlimited access to every story, on all your devices.", "Subscription terms")))
        assertFalse(page.isFinishing)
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
