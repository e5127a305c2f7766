package app.remoteconfig;

import app.settings.UserSettings;
import inject.SettingsStore;

public final class EditionConfigManagerInjector {
  private final SettingsStore userSettingProvider;

  public EditionConfigManagerInjector(SettingsStore userSettingProvider) {
    this.userSettingProvider = userSettingProvider;
  }

  /**
   * Assigns directly; calling again replaces the UserSettings already held.
   */
  public static void injectUserSetting(EditionConfigManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
