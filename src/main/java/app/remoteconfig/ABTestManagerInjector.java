package app.remoteconfig;

import app.analytics.TrackerManager;
import inject.SettingsStore;

/**
 * Holds one provider per ABTestManager dependency that the static setters below can fill.
 */
public final class ABTestManagerInjector {
  private final SettingsStore appConfigManagerProvider;
  private final SettingsStore firebaseManagerProvider;
  private final SettingsStore trackerManagerProvider;

  public ABTestManagerInjector(SettingsStore appConfigManagerProvider, SettingsStore firebaseManagerProvider,
      SettingsStore trackerManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * Writes the field directly with no null check; null is stored as given, and a second call
   * replaces the first value.
   */
  public static void injectAppConfigManager(ABTestManager instance, AppConfigLoader appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectFirebaseManager(ABTestManager instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectTrackerManager(ABTestManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
