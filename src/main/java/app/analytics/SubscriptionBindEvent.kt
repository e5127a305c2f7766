package app.analytics

import analytics.AnalyticsEvent
import app.util.codec.encodeBase64

/**
 * category takes a BindMethod, not a string, and defaults to IAP.
 */
class SubscriptionBindEvent(action: BindAction, email:String? = null, appUserId:String? = null, orderId:String? = null,
                            api:Boolean = false, userCode:String? = null, error:String? = null,
                            category: BindMethod = BindMethod.IAP) : AnalyticsEvent() {


    enum class BindAction(val value:String) {
        IMPRESSION("impression"),
        AUTO_BIND_SUCCESS("auto bind success"),
        AUTO_BIND_FAIL("auto bind fail"),
        SUCCESS("Bind success"),
        FAIL("Bind fail"),
        DO_IT_LATER("do it later"),
        LINK("link"),
        CANCEL("cancel"),
        NOT_BOUND_YET_IMPRESSION("not bound yet/impression")
    }
    enum class BindMethod(val value:String) {
        IAP("Subscription binding - IAP"),
        PROFILE("Subscription binding - profile"),
        WEB("Subscription binding - web"),
    }

    /**
     * The platform only appears in the failure label.
     */
    private val platform = if (api) "piano" else "other"
    private val categoryName = category.value
    private val actionName = action.value
    /**
     * Success label: Base64 of the email, then app user id and order id, joined by ';'. A null
     * email is encoded as empty, and null ids print as "null". Failures also append the platform
     * and userCode:error. Any other action gives an empty label.
     */
    private val detail = when(action) {
        BindAction.SUCCESS,
        BindAction.AUTO_BIND_SUCCESS -> {
            val receipt = email?:""
            "${receipt.toByteArray().encodeBase64().trim()};$appUserId;$orderId"
        }
        BindAction.FAIL,
        BindAction.AUTO_BIND_FAIL -> {
            val receipt = email?:""
            "${receipt.toByteArray().encodeBase64().trim()};$appUserId;$orderId;$platform;$userCode:$error"
        }
        else -> ""
    }

    override val category
        get() = categoryName
    override val name
        get() = actionName
    override val label
        get() = detail
}
