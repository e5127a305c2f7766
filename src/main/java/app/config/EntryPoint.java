/*
 * Places from which a flow can start: onboarding, home, paywall or an article's subscribe button.
 */
package app.config;

public enum EntryPoint {
    ONBOARDING,
    HOME,
    PAYWALL,
    ARTICLE_SUBSCRIBE_BTN
}
