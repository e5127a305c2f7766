/*
 * Three constants naming which feed a list of content comes from.
 */
package com.daltavel.scmpapp.common.global;

public enum FeedSource {
    WHATS_NEWS,
    RAIL,
    SECTION
}
