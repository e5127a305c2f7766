/*
 * Fills fields of an AdvertManager. The constructor keeps seven javax.inject Providers, and seven
 * static methods each assign one ready dependency to the AdvertManager field of the same name.
 * Because each method is a single assignment, the methods can be called in any order, and calling
 * one twice leaves the second value in place.
 */
package app.remoteconfig;

import mf.AccountManager;
import app.analytics.TrackerManager;
import app.settings.UserPreferences;
import javax.inject.Provider;

public final class AdvertManagerInjector {
  private final Provider settingsManagerProvider;
  private final Provider appPreferencesProvider;
  private final Provider billingManagerProvider;
  private final Provider editionManagerProvider;
  private final Provider firebaseManagerProvider;
  private final Provider sessionManagerProvider;
  private final Provider trackerManagerProvider;

  /**
   * Stores each Provider as given, in the order the parameters are listed; no argument is checked
   * for null.
   */
  public AdvertManagerInjector(Provider settingsManagerProvider, Provider appPreferencesProvider,
      Provider billingManagerProvider, Provider editionManagerProvider,
      Provider firebaseManagerProvider, Provider sessionManagerProvider,
      Provider trackerManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.editionManagerProvider = editionManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * The settingsManager field is typed AccountManager here.
   */
  public static void injectSettingsManager(AdvertManager instance, AccountManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectAppPreferences(AdvertManager instance, UserPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The billingManager field receives a BillingManager.
   */
  public static void injectBillingManager(AdvertManager instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectEditionManager(AdvertManager instance, EditionConfigManager editionManager) {
    instance.editionManager = editionManager;
  }

  public static void injectFirebaseManager(AdvertManager instance, RemoteConfigManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * The sessionManager field receives a PianoManager2, not an AccountManager as settingsManager
   * does.
   */
  public static void injectSessionManager(AdvertManager instance, PianoManager2 sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The trackerManager field receives the TrackerManager imported from app.analytics.
   */
  public static void injectTrackerManager(AdvertManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
