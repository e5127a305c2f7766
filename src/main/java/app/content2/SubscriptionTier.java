/*
 * Subscription tiers, each carrying the lowercase name returned by getValue; for example, PLUS
 * maps to "plus".
 */
package app.content2;

import org.jetbrains.annotations.NotNull;

public enum SubscriptionTier {
    DEFAULT("default"),
    YELLOW("yellow"),
    PLUS("plus");

    SubscriptionTier(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return value;
    }
}
