/*
 * Kinds of source a feed can be built from, with no string values attached.
 */
package app.model2;

public enum FeedSourceType {
    MY_NEWS, SECTION, SUB_SECTION, CHANNEL, SUB_CHANNEL, TOPIC
}
