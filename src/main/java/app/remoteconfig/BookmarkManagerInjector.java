package app.remoteconfig;

import app.analytics.TrackerManager;
import app.settings.UserSettings;
import inject.SettingsStore;

/**
 * Six providers, one for each BookmarkManager field that the static setters below can assign.
 */
public final class BookmarkManagerInjector {
  private final SettingsStore accountManagerProvider;
  private final SettingsStore bookmarkSyncProvider;
  private final SettingsStore snackbarMessageManagerProvider;
  private final SettingsStore remoteConfigProvider;
  private final SettingsStore trackerManagerProvider;
  private final SettingsStore userSettingProvider;

  /**
   * All six parameters share one type, so passing them in the wrong order still compiles.
   */
  public BookmarkManagerInjector(SettingsStore accountManagerProvider, SettingsStore bookmarkSyncProvider,
      SettingsStore snackbarMessageManagerProvider, SettingsStore remoteConfigProvider,
      SettingsStore trackerManagerProvider, SettingsStore userSettingProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.bookmarkSyncProvider = bookmarkSyncProvider;
    this.snackbarMessageManagerProvider = snackbarMessageManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.userSettingProvider = userSettingProvider;
  }

  /**
   * Each setter writes a BookmarkManager field directly, so those fields must not become private.
   * Null is stored as given.
   */
  public static void injectAccountManager(BookmarkManager instance, SessionManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectBookmarkSync(BookmarkManager instance, BillingManager bookmarkSync) {
    instance.bookmarkSync = bookmarkSync;
  }

  public static void injectSnackbarMessageManager(BookmarkManager instance,
      SnackbarHelper snackbarMessageManager) {
    instance.snackbarMessageManager = snackbarMessageManager;
  }

  public static void injectRemoteConfig(BookmarkManager instance, EventDispatcher2 remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectTrackerManager(BookmarkManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectUserSetting(BookmarkManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
