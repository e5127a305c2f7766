package app.remoteconfig;

import app.analytics.TrackerManager;
import inject.SettingsStore;

/**
 * Fills NewslettersManager's fields directly; making any of them private would break these
 * setters.
 */
public final class NewslettersManagerInjector {
  private final SettingsStore accountManagerProvider;
  private final SettingsStore settingsManagerProvider;
  private final SettingsStore toastMessageManagerProvider;
  private final SettingsStore trackerManagerProvider;

  /**
   * Four parameters of one type mean a swapped pair is not caught by the compiler.
   */
  public NewslettersManagerInjector(SettingsStore accountManagerProvider, SettingsStore settingsManagerProvider,
      SettingsStore toastMessageManagerProvider, SettingsStore trackerManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.toastMessageManagerProvider = toastMessageManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * No null check is made, and each call replaces the value already held.
   */
  public static void injectAccountManager(NewslettersManager instance, SessionManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectSettingsManager(NewslettersManager instance, SnackbarHelper settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectToastMessageManager(NewslettersManager instance, EventDispatcher2 toastMessageManager) {
    instance.toastMessageManager = toastMessageManager;
  }

  public static void injectTrackerManager(NewslettersManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
