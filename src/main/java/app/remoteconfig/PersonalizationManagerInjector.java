package app.remoteconfig;

import app.analytics.TrackerManager;
import app.settings.UserSettings;
import inject.SettingsStore;

/**
 * Fills PersonalizationManager's dependencies one field at a time. The target fields must stay
 * reachable from this package.
 */
public final class PersonalizationManagerInjector {
  private final SettingsStore accountManagerProvider;
  private final SettingsStore toastMessageManagerProvider;
  private final SettingsStore trackerManagerProvider;
  private final SettingsStore userSettingProvider;

  /**
   * All four parameters have the same type, so the compiler cannot catch them being swapped.
   */
  public PersonalizationManagerInjector(SettingsStore accountManagerProvider,
      SettingsStore toastMessageManagerProvider, SettingsStore trackerManagerProvider,
      SettingsStore userSettingProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.toastMessageManagerProvider = toastMessageManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.userSettingProvider = userSettingProvider;
  }

  /**
   * Null is stored as given, and a later call overwrites the earlier value.
   */
  public static void injectAccountManager(PersonalizationManager instance, SessionManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectToastMessageManager(PersonalizationManager instance, EventDispatcher2 toastMessageManager) {
    instance.toastMessageManager = toastMessageManager;
  }

  public static void injectTrackerManager(PersonalizationManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectUserSetting(PersonalizationManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
