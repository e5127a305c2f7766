/*
 * Three kinds of follow action: a topic, an author or a bookmark.
 */
package com.daltavel.scmpapp.common.global;

public enum FollowTarget {
    FOLLOW_TOPIC,
    FOLLOW_AUTHOR,
    BOOKMARK
}
