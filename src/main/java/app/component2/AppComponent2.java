/*
 * Builds one application-wide object graph and hands out its parts. Builder gathers module
 * objects, and build() rejects missing required ones and creates defaults for the rest. The
 * private constructor then runs initialize, which gives each dependency its own memoizing provider
 * made from a factory, a module and earlier providers. Accessors cast and return the single value
 * behind a provider. The set and inject methods fill objects the caller made from those same
 * providers, through static injector helpers, and four more objects are made lazily under the
 * component's lock.
 */
package app.component2;

import android.content.Context;

import app.analytics.TrackerManager;

import app.analytics2.AppsFlyerTrackerFactory;
import app.analytics2.AnalyticsTrackerFactory;
import app.analytics2.AnalyticsFactory;
import app.analytics2.NetworkConnectivityMonitorFactory;
import app.analytics2.FirebaseTrackerFactory;
import app.analytics2.FirebaseAnalyticsFactory;
import app.analytics2.GoogleAnalyticsTrackerFactory;
import app.analytics2.GoogleAnalyticsFactory;
import app.analytics2.PreferencesFactory;

import app.application.ApplicationInjector;

import app.batch.BatchProfileManager;

import app.composer.ComposerFacade;
import app.composer.RaldeTixRepository;

import app.content2.FieldInjectorFactory;
import app.content2.NotificationChannelManager;
import app.content2.TopicSubscriptionManager;

import app.deeplink.ArticleUrlResolver;
import app.deeplink.ConfigBinder;

import app.di2.ABTestManagerFactory;
import app.di2.AdvertManagerFactory;
import app.di2.AppConfigLoaderFactory;
import app.di2.AppInfoFactory;
import app.di2.AppModule;
import app.di2.ArticleRepositoryFactory;
import app.di2.ArticleUrlResolverFactory;
import app.di2.BatchProfileManagerFactory;
import app.di2.BillingManagerFactory;
import app.di2.BookmarkManagerFactory;
import app.di2.CacheCleanerFactory;
import app.di2.CacheManagerFactory;
import app.di2.CampaignManagerFactory;
import app.di2.ContextFactory;
import app.di2.EditionConfigManagerFactory;
import app.di2.EventDispatcher2Factory;
import app.di2.FirebaseRemoteLogManagerFactory;
import app.di2.FloatingVideoManagerFactory;
import app.di2.LoadingOverlayFactory;
import app.di2.LoginPromotionManagerFactory;
import app.di2.MediaCacheManagerFactory;
import app.di2.MyNewsSchedulerFactory;
import app.di2.NewslettersManagerFactory;
import app.di2.NotificationChannelManagerFactory;
import app.di2.NotificationModule;
import app.di2.PersonalizationManagerFactory;
import app.di2.PianoManager2Factory;
import app.di2.RailManagerFactory;
import app.di2.RemoteConfigFactory;
import app.di2.RemoteConfigManagerFactory;
import app.di2.RemoteConfigModule;
import app.di2.ApplicationFactory;
import app.di2.SearchManagerFactory;
import app.di2.SectionSelectorFactory;
import app.di2.SecurityBoxModule;
import app.di2.TrackerManagerFactory;
import app.di2.ServiceModule;
import app.di2.SessionManagerFactory;
import app.di2.RegistrationRepositoryFactory;
import app.di2.LoginRepositoryFactory;
import app.di2.SnackbarHelperFactory;
import app.di2.ToggleSettingsFactory;
import app.di2.TopicSubscriptionManagerFactory;
import app.di2.FacebookEventTrackerFactory;
import app.di2.TrackerModule;
import app.di2.RecommendTrackerFactory;
import app.di2.UserPreferencesFactory;
import app.di2.UserSettingsFactory;
import app.di2.V4MigrationHelperFactory;
import app.di2.VersionCheckDialogFactory;

import app.piano2.PianoClientFactory;
import app.piano2.PianoConfig;
import app.piano2.PianoConfigFactory;
import app.piano2.PianoServiceFactory;

import app.remoteconfig.ABTestManager;
import app.remoteconfig.ABTestManagerInjector;
import app.remoteconfig.AdvertManager;
import app.remoteconfig.AdvertManagerInjector;
import app.remoteconfig.AppConfigLoader;
import app.remoteconfig.BillingManager;
import app.remoteconfig.BookmarkManager;
import app.remoteconfig.BookmarkManagerInjector;
import app.remoteconfig.CacheCleaner;
import app.remoteconfig.CacheManager;
import app.remoteconfig.CacheManagerInjector;
import app.remoteconfig.CampaignManager;
import app.remoteconfig.CampaignManagerInjector;
import app.remoteconfig.EditionConfigManager;
import app.remoteconfig.EditionConfigManagerInjector;
import app.remoteconfig.EventDispatcher2;
import app.remoteconfig.FirebaseRemoteLogManager;
import app.remoteconfig.FloatingVideoManager;
import app.remoteconfig.LoadingOverlay;
import app.remoteconfig.LoginPromotionManager;
import app.remoteconfig.MediaCacheManager;
import app.remoteconfig.MyNewsScheduler;
import app.remoteconfig.NewslettersManager;
import app.remoteconfig.NewslettersManagerInjector;
import app.remoteconfig.PersonalizationManager;
import app.remoteconfig.PersonalizationManagerInjector;
import app.remoteconfig.PianoManager2;
import app.remoteconfig.PianoManager2Injector;
import app.remoteconfig.RailManager;
import app.remoteconfig.RailManagerInjector;
import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.RemoteConfigManagerInjector;
import app.remoteconfig.SearchManagerInjector;
import app.remoteconfig.SectionSelector;
import mf.AccountManager;
import app.remoteconfig.SnackbarHelper;
import app.remoteconfig.V4MigrationHelper;
import app.remoteconfig.V4MigrationHelperInjector;
import app.remoteconfig.VersionCheckDialog;
import app.remoteconfig.ArticleRepository;

import app.security.storage.SecurityDataStore;

import app.settings.AppInfo;
import app.settings.ToggleSettings;
import app.settings.UserPreferences;
import app.settings.UserSettings;

import analytics.FirebaseTracker;

import com.daltavel.scmpapp.common.application.SCMPApplication;
import com.daltavel.scmpapp.manager.SearchManager;
import com.daltavel.scmpapp.view.activity.BaseActivity;
import com.daltavel.scmpapp.view.activity.DeepLinkActivity;

import io.piano.android.api.PianoClient;

import network.NetworkConnectivityMonitor;

/**
 * Holds one provider per dependency; each is assigned once in initialize and then read by every
 * accessor and inject method. The constructor is private, so Builder.build() is the only way to
 * get an instance.
 */
public final class AppComponent2 {
  /**
   * Every field is typed javax.inject.Provider, so each read is cast to the expected type. A field mixed up with
   * another still compiles and fails only at runtime with ClassCastException.
   */
  private javax.inject.Provider context;

  private javax.inject.Provider application;

  private javax.inject.Provider v4MigrationHelper;

  private javax.inject.Provider userSettings;

  private javax.inject.Provider toggleSettings;

  private javax.inject.Provider personalizationManager;

  private javax.inject.Provider remoteConfigManager;

  private javax.inject.Provider appConfigLoader;

  private javax.inject.Provider versionCheckDialog;

  private javax.inject.Provider mediaCacheManager;

  private javax.inject.Provider cacheCleaner;

  private javax.inject.Provider cacheManager;

  private javax.inject.Provider articleUrlResolver;

  private javax.inject.Provider userPreferences;

  private javax.inject.Provider appInfo;

  /**
   * Feeds both the session manager's factory and getSecurityDataStore, so both see the same store.
   */
  private javax.inject.Provider securityDataStore;

  private javax.inject.Provider loginRepository;

  private javax.inject.Provider registrationRepository;

  /**
   * Every reader casts this value to AccountManager, so whatever SessionManagerFactory yields has
   * to be one.
   */
  private javax.inject.Provider sessionManager;

  private javax.inject.Provider recommendTracker;

  private javax.inject.Provider googleAnalytics;

  private javax.inject.Provider googleAnalyticsTracker;

  private javax.inject.Provider firebaseAnalytics;

  private javax.inject.Provider firebaseTracker;

  private javax.inject.Provider appsFlyerTracker;

  private javax.inject.Provider facebookEventTracker;

  private javax.inject.Provider analyticsTracker;

  private javax.inject.Provider billingManager;

  private javax.inject.Provider batchProfileManager;

  private javax.inject.Provider trackerManager;

  private javax.inject.Provider notificationChannelManager;

  /**
   * Built from the service module rather than the app module. Advert, rail and article URL
   * resolver injection read it, as do the menu accessors at the end of the class.
   */
  private javax.inject.Provider editionConfigManager;

  private javax.inject.Provider snackbarHelper;

  private javax.inject.Provider sectionSelector;

  private javax.inject.Provider topicSubscriptionManager;

  /**
   * Holds what RemoteConfigFactory yields; injectApplication casts it to Firebase's
   * FirebaseRemoteConfig.
   */
  private javax.inject.Provider firebaseRemoteConfig;

  private javax.inject.Provider eventDispatcher;

  private javax.inject.Provider abTestManager;

  private javax.inject.Provider articleRepository;

  /**
   * Both raldeTixRepository's factory and injectApplication read this memoized provider, so they
   * share one PianoClient once it exists.
   */
  private javax.inject.Provider pianoClient;

  /**
   * Filled by PianoConfigFactory rather than a factory of its own name; injectPianoManager2,
   * getEventBus and composerFacade() read it.
   */
  private javax.inject.Provider composerFacade;

  /**
   * Built by PianoServiceFactory from the Piano config and the pianoClient provider;
   * injectPianoManager2 is its only reader.
   */
  private javax.inject.Provider raldeTixRepository;

  private javax.inject.Provider bookmarkManager;

  private javax.inject.Provider loginPromotionManager;

  private javax.inject.Provider floatingVideoManager;

  private javax.inject.Provider advertManager;

  private javax.inject.Provider firebaseRemoteLogManager;

  private javax.inject.Provider myNewsScheduler;

  private javax.inject.Provider campaignManager;

  private javax.inject.Provider loadingOverlay;

  private javax.inject.Provider newslettersManager;

  private javax.inject.Provider railManager;

  /**
   * This is the only provider made from the preferences factory, which is why build() refuses to
   * run without that factory.
   */
  private javax.inject.Provider networkConnectivityMonitor;

  private javax.inject.Provider searchManager;

  private javax.inject.Provider pianoManager;

  private AppModule appModule;

  /**
   * Each factory is wrapped in Dagger's DoubleCheck.provider: the first get() builds the value,
   * and every later get() returns that same object for the component's lifetime, even when two
   * first calls race. Factories receive provider fields, not values. A field passed here before
   * its own assignment would still hold null, so each line must stay below the lines of the fields
   * it passes.
   */
  private void initialize(final Builder builder) {
    // Context and application are assigned first because many later factories take one of them as
    // an argument.
    this.context = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.application = dagger.internal.DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    this.v4MigrationHelper = dagger.internal.DoubleCheck.provider(V4MigrationHelperFactory.create(builder.appModule, context));
    this.userSettings = dagger.internal.DoubleCheck.provider(UserSettingsFactory.create(builder.appModule, context));
    this.toggleSettings = dagger.internal.DoubleCheck.provider(ToggleSettingsFactory.create(builder.appModule, context));
    this.personalizationManager = dagger.internal.DoubleCheck.provider(PersonalizationManagerFactory.create(builder.appModule));
    this.remoteConfigManager = dagger.internal.DoubleCheck.provider(RemoteConfigManagerFactory.create(builder.appModule));
    this.appConfigLoader = dagger.internal.DoubleCheck.provider(AppConfigLoaderFactory.create(builder.appModule));
    this.versionCheckDialog = dagger.internal.DoubleCheck.provider(VersionCheckDialogFactory.create(builder.appModule));
    this.mediaCacheManager = dagger.internal.DoubleCheck.provider(MediaCacheManagerFactory.create(builder.appModule));
    this.cacheCleaner = dagger.internal.DoubleCheck.provider(CacheCleanerFactory.create(builder.appModule));
    this.cacheManager = dagger.internal.DoubleCheck.provider(CacheManagerFactory.create(builder.appModule));
    this.articleUrlResolver = dagger.internal.DoubleCheck.provider(ArticleUrlResolverFactory.create(builder.appModule));
    this.userPreferences = dagger.internal.DoubleCheck.provider(UserPreferencesFactory.create(builder.appModule, context));
    this.appInfo = dagger.internal.DoubleCheck.provider(AppInfoFactory.create(builder.appModule, context));
    // The simple name AnalyticsFactory is imported from app.analytics2, so the di2 class of that
    // name must be written in full. It receives the security box module, which build() always
    // creates itself because Builder has no setter for it.
    this.securityDataStore = dagger.internal.DoubleCheck.provider(app.di2.AnalyticsFactory.create(builder.securityBoxModule, context));
    this.loginRepository = dagger.internal.DoubleCheck.provider(LoginRepositoryFactory.create(builder.appModule));
    this.registrationRepository = dagger.internal.DoubleCheck.provider(RegistrationRepositoryFactory.create(builder.appModule));
    // The session manager needs securityDataStore, loginRepository and registrationRepository, so those
    // three assignments must stay above this one.
    this.sessionManager = dagger.internal.DoubleCheck.provider(SessionManagerFactory.create(builder.appModule, securityDataStore, loginRepository, registrationRepository));
    this.recommendTracker = dagger.internal.DoubleCheck.provider(RecommendTrackerFactory.create(builder.appModule, application));
    // Six providers from here to analyticsTracker are made from the analytics factory module, with
    // facebookEventTracker the exception. Each of the two trackers takes the analytics provider
    // assigned just above it.
    this.googleAnalytics = dagger.internal.DoubleCheck.provider(GoogleAnalyticsFactory.create(builder.analyticsFactory));
    this.googleAnalyticsTracker = dagger.internal.DoubleCheck.provider(GoogleAnalyticsTrackerFactory.create(builder.analyticsFactory, googleAnalytics));
    this.firebaseAnalytics = dagger.internal.DoubleCheck.provider(FirebaseAnalyticsFactory.create(builder.analyticsFactory));
    this.firebaseTracker = dagger.internal.DoubleCheck.provider(FirebaseTrackerFactory.create(builder.analyticsFactory, firebaseAnalytics));
    this.appsFlyerTracker = dagger.internal.DoubleCheck.provider(AppsFlyerTrackerFactory.create(builder.analyticsFactory));
    this.facebookEventTracker = dagger.internal.DoubleCheck.provider(FacebookEventTrackerFactory.create(builder.appModule, application));
    this.analyticsTracker = dagger.internal.DoubleCheck.provider(AnalyticsTrackerFactory.create(builder.analyticsFactory));
    this.billingManager = dagger.internal.DoubleCheck.provider(BillingManagerFactory.create(builder.appModule, application));
    // Made from the notification module, like the two notification providers below. It must come
    // before trackerManager and topicSubscriptionManager, which both take it.
    this.batchProfileManager = dagger.internal.DoubleCheck.provider(BatchProfileManagerFactory.create(builder.notificationModule, context));
    // The tracker manager takes eleven earlier fields, from googleAnalyticsTracker to
    // batchProfileManager, so it must stay below all of them. The topic subscription manager and
    // most inject methods depend on it.
    this.trackerManager = dagger.internal.DoubleCheck.provider(TrackerManagerFactory.create(builder.trackerModule, googleAnalyticsTracker, recommendTracker, remoteConfigManager, firebaseTracker, appsFlyerTracker, facebookEventTracker, analyticsTracker, billingManager, sessionManager, userPreferences, batchProfileManager));
    this.notificationChannelManager = dagger.internal.DoubleCheck.provider(NotificationChannelManagerFactory.create(builder.notificationModule, context));
    // Only this provider uses the service module, which build() always defaults because there is
    // no setter for it.
    this.editionConfigManager = dagger.internal.DoubleCheck.provider(EditionConfigManagerFactory.create(builder.serviceModule, context));
    this.snackbarHelper = dagger.internal.DoubleCheck.provider(SnackbarHelperFactory.create(builder.appModule));
    this.sectionSelector = dagger.internal.DoubleCheck.provider(SectionSelectorFactory.create(builder.appModule));
    // Takes notificationChannelManager, batchProfileManager and trackerManager, all assigned
    // above. getPushNoticeManager, getWebService, advertManager(), topicSubscriptionManager(),
    // getTopicSubscriptionManager and injectApplication all read this one provider.
    this.topicSubscriptionManager = dagger.internal.DoubleCheck.provider(TopicSubscriptionManagerFactory.create(builder.notificationModule, context, notificationChannelManager, batchProfileManager, trackerManager));
    // Only this provider uses the remote config module, which build() defaults when the caller
    // sets none.
    this.firebaseRemoteConfig = dagger.internal.DoubleCheck.provider(RemoteConfigFactory.create(builder.remoteConfigModule));
    this.eventDispatcher = dagger.internal.DoubleCheck.provider(EventDispatcher2Factory.create(builder.appModule));
    this.abTestManager = dagger.internal.DoubleCheck.provider(ABTestManagerFactory.create(builder.appModule));
    this.articleRepository = dagger.internal.DoubleCheck.provider(ArticleRepositoryFactory.create(builder.appModule));
    // These three are the only providers made from the Piano config. pianoClient must precede
    // raldeTixRepository, whose factory takes it, while composerFacade depends on no other
    // provider.
    this.pianoClient = dagger.internal.DoubleCheck.provider(PianoClientFactory.create(builder.pianoConfig));
    this.composerFacade = dagger.internal.DoubleCheck.provider(PianoConfigFactory.create(builder.pianoConfig));
    this.raldeTixRepository = dagger.internal.DoubleCheck.provider(PianoServiceFactory.create(builder.pianoConfig, pianoClient));
    this.bookmarkManager = dagger.internal.DoubleCheck.provider(BookmarkManagerFactory.create(builder.appModule));
    this.loginPromotionManager = dagger.internal.DoubleCheck.provider(LoginPromotionManagerFactory.create(builder.appModule));
    this.floatingVideoManager = dagger.internal.DoubleCheck.provider(FloatingVideoManagerFactory.create(builder.appModule));
    this.advertManager = dagger.internal.DoubleCheck.provider(AdvertManagerFactory.create(builder.appModule, application));
    this.firebaseRemoteLogManager = dagger.internal.DoubleCheck.provider(FirebaseRemoteLogManagerFactory.create(builder.appModule));
    this.myNewsScheduler = dagger.internal.DoubleCheck.provider(MyNewsSchedulerFactory.create(builder.appModule, application));
    this.campaignManager = dagger.internal.DoubleCheck.provider(CampaignManagerFactory.create(builder.appModule));
    this.loadingOverlay = dagger.internal.DoubleCheck.provider(LoadingOverlayFactory.create(builder.appModule));
    this.newslettersManager = dagger.internal.DoubleCheck.provider(NewslettersManagerFactory.create(builder.appModule));
    this.railManager = dagger.internal.DoubleCheck.provider(RailManagerFactory.create(builder.appModule));
    this.networkConnectivityMonitor = dagger.internal.DoubleCheck.provider(NetworkConnectivityMonitorFactory.create(builder.preferencesFactory));
    this.searchManager = dagger.internal.DoubleCheck.provider(SearchManagerFactory.create(builder.appModule));
    this.pianoManager = dagger.internal.DoubleCheck.provider(PianoManager2Factory.create(builder.appModule));
    // Copied last. The factories above were already given builder.appModule directly, so they do
    // not read this field.
    this.appModule = builder.appModule;
  }

  /**
   * Sets user settings, toggle settings and the personalization manager on a caller-made helper
   * and returns that same instance. setCacheManager is its public entry, and any of the three
   * providers not yet used is built here.
   */
  private V4MigrationHelper injectV4MigrationHelper(V4MigrationHelper instance) {
    V4MigrationHelperInjector.injectUserSettingCache(instance, (UserSettings) userSettings.get());
    V4MigrationHelperInjector.injectAppInitial(instance, (ToggleSettings) toggleSettings.get());
    V4MigrationHelperInjector.injectPersonalizationManager(instance, (PersonalizationManager) personalizationManager.get());
    return instance;
  }

  /**
   * Gives a caller-made ABTestManager the tracker manager, remote config manager and app config
   * loader; setFeedRepository is its public entry.
   */
  private ABTestManager injectABTestManager(ABTestManager instance) {
    ABTestManagerInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    ABTestManagerInjector.injectFirebaseManager(instance, (RemoteConfigManager) remoteConfigManager.get());
    ABTestManagerInjector.injectAppConfigManager(instance, (AppConfigLoader) appConfigLoader.get());
    return instance;
  }

  /**
   * The session-manager slot receives the PianoManager2 from pianoManager, and the
   * settings-manager slot receives the AccountManager from sessionManager. The casts pin those
   * types, so swapping the two providers would throw ClassCastException here.
   */
  private AdvertManager injectAdvertManager(AdvertManager instance) {
    AdvertManagerInjector.injectFirebaseManager(instance, (RemoteConfigManager) remoteConfigManager.get());
    AdvertManagerInjector.injectAppPreferences(instance, (UserPreferences) userPreferences.get());
    AdvertManagerInjector.injectEditionManager(instance, (EditionConfigManager) editionConfigManager.get());
    AdvertManagerInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    AdvertManagerInjector.injectBillingManager(instance, (BillingManager) billingManager.get());
    AdvertManagerInjector.injectSessionManager(instance, (PianoManager2) pianoManager.get());
    AdvertManagerInjector.injectSettingsManager(instance, (AccountManager) sessionManager.get());
    return instance;
  }

  /**
   * The bookmark-sync slot takes the billing manager, and the toast slot takes the event
   * dispatcher, the same object that getEventDispatcher() and toastMessageManager() return.
   */
  private BookmarkManager injectBookmarkManager(BookmarkManager instance) {
    BookmarkManagerInjector.injectAccountManager(instance, (AccountManager) sessionManager.get());
    BookmarkManagerInjector.injectUserSetting(instance, (UserSettings) userSettings.get());
    BookmarkManagerInjector.injectToastMessageManager(instance, (EventDispatcher2) eventDispatcher.get());
    BookmarkManagerInjector.injectSnackbarMessageManager(instance, (SnackbarHelper) snackbarHelper.get());
    BookmarkManagerInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    BookmarkManagerInjector.injectBookmarkSync(instance, (BillingManager) billingManager.get());
    return instance;
  }

  /**
   * Every CacheManager passed through here shares one MediaCacheManager and one CacheCleaner,
   * because both come from memoized providers.
   */
  private CacheManager injectCacheManager(CacheManager instance) {
    CacheManagerInjector.injectVideoCacheHelper(instance, (MediaCacheManager) mediaCacheManager.get());
    CacheManagerInjector.injectImageCacheHelper(instance, (CacheCleaner) cacheCleaner.get());
    return instance;
  }

  /**
   * Reads four providers: the app config loader as data manager, plus billing, Piano and account
   * managers. setDeviceInfo is its public entry.
   */
  private CampaignManager injectCampaignManager(CampaignManager instance) {
    CampaignManagerInjector.injectDataManager(instance, (AppConfigLoader) appConfigLoader.get());
    CampaignManagerInjector.injectBillingManager(instance, (BillingManager) billingManager.get());
    CampaignManagerInjector.injectPianoManager(instance, (PianoManager2) pianoManager.get());
    CampaignManagerInjector.injectAccountManager(instance, (AccountManager) sessionManager.get());
    return instance;
  }

  /**
   * setAnalyticsTracker is its public entry. The rail manager receives the same remote config,
   * tracker and edition config managers that injectAdvertManager hands out.
   */
  private RailManager injectRailManager(RailManager instance) {
    RailManagerInjector.injectFirebaseManager(instance, (RemoteConfigManager) remoteConfigManager.get());
    RailManagerInjector.injectTracker(instance, (TrackerManager) trackerManager.get());
    RailManagerInjector.injectEditionManager(instance, (EditionConfigManager) editionConfigManager.get());
    return instance;
  }

  /**
   * ConfigBinder, not an injector class, does the binding. Both inject(ArticleUrlResolver) and
   * setNotificationHandler lead here.
   */
  private ArticleUrlResolver injectArticleUrlResolver(ArticleUrlResolver instance) {
    ConfigBinder.bindSettings(instance, (EditionConfigManager) editionConfigManager.get());
    return instance;
  }

  /**
   * Gives a caller-made RemoteConfigManager the version check dialog; setSessionManager is its
   * public entry.
   */
  private RemoteConfigManager injectRemoteConfigManager(RemoteConfigManager instance) {
    RemoteConfigManagerInjector.injectVersionControlManager(instance, (VersionCheckDialog) versionCheckDialog.get());
    // The value held by firebaseTracker is passed as the FirebaseTracker. Whatever
    // FirebaseTrackerFactory yields must be a FirebaseTracker, or this cast throws at injection
    // time.
    RemoteConfigManagerInjector.injectFirebaseTracker(instance, (FirebaseTracker) firebaseTracker.get());
    return instance;
  }

  /**
   * Shares the event dispatcher, snackbar helper, account manager and tracker with
   * injectBookmarkManager, so both managers hold the same four objects.
   */
  private NewslettersManager injectNewslettersManager(NewslettersManager instance) {
    NewslettersManagerInjector.injectToastMessageManager(instance, (EventDispatcher2) eventDispatcher.get());
    NewslettersManagerInjector.injectSnackbarMessageManager(instance, (SnackbarHelper) snackbarHelper.get());
    NewslettersManagerInjector.injectAccountManager(instance, (AccountManager) sessionManager.get());
    NewslettersManagerInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    return instance;
  }

  /**
   * Same account, toast and tracker wiring as the bookmark manager, plus user settings.
   */
  private PersonalizationManager injectPersonalizationManager(PersonalizationManager instance) {
    PersonalizationManagerInjector.injectAccountManager(instance, (AccountManager) sessionManager.get());
    PersonalizationManagerInjector.injectUserSetting(instance, (UserSettings) userSettings.get());
    PersonalizationManagerInjector.injectToastMessageManager(instance, (EventDispatcher2) eventDispatcher.get());
    PersonalizationManagerInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    return instance;
  }

  /**
   * Eight injections with setPianoManager as the public entry. sessionManager is read twice, so
   * the account-manager and session-manager slots hold the same object. The article-repository
   * slot receives the RemoteConfigManager, not the articleRepository provider's value.
   */
  private PianoManager2 injectPianoManager2(PianoManager2 instance) {
    PianoManager2Injector.injectRaldeTixHelper(instance, (RaldeTixRepository) raldeTixRepository.get());
    PianoManager2Injector.injectPianoComposerHelper(instance, (ComposerFacade) composerFacade.get());
    PianoManager2Injector.injectArticleRepository(instance, (RemoteConfigManager) remoteConfigManager.get());
    PianoManager2Injector.injectAccountManager(instance, (AccountManager) sessionManager.get());
    PianoManager2Injector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    PianoManager2Injector.injectAppConfigManager(instance, (AppConfigLoader) appConfigLoader.get());
    PianoManager2Injector.injectBillingManager(instance, (BillingManager) billingManager.get());
    PianoManager2Injector.injectSessionManager(instance, (AccountManager) sessionManager.get());
    return instance;
  }

  /**
   * FieldInjectorFactory sets the second field to user settings and the first to toggle settings;
   * setWebService is the public entry.
   */
  private TopicSubscriptionManager injectTopicSubscriptionManager(TopicSubscriptionManager instance) {
    FieldInjectorFactory.injectSecondField(instance, (UserSettings) userSettings.get());
    FieldInjectorFactory.injectFirstField(instance, (ToggleSettings) toggleSettings.get());
    return instance;
  }

  /**
   * Makes twenty-five injections in the order shown, each through a provider get(). Calling it
   * early builds most of the graph on the spot, including the tracker manager and any of its
   * eleven inputs not yet created. setApplication is its public entry.
   */
  private SCMPApplication injectApplication(SCMPApplication instance) {
    ApplicationInjector.injectUserPreferences(instance, (UserPreferences) userPreferences.get());
    ApplicationInjector.injectToggleSettings(instance, (ToggleSettings) toggleSettings.get());
    ApplicationInjector.injectFirebaseRemoteConfig(instance, (com.google.firebase.remoteconfig.FirebaseRemoteConfig) firebaseRemoteConfig.get());
    ApplicationInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) remoteConfigManager.get());
    ApplicationInjector.injectAppConfigLoader(instance, (AppConfigLoader) appConfigLoader.get());
    ApplicationInjector.injectCacheCleaner(instance, (CacheCleaner) cacheCleaner.get());
    ApplicationInjector.injectTopicSubscriptionManager(instance, (TopicSubscriptionManager) topicSubscriptionManager.get());
    ApplicationInjector.injectEditionConfigManager(instance, (EditionConfigManager) editionConfigManager.get());
    ApplicationInjector.injectVersionCheckDialog(instance, (VersionCheckDialog) versionCheckDialog.get());
    ApplicationInjector.injectSessionManager(instance, (AccountManager) sessionManager.get());
    ApplicationInjector.injectV4MigrationHelper(instance, (V4MigrationHelper) v4MigrationHelper.get());
    ApplicationInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    ApplicationInjector.injectNetworkConnectivityMonitor(instance, (NetworkConnectivityMonitor) networkConnectivityMonitor.get());
    ApplicationInjector.injectCacheManager(instance, (CacheManager) cacheManager.get());
    ApplicationInjector.injectBookmarkManager(instance, (BookmarkManager) bookmarkManager.get());
    ApplicationInjector.injectPersonalizationManager(instance, (PersonalizationManager) personalizationManager.get());
    ApplicationInjector.injectLoginPromotionManager(instance, (LoginPromotionManager) loginPromotionManager.get());
    ApplicationInjector.injectABTestManager(instance, (ABTestManager) abTestManager.get());
    ApplicationInjector.injectAdvertManager(instance, (AdvertManager) advertManager.get());
    ApplicationInjector.injectPianoClient(instance, (PianoClient) pianoClient.get());
    ApplicationInjector.injectPianoManager2(instance, (PianoManager2) pianoManager.get());
    ApplicationInjector.injectBillingManager(instance, (BillingManager) billingManager.get());
    ApplicationInjector.injectMyNewsScheduler(instance, (MyNewsScheduler) myNewsScheduler.get());
    ApplicationInjector.injectCampaignManager(instance, (CampaignManager) campaignManager.get());
    ApplicationInjector.injectFirebaseRemoteLogManager(instance, (FirebaseRemoteLogManager) firebaseRemoteLogManager.get());
    return instance;
  }

  /**
   * setSearchManager is its public entry; it sets only user settings and the tracker manager.
   */
  private SearchManager injectSearchManager(SearchManager instance) {
    SearchManagerInjector.injectUserSetting(instance, (UserSettings) userSettings.get());
    SearchManagerInjector.injectTrackerManager(instance, (TrackerManager) trackerManager.get());
    return instance;
  }

  /**
   * Only Builder.build() reaches this, after every module has been checked or defaulted.
   */
  private AppComponent2(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets only user settings on the given EditionConfigManager; setStorage is its public entry.
   */
  private EditionConfigManager injectEditionConfigManager(EditionConfigManager instance) {
    EditionConfigManagerInjector.injectUserSetting(instance, (UserSettings) userSettings.get());
    return instance;
  }

  public void injectDeepLink(DeepLinkActivity deepLinkActivity) {
    // do nothing
  }

  public void bindLifecycle(com.trello.rxlifecycle3.components.support.RxFragment lifecycle) {
    // do nothing
  }

  /**
   * Returns the Context that ContextFactory built from the app module, created once and cast on
   * every call.
   */
  public Context getContext() {
    return (Context) context.get();
  }

  public void injectBaseActivity(BaseActivity baseActivity) {
    // do nothing
  }

  /**
   * Forwards to injectDeepLink, whose body is empty, so the activity receives no fields from this
   * component.
   */
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLink(deepLinkActivity);
  }

  /** Binds the edition config manager to a resolver that injects itself when it is built. */
  public void inject(ArticleUrlResolver instance) {
    injectArticleUrlResolver(instance);
  }

  /**
   * Returns the same object as getAccountManager() and provideConfig(), because all three read the
   * sessionManager provider.
   */
  public AccountManager accountManager() {
    return (AccountManager) sessionManager.get();
  }

  /**
   * Same instance as getTrackerManager(). Whichever of the two runs first builds the tracker
   * manager, together with any of its eleven inputs not yet created.
   */
  public TrackerManager trackerManager() {
    return (TrackerManager) trackerManager.get();
  }

  public FirebaseRemoteLogManager firebaseRemoteLogManager() {
    return (FirebaseRemoteLogManager) firebaseRemoteLogManager.get();
  }

  /** The data component's topic article query, for the deep link screen. */
  public app.content.TopicArticleQuery getTopicArticleQuery() {
    // Delegates on every call instead of caching, so the result follows whatever
    // SCMPApplication.getDataComponent() returns at that moment.
    return SCMPApplication.getDataComponent().topicArticleQuery();
  }

  /**
   * Like getTopicArticleQuery, this reads through SCMPApplication's static data component rather
   * than a provider of this class.
   */
  public app.content.NotificationCenterViewModel notificationCenterViewModel() {
    return SCMPApplication.getDataComponent().notificationCenterViewModel();
  }

  public TopicSubscriptionManager getPushNoticeManager() {
    return (TopicSubscriptionManager) topicSubscriptionManager.get();
  }

  /**
   * Returns the same object as editionConfigManager(); setStorage instead fills an instance the
   * caller supplies.
   */
  public EditionConfigManager getEditionConfigManager() {
    return (EditionConfigManager) editionConfigManager.get();
  }

  /**
   * Passes the caller's EditionConfigManager to injectEditionConfigManager, which sets its user
   * settings.
   */
  public void setStorage(EditionConfigManager instance ) {
    injectEditionConfigManager(instance);
  }

  public SnackbarHelper getSnackbarHelper() {
    return (SnackbarHelper) snackbarHelper.get();
  }

  public NetworkConnectivityMonitor getNetworkConnectivityMonitor() {
    return (NetworkConnectivityMonitor) networkConnectivityMonitor.get();
  }

  public TopicSubscriptionManager getWebService() {
    return (TopicSubscriptionManager) topicSubscriptionManager.get();
  }

  /**
   * Returns the same EventDispatcher2 as toastMessageManager(). Bookmark, newsletters and
   * personalization injection receive it too.
   */
  public EventDispatcher2 getEventDispatcher() {
    return (EventDispatcher2) eventDispatcher.get();
  }

  /** The event dispatcher again, for the screens that show its messages as toasts. */
  public EventDispatcher2 toastMessageManager() {
    return (EventDispatcher2) eventDispatcher.get();
  }

  /**
   * Passes the caller's TopicSubscriptionManager to injectTopicSubscriptionManager, which sets
   * only its user and toggle settings fields.
   */
  public void setWebService(TopicSubscriptionManager instance ) {
    injectTopicSubscriptionManager(instance);
  }

  /**
   * The matching setter, setCacheRepository, fills an advert manager.
   */
  public AdvertManager getAdvertManager() {
    return (AdvertManager) advertManager.get();
  }

  public void setCacheRepository(AdvertManager instance ) {
    injectAdvertManager(instance);
  }

  /**
   * Returns the component's own PianoManager2, which advert, campaign and application injection
   * also receive.
   */
  public PianoManager2 getPianoManager() {
    return (PianoManager2) pianoManager.get();
  }

  /**
   * Fills a PianoManager2 that the caller made, through injectPianoManager2.
   */
  public void setPianoManager(PianoManager2 instance ) {
    injectPianoManager2(instance);
  }

  public AccountManager getAccountManager() {
    return (AccountManager) sessionManager.get();
  }

  /**
   * Nothing else in this class reads the articleRepository provider.
   */
  public ArticleRepository getArticleRepository() {
    return (ArticleRepository) articleRepository.get();
  }

  /**
   * Fills the given ABTestManager through injectABTestManager.
   */
  public void setFeedRepository(ABTestManager instance ) {
    injectABTestManager(instance);
  }

  public ABTestManager getABTestManager() {
    return (ABTestManager) abTestManager.get();
  }

  /**
   * A second entry to injectArticleUrlResolver besides inject(ArticleUrlResolver); both perform
   * the same binding.
   */
  public void setNotificationHandler(ArticleUrlResolver instance ) {
    injectArticleUrlResolver(instance);
  }

  public FirebaseRemoteLogManager getFirebaseRemoteLogManager() {
    return (FirebaseRemoteLogManager) firebaseRemoteLogManager.get();
  }

  public void setDownloadManager(FirebaseRemoteLogManager instance ) {

  }

  /**
   * The billing manager is shared by advert, bookmark, campaign, Piano and application injection,
   * and by the tracker manager's factory.
   */
  public BillingManager getBillingManager() {
    return (BillingManager) billingManager.get();
  }

  public void setDatabase(AppConfigLoader instance ) {

  }

  /**
   * The matching setter, setLoginManager, fills a personalization manager.
   */
  public PersonalizationManager getPersonalizationManager() {
    return (PersonalizationManager) personalizationManager.get();
  }

  public void setLoginManager(PersonalizationManager instance ) {
    injectPersonalizationManager(instance);
  }

  /**
   * The matching setter, setUserRepository, injects the media cache manager and the cache cleaner.
   */
  public CacheManager getCacheManager() {
    return (CacheManager) cacheManager.get();
  }

  public void setUserRepository(CacheManager instance ) {
    injectCacheManager(instance);
  }

  public UserSettings getUserSettings() {
    return (UserSettings) userSettings.get();
  }

  /**
   * Passes a caller-made V4MigrationHelper to injectV4MigrationHelper; the cacheManager provider
   * is not read.
   */
  public void setCacheManager(V4MigrationHelper instance ) {
    injectV4MigrationHelper(instance);
  }

  /**
   * Returns the user preferences, the same object getUserPreferences() returns.
   */
  public UserPreferences getDataSettings() {
    return (UserPreferences) userPreferences.get();
  }

  /**
   * Returns the ComposerFacade from the composerFacade provider, the same as composerFacade().
   */
  public ComposerFacade getEventBus() {
    return (ComposerFacade) composerFacade.get();
  }

  /**
   * No other member reads the floatingVideoManager provider.
   */
  public FloatingVideoManager getFloatingVideoManager() {
    return (FloatingVideoManager) floatingVideoManager.get();
  }

  /**
   * Fills the given RailManager through injectRailManager.
   */
  public void setAnalyticsTracker(RailManager instance ) {
    injectRailManager(instance);
  }

  public RailManager getRailManager() {
    return (RailManager) railManager.get();
  }

  public RemoteConfigManager getRemoteConfigManager() {
    return (RemoteConfigManager) remoteConfigManager.get();
  }

  /**
   * Fills a caller-made RemoteConfigManager through injectRemoteConfigManager.
   */
  public void setSessionManager(RemoteConfigManager instance ) {
    injectRemoteConfigManager(instance);
  }

  /**
   * The matching setter, setAppSettings, fills a bookmark manager with six dependencies.
   */
  public BookmarkManager getBookmarkManager() {
    return (BookmarkManager) bookmarkManager.get();
  }

  public void setAppSettings(BookmarkManager instance ) {
    injectBookmarkManager(instance);
  }

  /**
   * Returns the same LoginPromotionManager as getLoginPromotionManager().
   */
  public LoginPromotionManager getPreferences() {
    return (LoginPromotionManager) loginPromotionManager.get();
  }

  /**
   * Returns the same store that the session manager's factory was given.
   */
  public SecurityDataStore getSecurityDataStore() {
    return (SecurityDataStore) securityDataStore.get();
  }

  /**
   * Casts the application provider's value to SCMPApplication; any other Application type there
   * would throw ClassCastException.
   */
  public SCMPApplication getApplication() {
    return (SCMPApplication) application.get();
  }

  /**
   * Public entry to injectApplication for an SCMPApplication the caller holds.
   */
  public void setApplication(SCMPApplication instance ) {
    injectApplication(instance);
  }

  public MediaCacheManager getMediaCacheManager() {
    return (MediaCacheManager) mediaCacheManager.get();
  }

  public ToggleSettings getToggleSettings() {
    return (ToggleSettings) toggleSettings.get();
  }

  public SearchManager getSearchManager() {
    return (SearchManager) searchManager.get();
  }

  public void setSearchManager(SearchManager instance ) {
    injectSearchManager(instance);
  }

  /**
   * Returns the campaign manager, the same object as getCampaignManager() and campaignManager().
   */
  public CampaignManager getDeviceInfo() {
    return (CampaignManager) campaignManager.get();
  }

  /**
   * Fills the given CampaignManager through injectCampaignManager.
   */
  public void setDeviceInfo(CampaignManager instance ) {
    injectCampaignManager(instance);
  }

  /**
   * Returns the MyNewsScheduler, the same object getMyNewsScheduler() returns.
   */
  public MyNewsScheduler getSubscriptionManager() {
    return (MyNewsScheduler) myNewsScheduler.get();
  }

  public LoadingOverlay getLoadingOverlay() {
    return (LoadingOverlay) loadingOverlay.get();
  }

  /**
   * The same notification channel manager is also passed to the topic subscription manager's
   * factory.
   */
  public NotificationChannelManager getNotificationChannelManager() {
    return (NotificationChannelManager) notificationChannelManager.get();
  }

  /**
   * Returns the ArticleUrlResolver; getArticleUrlResolver() and articleUrlResolver() return the
   * same object.
   */
  public ArticleUrlResolver getNotificationHandler() {
    return (ArticleUrlResolver) articleUrlResolver.get();
  }

  /**
   * The matching setter, setPlaybackManager, fills a newsletters manager.
   */
  public NewslettersManager getNewslettersManager() {
    return (NewslettersManager) newslettersManager.get();
  }

  public void setPlaybackManager(NewslettersManager instance ) {
    injectNewslettersManager(instance);
  }

  public SectionSelector getSectionSelector() {
    return (SectionSelector) sectionSelector.get();
  }

  /**
   * Shared with the tracker manager's and the topic subscription manager's factories.
   */
  public BatchProfileManager getBatchProfileManager() {
    return (BatchProfileManager) batchProfileManager.get();
  }

  public TrackerManager getTrackerManager() {
    return (TrackerManager) trackerManager.get();
  }

  /**
   * The same loader goes to ABTest, campaign, Piano and application injection.
   */
  public AppConfigLoader getAppConfigLoader() {
    return (AppConfigLoader) appConfigLoader.get();
  }

  /**
   * No other member reads the appInfo provider.
   */
  public AppInfo getAppInfo() {
    return (AppInfo) appInfo.get();
  }

  /*
   * Provision methods named after what they return, for the screens and managers that ask for a
   * dependency by its own name, as a call or as a property.
   */
  public ArticleUrlResolver articleUrlResolver() {
    return (ArticleUrlResolver) articleUrlResolver.get();
  }

  public RemoteConfigManager remoteConfigManager() {
    return (RemoteConfigManager) remoteConfigManager.get();
  }

  public EditionConfigManager editionConfigManager() {
    return (EditionConfigManager) editionConfigManager.get();
  }

  public PersonalizationManager personalizationManager() {
    return (PersonalizationManager) personalizationManager.get();
  }

  public CampaignManager campaignManager() {
    return (CampaignManager) campaignManager.get();
  }

  /**
   * Callers asking for the advert manager as a call receive the topic subscription manager, which
   * shows their pushes; as a property, they receive the advert manager.
   */
  public TopicSubscriptionManager advertManager() {
    return (TopicSubscriptionManager) topicSubscriptionManager.get();
  }

  public SearchManager searchManager() {
    return (SearchManager) searchManager.get();
  }

  public LoadingOverlay loadingOverlay() {
    return (LoadingOverlay) loadingOverlay.get();
  }

  public UserSettings userSettings() {
    return (UserSettings) userSettings.get();
  }

  public ComposerFacade composerFacade() {
    return (ComposerFacade) composerFacade.get();
  }

  public NewslettersManager newslettersManager() {
    return (NewslettersManager) newslettersManager.get();
  }

  public TopicSubscriptionManager topicSubscriptionManager() {
    return (TopicSubscriptionManager) topicSubscriptionManager.get();
  }

  public ArticleUrlResolver getArticleUrlResolver() {
    return (ArticleUrlResolver) articleUrlResolver.get();
  }

  public UserPreferences getUserPreferences() {
    return (UserPreferences) userPreferences.get();
  }

  public LoginPromotionManager getLoginPromotionManager() {
    return (LoginPromotionManager) loginPromotionManager.get();
  }

  public TopicSubscriptionManager getTopicSubscriptionManager() {
    return (TopicSubscriptionManager) topicSubscriptionManager.get();
  }

  public MyNewsScheduler getMyNewsScheduler() {
    return (MyNewsScheduler) myNewsScheduler.get();
  }

  public CampaignManager getCampaignManager() {
    return (CampaignManager) campaignManager.get();
  }

  /** The account manager, under the name the settings screen asks for it by. */
  public AccountManager provideConfig() {
    // Delegates to accountManager(), so it returns the sessionManager provider's value.
    return accountManager();
  }

  /**
   * Collects module objects for one component. Only appModule, analyticsFactory,
   * remoteConfigModule, preferencesFactory and pianoConfig have setters, and each setter rejects
   * null and returns this builder for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private SecurityBoxModule securityBoxModule;

    private NotificationModule notificationModule;

    private AnalyticsFactory analyticsFactory;

    private TrackerModule trackerModule;

    private ServiceModule serviceModule;

    private PreferencesFactory preferencesFactory;

    private PianoConfig pianoConfig;

    private RemoteConfigModule remoteConfigModule;

    /**
     * Private, so a Builder comes only from AppComponent2.builder().
     */
    private Builder() {
    }

    /**
     * Checks modules in field order. A missing required one throws IllegalStateException with its
     * canonical class name followed by "must be set", and a missing optional one becomes a new
     * default. For example, leaving out only preferencesFactory assigns the security box,
     * notification, tracker and service defaults to this builder, then throws at the
     * preferencesFactory check.
     */
    public AppComponent2 build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // With no setter for this module, this branch runs on the first build() of every builder.
      if (securityBoxModule == null) {
        this.securityBoxModule = new SecurityBoxModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (analyticsFactory == null) {
        throw new IllegalStateException(AnalyticsFactory.class.getCanonicalName() + " must be set");
      }
      // The tracker and service modules have no setters either. trackerModule feeds only the
      // tracker manager's factory.
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (preferencesFactory == null) {
        throw new IllegalStateException(PreferencesFactory.class.getCanonicalName() + " must be set");
      }
      if (pianoConfig == null) {
        throw new IllegalStateException(PianoConfig.class.getCanonicalName() + " must be set");
      }
      // remoteConfigModule is the one optional module with a setter, so a module the caller
      // supplies is kept.
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      // Each call makes a new component that runs initialize again and so gets its own provider
      // wrappers.
      return new AppComponent2(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException, so a null module fails at the setter rather than
      // at build(). Calling a setter again replaces the earlier value.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder analyticsFactory(AnalyticsFactory analyticsFactory) {
      this.analyticsFactory = dagger.internal.Preconditions.checkNotNull(analyticsFactory);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = dagger.internal.Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder preferencesFactory(PreferencesFactory preferencesFactory) {
      this.preferencesFactory = dagger.internal.Preconditions.checkNotNull(preferencesFactory);
      return this;
    }

    public Builder pianoConfig(PianoConfig pianoConfig) {
      this.pianoConfig = dagger.internal.Preconditions.checkNotNull(pianoConfig);
      return this;
    }
  }

  /**
   * These are made outside the provider graph: each is created on the first call to its
   * synchronized accessor and kept for the component's lifetime.
   */
  private app.remoteconfig.MenuEditionRepository madeMenuEditionRepository;

  private app.remoteconfig.MenuEditionStore madeMenuEditionStore;

  private app.remoteconfig.MenuCache madeMenuCache;

  private app.content.ContentRepository madeContentRepository;

  /** The editions the reader can switch between, made once over the edition config. */
  public synchronized app.remoteconfig.MenuEditionRepository menuEditionRepository() {
    // The check and the assignment run under the component's own monitor, which all four
    // synchronized accessors share, so concurrent first calls make one repository.
    if (madeMenuEditionRepository == null) {
      // Built over the edition config manager from its provider; the first call here may also
      // create that manager.
      madeMenuEditionRepository = new app.remoteconfig.MenuEditionRepository(editionConfigManager());
    }
    return madeMenuEditionRepository;
  }

  /** The same repository, for callers that read it as a property. */
  public app.remoteconfig.MenuEditionRepository getMenuEditionRepository() {
    // Not synchronized itself, but the method it calls is.
    return menuEditionRepository();
  }

  /** The menu and rail sections of the edition in use, made once. */
  public synchronized app.remoteconfig.MenuEditionStore menuEditionStore() {
    if (madeMenuEditionStore == null) {
      // Reads both managers through the same accessors that the screens use.
      madeMenuEditionStore = new app.remoteconfig.MenuEditionStore(remoteConfigManager(), editionConfigManager());
    }
    return madeMenuEditionStore;
  }

  /** The menu lists kept per edition while the app runs. */
  public synchronized app.remoteconfig.MenuCache menuCache() {
    if (madeMenuCache == null) {
      // Takes no dependencies. Calling menuCache() twice returns the same object, because the
      // first call stored it in madeMenuCache.
      madeMenuCache = new app.remoteconfig.MenuCache();
    }
    return madeMenuCache;
  }

  /** The content events the home screens follow, shared by all of them. */
  public synchronized app.content.ContentRepository contentRepository() {
    if (madeContentRepository == null) {
      // The same create-once pattern, with no dependencies.
      madeContentRepository = new app.content.ContentRepository();
    }
    return madeContentRepository;
  }
}
