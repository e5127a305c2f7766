package app.remoteconfig;

import analytics.FirebaseTracker;
import javax.inject.Provider;

/**
 * Setters write RemoteConfigManager fields directly, so those fields must stay reachable from this
 * package.
 */
public final class RemoteConfigManagerInjector {
  private final Provider appInfoProvider;
  private final Provider versionControlManagerProvider;

  public RemoteConfigManagerInjector(Provider appInfoProvider, Provider versionControlManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectAppInfo(RemoteConfigManager instance, FirebaseTracker appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectVersionControlManager(RemoteConfigManager instance, VersionCheckDialog versionControlManager) {
    instance.versionControlManager = versionControlManager;
  }
}
