/*
 * Five home slot kinds as plain constants with no attached data.
 */
package app.ui.model;

public enum HomeSlotType {
    HOME_HERO,
    HOME_GBA,
    HOME_FEATURE_PACKAGE,
    ARTICLE_TOPIC_WIDGET,
    DEFAULT
}
