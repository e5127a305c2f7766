/*
 * Maps each paywall screen to the string id used to look it up, and turns such an id back into its
 * constant.
 */
package app.composer

enum class PaywallView(val viewId: String) {
    SUBSCRIPTION_ALERT_MINIMIZED("inline_subscription_minimized"),
    SUBSCRIPTION_ALERT_1("inline_subscription_1"),
    SUBSCRIPTION_ALERT_2("inline_subscription_2"),
    INLINE_PAYWALL("inline_paywall"),
    INLINE_ARCHIVEWALL("inline_archivewall"),
    PAYWALL_SUPPORT("paywall_support"),
    PAYWALL_NOT_SUPPORT("paywall_not_support"),
    IP_ACCESS_CLIENT("ip_access_client"),
    IP_ACCESS_CLIENT_ID("ip_access_client_id"),
    IP_ACCESS_NONE("ip_access_none"),
    LOGIN_IP_ACCESS("login_ip_access"),
    INLINE_VELOCITY_WALL("inline_velocitywall"),
    INLINE_REGISTER_WALL("loginwall"),
    V6_THREE_MONTH_FREE_ACCESS("v6_three_month_free_access"),
    HARD_LOGIN_WALL("hardloginwall"),
    NONE("");

    companion object {
        fun fromViewId(viewId: String): PaywallView {
            // Walks all constants and compares viewId exactly, case included, so "Inline_Paywall"
            // or any id not listed, such as "inline_paywall_2", resolves to NONE and never throws.
            return values().find { it.viewId == viewId } ?: NONE
        }
    }
}
