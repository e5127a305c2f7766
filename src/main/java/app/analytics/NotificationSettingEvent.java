/*
 * Analytics event for a notification setting: the constructor builds the parameter bundle once,
 * and the getters return the fixed name and that bundle.
 */
package app.analytics;

import android.os.Bundle;

import analytics.FaEvent;

public final class NotificationSettingEvent extends FaEvent {
  private final String eventName = "myaccount_notification_sys";
  private final Bundle params;

  @Override
  public String getName() {
    return this.eventName;
  }

  @Override
  public Bundle getRawParams() {
    return this.params;
  }

  public NotificationSettingEvent(boolean enabled) {
    Bundle bundle = new Bundle();
    bundle.putString("notification_type", "marketing_message_from_examplenews");
    // A true argument records on, false records off.
    bundle.putString("status", enabled ? "on" : "off");
    this.params = bundle;
  }
}
