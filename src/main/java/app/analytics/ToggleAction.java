/*
 * Two toggle actions, collapse and expand, each carrying a fixed label that getAction returns.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ToggleAction {
  COLLAPSE("Collapse"),
  EXPAND("Expand");

  @NotNull
  private final String action;

  @NotNull
  public final String getAction() {
    return this.action;
  }

  private ToggleAction(String action) {
    this.action = action;
  }
}
