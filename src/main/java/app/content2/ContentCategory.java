/*
 * Fixed set of content categories, each carrying the string returned by getValue; for example,
 * ARTICLE_TYPE gives "articleType".
 */
package app.content2;

import org.jetbrains.annotations.NotNull;

public enum ContentCategory {
    ARTICLE_TYPE("articleType"),
    SECTION("section"),
    TOPIC("topic"),
    UNKNOWN("unknown");

    ContentCategory(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return value;
    }
}
