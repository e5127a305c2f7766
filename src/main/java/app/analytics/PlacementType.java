/*
 * Enumerates placement kinds, each mapped to a fixed human-readable label that getValue returns.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum PlacementType {
  OPINION_RAIL("Opinion Rail"),
  LIVE_RAIL("Live Rail"),
  /**
   * This label does not follow the constant name.
   */
  MENU_FOOTER("Menu Bottom Bar"),
  ARTICLE_HEADER("Article Header"),
  ACCOUNT_PROFILE("My Account"),
  PROMO_BUTTON("Promo Button");

  @NotNull
  private final String value;

  PlacementType(String value) {
    this.value = value;
  }

  @NotNull
  public final String getValue() {
    return this.value;
  }
}
