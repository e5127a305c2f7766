package app.analytics

import analytics.AnalyticsEvent
import app.util.codec.encodeBase64

/**
 * category takes a BindMethod, not a string, and defaults to IAP.
 */
class SubscriptionBindEvent(action: BindAction, token:String? = null, productId:String? = null, orderId:String? = null,
                            isPiano:Boolean = false, errorCode:String? = null, errorMessage:String? = null,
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
    private val platform = if (isPiano) "piano" else "other"
    private val categoryName = category.value
    private val actionName = action.value
    /**
     * Success label: Base64 of the token, then product id and order id, joined by ';'. A null
     * token is encoded as empty, and null ids print as "null". Failures also append the platform
     * and errorCode:errorMessage. Any other action gives an empty label.
     */
    private val detail = when(action) {
        BindAction.SUCCESS,
        BindAction.AUTO_BIND_SUCCESS -> {
            val receipt = token?:""
            "${receipt.toByteArray().encodeBase64().trim()};$productId;$orderId"
        }
        BindAction.FAIL,
        BindAction.AUTO_BIND_FAIL -> {
            val receipt = token?:""
            "${receipt.toByteArray().encodeBase64().trim()};$productId;$orderId;$platform;$errorCode:$errorMessage"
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
