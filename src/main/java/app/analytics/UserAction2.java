/*
 * Enumerates four user actions, each mapped to a fixed human-readable label that getValue returns.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum UserAction2 {
  IMPRESSION("Impression"),
  CLICK_SUBSCRIBE("Click Subscribe"),
  CLOSE("Close"),
  SIGN_IN("Sign in");

  @NotNull
  private final String value;

  UserAction2(String value) {
    this.value = value;
  }

  @NotNull
  public final String getValue() {
    return this.value;
  }
}
