package app.remoteconfig;

import app.analytics.TrackerManager;
import inject.SettingsStore;

/**
 * Sets RailManager's dependencies directly, so its fields must stay visible within this package.
 */
public final class RailManagerInjector {
  private final SettingsStore editionManagerProvider;
  private final SettingsStore firebaseManagerProvider;
  private final SettingsStore trackerProvider;

  /**
   * The parameters share one type, so the compiler cannot detect a wrong argument order.
   */
  public RailManagerInjector(SettingsStore editionManagerProvider, SettingsStore firebaseManagerProvider,
      SettingsStore trackerProvider) {
    this.editionManagerProvider = editionManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Stores the argument as given; a later call overwrites the value.
   */
  public static void injectEditionManager(RailManager instance, EditionConfigManager editionManager) {
    instance.editionManager = editionManager;
  }

  public static void injectFirebaseManager(RailManager instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectTracker(RailManager instance, TrackerManager tracker) {
    instance.tracker = tracker;
  }
}
