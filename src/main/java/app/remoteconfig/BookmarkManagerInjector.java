/*
 * Fills fields of a BookmarkManager. The constructor keeps six javax.inject Providers, and six
 * static methods each write one ready dependency straight into one BookmarkManager field. Each
 * method is a single assignment with no check, so the caller decides the order and any repeat call
 * overwrites the field.
 */
package app.remoteconfig;

import mf.AccountManager;
import app.analytics.TrackerManager;
import app.settings.UserSettings;
import javax.inject.Provider;

public final class BookmarkManagerInjector {
  private final Provider accountManagerProvider;
  private final Provider bookmarkSyncProvider;
  private final Provider snackbarMessageManagerProvider;
  private final Provider toastMessageManagerProvider;
  private final Provider trackerManagerProvider;
  private final Provider userSettingProvider;

  /**
   * Stores the six Providers as given; none is checked for null.
   */
  public BookmarkManagerInjector(Provider accountManagerProvider, Provider bookmarkSyncProvider,
      Provider snackbarMessageManagerProvider, Provider toastMessageManagerProvider,
      Provider trackerManagerProvider, Provider userSettingProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.bookmarkSyncProvider = bookmarkSyncProvider;
    this.snackbarMessageManagerProvider = snackbarMessageManagerProvider;
    this.toastMessageManagerProvider = toastMessageManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.userSettingProvider = userSettingProvider;
  }

  public static void injectAccountManager(BookmarkManager instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The bookmarkSync field is filled with a BillingManager instance.
   */
  public static void injectBookmarkSync(BookmarkManager instance, BillingManager bookmarkSync) {
    instance.bookmarkSync = bookmarkSync;
  }

  /**
   * The snackbarMessageManager field takes a SnackbarHelper.
   */
  public static void injectSnackbarMessageManager(BookmarkManager instance,
      SnackbarHelper snackbarMessageManager) {
    instance.snackbarMessageManager = snackbarMessageManager;
  }

  /**
   * The toastMessageManager field takes an EventDispatcher2.
   */
  public static void injectToastMessageManager(BookmarkManager instance, EventDispatcher2 toastMessageManager) {
    instance.toastMessageManager = toastMessageManager;
  }

  public static void injectTrackerManager(BookmarkManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  /**
   * The userSetting field takes UserSettings, whose Provider is named userSettingProvider.
   */
  public static void injectUserSetting(BookmarkManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
