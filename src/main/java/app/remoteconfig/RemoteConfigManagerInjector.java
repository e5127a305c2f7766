/*
 * Fills fields of a RemoteConfigManager. The constructor keeps two Providers, and two static
 * methods each write one ready dependency into one field.
 */
package app.remoteconfig;

import analytics.FirebaseTracker;
import javax.inject.Provider;

public final class RemoteConfigManagerInjector {
  private final Provider firebaseTrackerProvider;
  private final Provider versionControlManagerProvider;

  public RemoteConfigManagerInjector(Provider firebaseTrackerProvider, Provider versionControlManagerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
  }

  /**
   * The firebaseTracker field takes the FirebaseTracker imported from package analytics.
   */
  public static void injectFirebaseTracker(RemoteConfigManager instance, FirebaseTracker firebaseTracker) {
    instance.firebaseTracker = firebaseTracker;
  }

  /**
   * The versionControlManager field takes a VersionCheckDialog.
   */
  public static void injectVersionControlManager(RemoteConfigManager instance, VersionCheckDialog versionControlManager) {
    instance.versionControlManager = versionControlManager;
  }
}
