/*
 * Editorial channels, each holding a fixed identifier string read through getValue; only one
 * channel is defined.
 */
package app.ui.model;

import org.jetbrains.annotations.NotNull;

public enum EditorialChannel {
    SCMP_EDITORIAL("0c207279-a4b6-4b24-bcc4-fb9fde64acd3");

    @NotNull
    private final String value;

    private EditorialChannel(String value) {
        this.value = value;
    }


    @NotNull
    public final String getValue() {
        return this.value;
    }
}
