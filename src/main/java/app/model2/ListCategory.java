/*
 * List categories paired with title-case labels from getValue; MY_LIST, for instance, yields "My
 * List" with a space.
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

public enum ListCategory {
    MY_LIST("My List"),
    SECTIONS("Sections"),
    TOPICS("Topics"),
    AUTHORS("Authors");

    ListCategory(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return value;
    }
}
