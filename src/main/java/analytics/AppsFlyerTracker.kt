/*
 * Wraps the AppsFlyer SDK singleton: the SDK is initialized once when the tracker is built, and
 * each later method either sets the customer user ID or sends one named event with an optional
 * parameter map. Every call uses the application context captured at construction, so the tracker
 * can outlive any activity.
 */
package analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import logging.Logger

class AppsFlyerTracker(private val application: Application) {
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    private val context: Context = application.applicationContext

    init {
        // Init runs in the constructor, so every method below works on an SDK that already has its
        // key and listener.
        appsFlyerLib.init(
            "YOUR_APPSFLYER_DEV_KEY",
            AppsFlyerListener(context),
            context
        )
    }

    fun clearUserId() {
        appsFlyerLib.setCustomerUserId("")

        Logger.instance.log("[appsFlyerLib] clean UUID")
    }

    fun setUserId(uuid: String?) {
        uuid?.let {
            appsFlyerLib.setCustomerUserId(it)
            Logger.instance.log("[appsFlyerLib] set CUID: $it")
        }

        // The login event is sent even when uuid is null, in which case the customer user ID is
        // left as it was.
        appsFlyerLib.logEvent(context, "login_success", null)
    }

    fun logPageView(urlAlias: String) = appsFlyerLib.logEvent(
        context,
        "all_page",
        mapOf(
            Pair("url", urlAlias)
        )
    )

    fun logPurchase(currency: String?, price: String?, afContentType: String?, orderId: String) {
        // Null arguments are left out of the map rather than sent as null values, while orderId is
        // always included; for example currency "USD", price null and type null give
        // {af_currency=USD, af_content_id=orderId}.
        buildMap {
            currency?.let { put(value = it, key = "af_currency") }
            price?.let { put(value = it, key = "af_revenue") }
            afContentType?.let { put(value = it, key = "af_content_type") }
            put(value = orderId, key = "af_content_id")
        }.run{
            appsFlyerLib.logEvent(
                context,
                "app_purchase_success",
                this
            )
        }
    }

    /**
     * The login entry is a Boolean, so this map mixes String and Boolean values.
     */
    fun logMeterLimitReached(urlAlias: String, isLogined: Boolean) = appsFlyerLib.logEvent(
        context,
        "meter_limit_reached",
        mapOf(
            Pair("url", urlAlias),
            Pair("login", isLogined)
        )
    )

    fun logShoppingCart(currency: String, amount: String, subscriptionTerm: String) = appsFlyerLib.logEvent(
        context,
        "shopping_cart",
        mapOf(
            Pair("af_currency", currency),
            Pair("af_revenue", amount),
            Pair("af_content_type", subscriptionTerm)
        )
    )

    fun logSubscriptionPage(urlAlias: String) = appsFlyerLib.logEvent(
        context,
        "subscription_page",
        mapOf(
            Pair("url", urlAlias)
        )
    )

    fun getAppsFlyerUid(): String? = appsFlyerLib.getAppsFlyerUID(context)

    fun logInstall() = appsFlyerLib.logEvent(context, "app_install", null)

    fun logAppOpened() = appsFlyerLib.logEvent(context, "af_app_opened", null)
}
