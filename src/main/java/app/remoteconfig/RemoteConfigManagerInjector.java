package app.remoteconfig;

import analytics.FirebaseTracker;
import inject.SettingsStore;

/**
 * Setters write RemoteConfigManager fields directly, so those fields must stay reachable from this
 * package.
 */
public final class RemoteConfigManagerInjector {
  private final SettingsStore appInfoProvider;
  private final SettingsStore versionControlManagerProvider;

  public RemoteConfigManagerInjector(SettingsStore appInfoProvider, SettingsStore versionControlManagerProvider) {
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
