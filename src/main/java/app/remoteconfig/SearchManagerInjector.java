/*
 * Fills fields of the imported SearchManager. The constructor keeps two Providers, and two static
 * methods write a TrackerManager and a UserSettings into the fields of the same names.
 */
package app.remoteconfig;

import app.analytics.TrackerManager;
import app.settings.UserSettings;
import com.daltavel.scmpapp.manager.SearchManager;
import javax.inject.Provider;

public final class SearchManagerInjector {
  private final Provider trackerManagerProvider;
  private final Provider userSettingProvider;

  /**
   * Stores both Providers as given.
   */
  public SearchManagerInjector(Provider trackerManagerProvider, Provider userSettingProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.userSettingProvider = userSettingProvider;
  }

  public static void injectTrackerManager(SearchManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectUserSetting(SearchManager instance, UserSettings userSetting) {
    instance.userSetting = userSetting;
  }
}
