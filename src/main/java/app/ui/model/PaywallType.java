/*
 * Fourteen paywall variants as plain constants, none of which carries attached data.
 */
package app.ui.model;

public enum PaywallType {
    WELCOME,
    FULL_PAGE,
    ARTICLE,
    ARTICLE_ARCHIVE_WALL,
    ARTICLE_VELOCITY_WALL,
    SETTING_PAGE,
    SETTING_FULL_PAGE,
    THREE_MONTHS_WALL,
    ARTICLE_REGISTER_WALL,
    PLUS_FULL_PAGE,
    MULTI_PLAN_FULL_PAGE,
    PLUS_WALL,
    PLUS_DIALOG,
    HARD_SIGN_IN_WALL
}
