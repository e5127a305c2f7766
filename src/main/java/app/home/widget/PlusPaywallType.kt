package app.home.widget

/**
 * What the Plus paywall shows a reader: it follows the reader's login and subscription.
 */
enum class PlusPaywallType {
    LOADING,
    EMPTY,
    NON_LOGIN,
    NON_SUBSCRIBER,
    NON_SUBSCRIBER_NON_PLUS_USER,
    CHURN_USER,
    WEB_SUBSCRIBER,
    WEB_SUBSCRIBER_NON_PLUS_USER,
    WEB_PLUS_SUBSCRIBER,
    IAP_SUBSCRIBER,
    IAP_PLUS_SUBSCRIBER,
    IN_APP_BOUND_USER
}
