/*
 * Six constants naming where an article came from, ranging from recommendations to push
 * notifications.
 */
package com.daltavel.scmpapp.common.global;

public enum ArticleSource {
    ARTICLE_RECOMMEND,
    MASTHEAD,
    MY_NEWS,
    RAIL,
    BOOKMARK_LIST,
    PUSH_NOTIFICATION,
}
