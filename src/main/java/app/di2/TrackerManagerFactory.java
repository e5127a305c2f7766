/*
 * Builds a TrackerManager from eleven dependencies: the factory holds a TrackerModule and eleven
 * raw providers, and each get() asks every provider for its value, casts it, and passes all eleven
 * to TrackerModule.provideTrackerManager. Since providers rather than values are stored,
 * dependencies are fetched again on every call. The static proxyProvideService and provideService
 * split the same path into a provider-taking step and a value-taking step, so callers can enter at
 * either level.
 */
package app.di2;

import analytics.AnalyticsTracker;
import analytics.AppsFlyerTracker;
import analytics.FirebaseTracker;
import analytics.GoogleAnalyticsTracker;
import app.analytics.FacebookEventTracker;
import app.analytics.RecommendTracker;
import app.analytics.TrackerManager;
import app.batch.BatchProfileManager;
import app.remoteconfig.BillingManager;
import app.remoteconfig.RemoteConfigManager;
import mf.AccountManager;
import app.settings.UserPreferences;
import app.di.Preconditions;
import javax.inject.Provider;

public final class TrackerManagerFactory implements Provider {
  /**
   * Holds the TrackerModule passed in as trackerModule; every path ends in its
   * provideTrackerManager.
   */
  private final TrackerModule serviceModule;
  
  private final Provider googleAnalyticsTrackerProvider;
  
  private final Provider recommendTrackerProvider;
  
  private final Provider remoteConfigManagerProvider;
  
  private final Provider firebaseTrackerProvider;
  
  private final Provider appsFlyerTrackerProvider;
  
  private final Provider facebookEventTrackerProvider;
  
  private final Provider analyticsTrackerProvider;
  
  private final Provider billingManagerProvider;
  
  /**
   * Its value is cast to AccountManager and passed as the sessionManager argument.
   */
  private final Provider sessionManagerProvider;
  
  private final Provider userPreferencesProvider;
  
  private final Provider batchProfileManagerProvider;
  
  /**
   * The eleven providers are positional and all of the raw Provider type, so swapping two in a
   * call compiles; the mistake shows only as a ClassCastException when get() casts the values.
   * None are null-checked here.
   */
  public TrackerManagerFactory(TrackerModule trackerModule, Provider googleAnalyticsTrackerProvider, Provider recommendTrackerProvider, Provider remoteConfigManagerProvider, Provider firebaseTrackerProvider, Provider appsFlyerTrackerProvider, Provider facebookEventTrackerProvider, Provider analyticsTrackerProvider, Provider billingManagerProvider, Provider sessionManagerProvider, Provider userPreferencesProvider, Provider batchProfileManagerProvider) {
    this.serviceModule = trackerModule;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.recommendTrackerProvider = recommendTrackerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.facebookEventTrackerProvider = facebookEventTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.batchProfileManagerProvider = batchProfileManagerProvider;
  }
  
  @Override
  public TrackerManager get() {
    // Passes the fields in the same order the constructor took them; this order must match
    // proxyProvideService's parameter list.
    return proxyProvideService(this.serviceModule, this.googleAnalyticsTrackerProvider, this.recommendTrackerProvider, this.remoteConfigManagerProvider, this.firebaseTrackerProvider, this.appsFlyerTrackerProvider, this.facebookEventTrackerProvider, this.analyticsTrackerProvider, this.billingManagerProvider, this.sessionManagerProvider, this.userPreferencesProvider, this.batchProfileManagerProvider);
  }
  
  public static TrackerManager proxyProvideService(TrackerModule trackerModule, Provider googleAnalyticsTrackerProvider, Provider recommendTrackerProvider, Provider remoteConfigManagerProvider, Provider firebaseTrackerProvider, Provider appsFlyerTrackerProvider, Provider facebookEventTrackerProvider, Provider analyticsTrackerProvider, Provider billingManagerProvider, Provider sessionManagerProvider, Provider userPreferencesProvider, Provider batchProfileManagerProvider) {
    // Arguments are evaluated left to right, so providers are asked from
    // googleAnalyticsTrackerProvider through batchProfileManagerProvider; if one throws or a cast
    // fails, the later providers are not called and no TrackerManager is built.
    return provideService(trackerModule, (GoogleAnalyticsTracker)googleAnalyticsTrackerProvider.get(), (RecommendTracker)recommendTrackerProvider.get(), (RemoteConfigManager)remoteConfigManagerProvider.get(), (FirebaseTracker)firebaseTrackerProvider.get(), (AppsFlyerTracker)appsFlyerTrackerProvider.get(), (FacebookEventTracker)facebookEventTrackerProvider.get(), (AnalyticsTracker)analyticsTrackerProvider.get(), (BillingManager)billingManagerProvider.get(), (AccountManager)sessionManagerProvider.get(), (UserPreferences)userPreferencesProvider.get(), (BatchProfileManager)batchProfileManagerProvider.get());
  }
  
  public static TrackerManager provideService(TrackerModule trackerModule, GoogleAnalyticsTracker googleAnalyticsTracker, RecommendTracker recommendTracker, RemoteConfigManager remoteConfigManager, FirebaseTracker firebaseTracker, AppsFlyerTracker appsFlyerTracker, FacebookEventTracker facebookEventTracker, AnalyticsTracker analyticsTracker, BillingManager billingManager, AccountManager sessionManager, UserPreferences userPreferences, BatchProfileManager batchProfileManager) {
    // The module receives the dependencies in this order; its result goes through
    // Preconditions.checkNotNull, and the cast to TrackerManager leaves the value unchanged.
    return (TrackerManager)Preconditions.checkNotNull(trackerModule.provideTrackerManager(googleAnalyticsTracker, recommendTracker, remoteConfigManager, firebaseTracker, appsFlyerTracker, facebookEventTracker, analyticsTracker, billingManager, sessionManager, userPreferences, batchProfileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static TrackerManagerFactory create(TrackerModule trackerModule, Provider googleAnalyticsTrackerProvider, Provider recommendTrackerProvider, Provider remoteConfigManagerProvider, Provider firebaseTrackerProvider, Provider appsFlyerTrackerProvider, Provider facebookEventTrackerProvider, Provider analyticsTrackerProvider, Provider billingManagerProvider, Provider sessionManagerProvider, Provider userPreferencesProvider, Provider batchProfileManagerProvider) {
    // Only forwards to the constructor, keeping its parameter order.
    return new TrackerManagerFactory(trackerModule, googleAnalyticsTrackerProvider, recommendTrackerProvider, remoteConfigManagerProvider, firebaseTrackerProvider, appsFlyerTrackerProvider, facebookEventTrackerProvider, analyticsTrackerProvider, billingManagerProvider, sessionManagerProvider, userPreferencesProvider, batchProfileManagerProvider);
  }
}
