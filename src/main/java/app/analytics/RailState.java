/*
 * Two rail states, each paired with a fixed display label that getValue returns.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum RailState {
  MINIMIZED("Minimized"),
  ENLARGED("Enlarged");

  @NotNull
  private final String value;

  RailState(String value) {
    this.value = value;
  }

  @NotNull
  public final String getValue() {
    return this.value;
  }
}
