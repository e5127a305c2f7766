/*
 * Kinds of content a screen can show: an article or an author.
 */
package app.ui;

public enum ContentType {
    ARTICLE,
    AUTHOR;
}
