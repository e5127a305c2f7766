/*
 * Fills fields of an ABTestManager. The constructor keeps three javax.inject Providers, and three
 * static methods each assign one ready dependency to one field. The static methods take finished
 * instances rather than Providers, and they can be called in any order.
 */
package app.remoteconfig;

import app.analytics.TrackerManager;
import javax.inject.Provider;

public final class ABTestManagerInjector {
  private final Provider appConfigManagerProvider;
  private final Provider firebaseManagerProvider;
  private final Provider trackerManagerProvider;

  public ABTestManagerInjector(Provider appConfigManagerProvider, Provider firebaseManagerProvider,
      Provider trackerManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * Writes the given AppConfigLoader into appConfigManager. The assignment compiles only while
   * that field stays visible from this package, and a later call replaces the earlier value.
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
