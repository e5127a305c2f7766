/*
 * Topic kinds with a type string from getType; for example, SUPER_TOPIC maps to "super".
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

public enum TopicType2 {
    SUPER_TOPIC("super"),
    NONE("");

    TopicType2(String type) {
        this.type = type;
    }

    @NotNull
    private final String type;

    @NotNull
    public final String getType() {
        return type;
    }
}
