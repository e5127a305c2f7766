/*
 * Fills fields of a PersonalizationManager. The constructor keeps four javax.inject Providers, and
 * four static methods each write one ready dependency into one PersonalizationManager field. Each
 * method is a plain assignment, so the calls may come in any order and the last value written
 * stays.
 */
package app.remoteconfig;

import mf.AccountManager;
import app.analytics.TrackerManager;
import app.settings.UserSettings;
import javax.inject.Provider;

public final class PersonalizationManagerInjector {
  private final Provider accountManagerProvider;
  private final Provider toastMessageManagerProvider;
  private final Provider trackerManagerProvider;
  private final Provider userSettingProvider;

  /**
   * Stores the four Providers as given, with no null checks.
   */
  public PersonalizationManagerInjector(Provider accountManagerProvider,
      Provider toastMessageManagerProvider, Provider trackerManagerProvider,
      Provider userSettingProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.toastMessageManagerProvider = toastMessageManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.userSettingProvider = userSettingProvider;
  }

  /**
   * The accountManager field takes the AccountManager imported from package mf.
   */
  public static void injectAccountManager(PersonalizationManager instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The toastMessageManager field takes an EventDispatcher2.
   */
  public static void injectToastMessageManager(PersonalizationManager instance, EventDispatcher2 toastMessageManager) {
    instance.toastMessageManager = toastMessageManager;
  }

  public static void injectTrackerManager(PersonalizationManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  /**
   * The userSetting field takes UserSettings, whose Provider is named userSettingProvider.
   */
  public static void injectUserSetting(PersonalizationManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
