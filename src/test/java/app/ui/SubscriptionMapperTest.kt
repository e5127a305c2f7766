/*
 * Builds Play Billing ProductDetails from JSON and checks how toProductModel and
 * toSubscriptionPage combine them with InAppPurchaseConfig entries into InAppPurchase models. For
 * a trial offer, the free phase supplies the price and offer period, and the yearly phase is kept
 * as the original price. A base plan alone has no offer period. A config whose product was not
 * loaded still gets a default entry in its slot.
 */
package app.ui

import android.app.Application
import app.model2.InAppPurchase
import app.model2.InAppPurchaseConfig
import app.model2.InAppPurchaseOffer
import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionMapperTest {

    /** Store product details as Play Billing parses them from the store's JSON. */
    private fun product(vararg offers: String): ProductDetails {
        // Only subscriptionOfferDetails varies between tests; every other field describes the same
        // yearly product.
        val json = """{"productId":"yearly","type":"subs","title":"Yearly","name":"Yearly","description":"All articles",""" +
            """"subscriptionOfferDetails":[${offers.joinToString(",")}]}"""
        // The String constructor is not public, so reflection makes it accessible in order to
        // build an instance straight from JSON.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json)
    }

    /**
     * offerId is written only when given, so a null leaves the key out, as for a base plan.
     */
    private fun offer(offerId: String?, vararg phases: String) =
        """{"basePlanId":"p1y",${offerId?.let { "\"offerId\":\"$it\"," } ?: ""}"offerIdToken":"token",""" +
            """"pricingPhases":[${phases.joinToString(",")}],"offerTags":[]}"""

    /**
     * One pricing phase in HKD. recurrenceMode and billingCycleCount are the same for every phase
     * built here.
     */
    private fun phase(period: String, micros: Long, price: String) =
        """{"billingPeriod":"$period","priceCurrencyCode":"HKD","formattedPrice":"$price",""" +
            """"priceAmountMicros":$micros,"recurrenceMode":1,"billingCycleCount":1}"""

    /**
     * Prices are in micros, millionths of a unit, so 59.99 is 59_990_000.
     */
    private val yearlyPrice = phase("P1Y", 59_990_000, "HK$59.99")

    @Test
    fun trialOfferKeepsTheRecurringPriceAsOriginalAndTheTrialAsIntroductory() {
        val config = InAppPurchaseConfig(
            title = "Yearly", productId = "yearly", basePlanId = "p1y",
            offers = listOf(InAppPurchaseOffer(title = "One week free", offerId = "trial"))
        )
        // The phases come in order: a free week first, then the yearly price.
        val purchase = product(offer("trial", phase("P1W", 0, "HK$0"), yearlyPrice)).toProductModel(config)

        assertEquals("trial", purchase.offerId)
        // The later, recurring phase gives originalPrice and its micros. price and offerPeriod
        // come from the first phase.
        assertEquals("HK$59.99", purchase.originalPrice)
        assertEquals(59_990_000L, purchase.originalPriceAmountMicros)
        assertEquals("HK$0", purchase.price)
        assertEquals("P1Y", purchase.subscriptionPeriod)
        assertEquals("P1W", purchase.offerPeriod)
        // The matched offer's title in the config takes the place of the config's own title.
        assertEquals("One week free", purchase.displayTitle)
    }

    @Test
    fun basePlanWithoutOfferHasNoOfferPeriodAndUsesTheConfigText() {
        val config = InAppPurchaseConfig(title = "Yearly", productId = "yearly", basePlanId = "p1y")
        val purchase = product(offer(null, yearlyPrice)).toProductModel(config)

        assertEquals("P1Y", purchase.subscriptionPeriod)
        assertNull(purchase.offerPeriod)
        assertEquals("Yearly", purchase.displayTitle)
    }

    @Test
    fun configWithoutALoadedProductGetsAnEmptyEntryInItsPlace() {
        val configs = listOf(
            InAppPurchaseConfig(productId = "yearly", basePlanId = "p1y"),
            InAppPurchaseConfig(productId = "not-in-store")
        )
        val page = listOf(product(offer(null, yearlyPrice))).toSubscriptionPage(configs, countryCode = "US", showPlusOnly = true)

        val details = page.getSubscribeDetails()!!
        // Entries follow the config order. The product missing from the store keeps its slot as a
        // default InAppPurchase, whose productId is null.
        assertEquals(listOf("yearly", null), details.map { it.productId })
        assertEquals(InAppPurchase(), details[1])
        // showPlusOnly true is expected to appear as the subject's value, and country code US
        // makes isUs true.
        assertTrue(page.getSubject().value == true)
        assertTrue(page.isUs())
    }
}
