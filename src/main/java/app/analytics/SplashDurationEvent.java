/*
 * Analytics event for splash screen duration: name and category share one fixed string, and
 * getDuration boxes the constructor's value into a Long.
 */
package app.analytics;

import analytics.AnalyticsEvent;

public final class SplashDurationEvent extends AnalyticsEvent {
  private final String name = "splash screen duration";
  private final String category = "splash screen duration";
  private final long duration;
  /**
   * Never assigned in this class, so getLabel returns null.
   */
  private String label;

  @Override
  public String getCategory() {
    return this.category;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  @Override
  public final Long getDuration() {
    return Long.valueOf(this.duration);
  }

  public SplashDurationEvent(long duration) {
    this.duration = duration;
  }
}
