/*
 * Fills fields of a V4MigrationHelper. The constructor keeps three Providers, and three static
 * methods each assign one ready dependency to one V4MigrationHelper field. Each method is a single
 * assignment, so the calls can come in any order.
 */
package app.remoteconfig;

import app.settings.ToggleSettings;
import app.settings.UserSettings;
import javax.inject.Provider;

public final class V4MigrationHelperInjector {
  private final Provider appInitialProvider;
  private final Provider personalizationManagerProvider;
  private final Provider userSettingCacheProvider;

  /**
   * Stores the three Providers as given, with no null checks.
   */
  public V4MigrationHelperInjector(Provider appInitialProvider, Provider personalizationManagerProvider,
      Provider userSettingCacheProvider) {
    this.appInitialProvider = appInitialProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.userSettingCacheProvider = userSettingCacheProvider;
  }

  /**
   * The appInitial field takes a ToggleSettings.
   */
  public static void injectAppInitial(V4MigrationHelper instance, ToggleSettings appInitial) {
    instance.appInitial = appInitial;
  }

  /**
   * The personalizationManager field takes a PersonalizationManager.
   */
  public static void injectPersonalizationManager(V4MigrationHelper instance, PersonalizationManager personalizationManager) {
    instance.personalizationManager = personalizationManager;
  }

  /**
   * Although named for a user setting cache, this method writes the userSetting field.
   */
  public static void injectUserSettingCache(V4MigrationHelper instance, UserSettings userSettingCache) {
    instance.userSetting = userSettingCache;
  }
}
