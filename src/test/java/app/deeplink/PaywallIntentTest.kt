package app.deeplink

import android.app.Application
import app.config.LoginScreen
import app.ui.model.PaywallType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallIntentTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun plusPaywallOpensThePlusPlanPageAndOthersTheMultiPlanPage() {
        val plus = IntentFactory.paywallIntent(context, LoginScreen.PLUS_PAYWALL)
        assertEquals("com.daltavel.scmpapp.view.activity.InAppPurchaseActivity", plus.component?.className)
        assertEquals(PaywallType.PLUS_FULL_PAGE, plus.getSerializableExtra("iap_page_type"))

        val other = IntentFactory.paywallIntent(context, LoginScreen.LOGIN)
        assertEquals(PaywallType.MULTI_PLAN_FULL_PAGE, other.getSerializableExtra("iap_page_type"))
    }
}
