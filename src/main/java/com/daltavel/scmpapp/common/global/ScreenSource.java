/*
 * Eight constants naming a source screen, such as the article top, a topic or onboarding.
 */
package com.daltavel.scmpapp.common.global;

public enum ScreenSource {
    ARTICLE_TOP,
    SECTION,
    TOPIC,
    AUTHOR,
    MYNEWS_INDEX,
    ONBOARDING,
    HOMEPAGE_TOPIC,
    TOPIC_WIDGET
}
