/*
 * Fills fields of an EditionConfigManager. It keeps one Provider, and one static method writes a
 * UserSettings into the userSetting field.
 */
package app.remoteconfig;

import app.settings.UserSettings;
import javax.inject.Provider;

public final class EditionConfigManagerInjector {
  private final Provider userSettingProvider;

  public EditionConfigManagerInjector(Provider userSettingProvider) {
    this.userSettingProvider = userSettingProvider;
  }

  public static void injectUserSetting(EditionConfigManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
