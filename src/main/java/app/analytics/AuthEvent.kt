/*
 * Defines login and registration analytics events whose action and label come from the two enums'
 * display strings, not the enum names. The labelled login event fixes the category to "Login" and
 * can append a suffix to the source text. The register event fixes the category to "Register" and
 * uses the source text alone.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class AuthEvent : AnalyticsEvent() {
    class AuthLabeledEvent(action: AuthAction, event: AuthSource, private val labelSuffix: String = "") : AuthEvent() {
        private val _category: String = "Login"
        private val _action: String
        private val _label: String

        init {
            this._action = action.value
            val value = event.value
            // A blank or whitespace-only suffix is dropped; otherwise AuthSource.BOOKMARK with
            // suffix "x" gives the label "Bookmark - x".
            _label = if (labelSuffix.isBlank()) value else "$value - $labelSuffix"
        }

        override val action: String get() {
            return _action
        }

        override val category: String get() {
            return _category
        }

        override val label: String get() {
            return _label
        }
    }

    class RegisterEvent(action: AuthAction, event: AuthSource) : AuthEvent() {
        private val _category = "Register"
        private val _action: String
        private val _label: String

        init {
            this._action = action.value
            _label = event.value
        }

        override val action: String get() {
            return _action
        }

        override val category: String get() {
            return _category
        }

        override val label: String get() {
            return _label
        }
    }

    /**
     * Each value string is what is sent as the action, so renaming a constant leaves reports
     * unchanged but editing its string changes them; some values already hold a full
     * slash-separated path.
     */
    enum class AuthAction(val value: String) {
        SCMP_ACCOUNT("SCMP Account"),
        FACEBOOK("Facebook Connect"),
        GOOGLE("Google"),
        LOGIN_GOOGLE_CLICK("Login/Google/Click"),
        LOGIN_OTHER_METHOD_CLICK("Login/Other Methods/Click")
    }

    /**
     * The value strings become event labels and are sent exactly as written, including the
     * lower-case ones.
     */
    enum class AuthSource(val value: String) {
        BOOKMARK("Bookmark"),
        MY_NEWS("My News"),
        COMMENT("Comment"),
        HISTORY("Reading History"),
        MENU("Menu"),
        GENERAL_PROMO("General Promotion"),
        PROMO_BOOKMARK("Promotion - Bookmark"),
        PROMO_HISTORY("Promotion - Reading History"),
        PROMO_MYNEWS("Promotion - Personalisation"),
        TOPIC_ALERT("Alert"),
        PROMO_CORONAVIRUS("Promotion - Coronavirus"),

        LANDING("Welcome"),
        LANDING_2("2nd Welcome"),
        INTERNAL_WEBVIEW("Internal Webview"),
        NEWSLETTER_WIDGET_INLINE("Newsletter widget - article inline"),
        ONBOARD_WITH_CAMPAIGN("Onboarding with campaign"),
        ONBOARD_WITHOUT_CAMPAIGN("Onboarding without campaign"),
        V6_CAMPAIGN_PROMO_BUTTON("V6 campaign promo button"),
        CAMPAIGN_PAYWALL("campaign paywall"),
        CAMPAIGN_SUBSCRIBE_BUTTON("campaign subscribe button"),
        INAPP_PURCHASE("subscription page"),
        PAYWALL("paywall")
    }
}
