/*
 * Each of the three constants carries a fixed dimension name that getValue returns.
 * TOOL_BAR_HEIGHT carries "action_bar_size", not a name that matches its own.
 */
package com.daltavel.scmpapp.common.global;

import org.jetbrains.annotations.NotNull;

public enum SystemDimen {
    STATUS_BAR_HEIGHT("status_bar_height"), NAVIGATION_BAR_HEIGHT("navigation_bar_height"), TOOL_BAR_HEIGHT("action_bar_size");

    private SystemDimen(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    private final String value;
}
