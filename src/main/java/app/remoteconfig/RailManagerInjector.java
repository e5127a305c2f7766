/*
 * Fills fields of a RailManager. The constructor keeps three Providers, and three static methods
 * each write one ready dependency into one RailManager field, in any order the caller likes.
 */
package app.remoteconfig;

import app.analytics.TrackerManager;
import javax.inject.Provider;

public final class RailManagerInjector {
  private final Provider editionManagerProvider;
  private final Provider firebaseManagerProvider;
  private final Provider trackerProvider;

  public RailManagerInjector(Provider editionManagerProvider, Provider firebaseManagerProvider,
      Provider trackerProvider) {
    this.editionManagerProvider = editionManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The editionManager field receives an EditionConfigManager.
   */
  public static void injectEditionManager(RailManager instance, EditionConfigManager editionManager) {
    instance.editionManager = editionManager;
  }

  /**
   * The firebaseManager field receives a RemoteConfigManager.
   */
  public static void injectFirebaseManager(RailManager instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Writes the tracker field, whose Provider is named trackerProvider.
   */
  public static void injectTracker(RailManager instance, TrackerManager tracker) {
    instance.tracker = tracker;
  }
}
