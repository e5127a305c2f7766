/*
 * Item kinds with capitalised strings from getValue; for example, AUTHOR gives "Author".
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

public enum ItemType {
    SECTION("Section"),
    TOPIC("Topic"),
    AUTHOR("Author");

    ItemType(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return value;
    }
}
