/*
 * Screen kinds, each with the lowercase string returned by getValue; for example, HOME gives
 * "home".
 */
package app.content2;

import org.jetbrains.annotations.NotNull;

public enum ScreenType {
    ARTICLE("article"),
    HOME("home");

    ScreenType(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return value;
    }
}
