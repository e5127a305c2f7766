/*
 * Sends page view, meter limit, subscription and login events to the Facebook app events logger,
 * which is created once from the application. Each method fills a fresh Bundle with a content type
 * tag plus its own fields, then logs it under a standard or custom event name.
 */
package app.analytics

import android.app.Application
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

class FacebookEventTracker(private val application: Application) {
    private val analytics: AppEventsLogger = AppEventsLogger.newLogger(application)

    fun logPageView(pageUrl: String?) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "PageView")
        parameters.putString("fb_page_url", pageUrl)
        analytics.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters)
    }

    fun logMeterLimitReached(urlAlias: String, isLoggedIn: Boolean) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "MeterLimitReached")
        parameters.putString("fb_page_url", urlAlias)
        // The login state is sent as an integer: 1 when logged in and 0 otherwise.
        parameters.putInt("fb_is_login", if (isLoggedIn) 1 else 0)
        analytics.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters)
    }

    fun logPaidSubscriptionCart(currency: String, amount: Double, subTerm: String?) {
        // Without a subscription term nothing is logged; otherwise amount is passed as the event's
        // value to sum, alongside the currency.
        subTerm ?: return
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "PaidSubsCart")
        parameters.putString("fb_sub_term", subTerm)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        analytics.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, amount, parameters)
    }

    fun logSubscriptionPageView(isLoggedIn: Boolean) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "SubscriptionPage")
        parameters.putInt("fb_is_login", if (isLoggedIn) 1 else 0)
        analytics.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters)
    }

    fun logLoginSuccess() {
        // Sent with no parameters, under a custom name rather than one of the SDK constants.
        analytics.logEvent("fb_login_success")
    }

}
