/*
 * Gives callers one place to reach the app's services: typed getters for managers, settings, the
 * application and its Context, setters taking those same types, inject methods for BaseActivity
 * and DeepLinkActivity, and a bind method for an RxLifecycle fragment. A getter and its setter are
 * matched by the type they share, not by their names, which often differ.
 */
package app.component2;

import android.content.Context;

import app.analytics.TrackerManager;
import app.batch.BatchProfileManager;
import app.composer.ComposerFacade;
import app.content2.NotificationChannelManager;
import app.content2.TopicSubscriptionManager;
import app.deeplink.ArticleUrlResolver;
import app.remoteconfig.ABTestManager;
import app.remoteconfig.AdvertManager;
import app.remoteconfig.AppConfigLoader;
import app.remoteconfig.ArticleRepository;
import app.remoteconfig.BillingManager;
import app.remoteconfig.BookmarkManager;
import app.remoteconfig.CacheManager;
import app.remoteconfig.CampaignManager;
import app.remoteconfig.EditionConfigManager;
import app.remoteconfig.EventDispatcher2;
import app.remoteconfig.FirebaseRemoteLogManager;
import app.remoteconfig.FloatingVideoManager;
import app.remoteconfig.LoadingOverlay;
import app.remoteconfig.LoginPromotionManager;
import app.remoteconfig.MediaCacheManager;
import app.remoteconfig.MyNewsScheduler;
import app.remoteconfig.NewslettersManager;
import app.remoteconfig.PersonalizationManager;
import app.remoteconfig.PianoManager2;
import app.remoteconfig.RailManager;
import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.SectionSelector;
import mf.AccountManager;
import app.remoteconfig.SnackbarHelper;
import app.remoteconfig.V4MigrationHelper;
import app.security.storage.SecurityDataStore;
import app.settings.AppInfo;
import app.settings.ToggleSettings;
import app.settings.UserPreferences;
import app.settings.UserSettings;
import com.daltavel.scmpapp.common.application.SCMPApplication;
import com.daltavel.scmpapp.manager.SearchManager;
import com.daltavel.scmpapp.view.activity.BaseActivity;
import com.daltavel.scmpapp.view.activity.DeepLinkActivity;
import network.NetworkConnectivityMonitor;

/**
 * Pick accessors by their declared return type. Setters such as setAnalyticsTracker take types
 * named differently.
 */
public interface AppComponent {
    RailManager getRailManager();

    /**
     * Counterpart of getRailManager, since both use RailManager.
     */
    void setAnalyticsTracker(RailManager analyticsTracker);

    V4MigrationHelper getV4MigrationHelper();

    /**
     * Matches getV4MigrationHelper by type, although its parameter is named cacheRepository.
     */
    void setStorage(V4MigrationHelper cacheRepository);

    CacheManager getCacheManager();

    void setUserRepository(CacheManager userRepository);

    ArticleUrlResolver getArticleUrlResolver();

    void setNotificationHandler(ArticleUrlResolver notificationHandler);

    FirebaseRemoteLogManager getFirebaseRemoteLogManager();

    void setDownloadManager(FirebaseRemoteLogManager downloadManager);

    NewslettersManager getNewslettersManager();

    void setPlaybackManager(NewslettersManager playbackManager);

    TopicSubscriptionManager getTopicSubscriptionManager();

    void setWebService(TopicSubscriptionManager webService);

    AccountManager getAccountManager();

    /**
     * Takes the AccountManager from package mf, the same type getAccountManager returns.
     */
    void setSyncManager(AccountManager syncManager);

    /**
     * BatchProfileManager, like LoadingOverlay and AppConfigLoader below, has no matching setter
     * in this interface.
     */
    BatchProfileManager getBatchProfileManager();

    ABTestManager getABTestManager();

    void setFeedRepository(ABTestManager feedRepository);

    LoadingOverlay getLoadingOverlay();

    AppConfigLoader getAppConfigLoader();

    SCMPApplication getApplication();

    /**
     * Named to match getApplication, unlike most setters here.
     */
    void setApplication(SCMPApplication application);

    /**
     * getMediaCacheManager through getToggleSettings have no setters in this interface.
     */
    MediaCacheManager getMediaCacheManager();

    NotificationChannelManager getNotificationChannelManager();

    TrackerManager getTrackerManager();

    UserPreferences getUserPreferences();

    ToggleSettings getToggleSettings();

    BookmarkManager getBookmarkManager();

    void setAppSettings(BookmarkManager appSettings);

    /**
     * Returns CampaignManager; setDeviceInfo below is its matching setter, so these two names
     * agree with each other though not with the type.
     */
    CampaignManager getDeviceInfo();

    void setDeviceInfo(CampaignManager deviceInfo);

    PersonalizationManager getPersonalizationManager();

    void setLoginManager(PersonalizationManager loginManager);

    /**
     * DeepLinkActivity has its own inject method just below, so call the one matching the
     * activity's type.
     */
    void injectBaseActivity(BaseActivity activity);

    void injectDeepLink(DeepLinkActivity activity);

    LoginPromotionManager getLoginPromotionManager();

    /**
     * Returns ComposerFacade, and no setter in this interface accepts that type.
     */
    ComposerFacade getEventBus();

    /**
     * Takes an RxFragment from the rxlifecycle3 support components.
     */
    void bindLifecycle(com.trello.rxlifecycle3.components.support.RxFragment lifecycleOwner);

    AdvertManager getAdvertManager();

    /**
     * Counterpart of getAdvertManager by type, though named after a cache repository.
     */
    void setCacheRepository(AdvertManager advertManager);

    EditionConfigManager getEditionConfigManager();

    /**
     * No getter here returns MyNewsScheduler, so it can only be set through this interface.
     */
    void setMyNewsScheduler(MyNewsScheduler myNewsScheduler);

    ArticleRepository getArticleRepository();

    NetworkConnectivityMonitor getNetworkConnectivityMonitor();

    AppInfo getAppInfo();

    SectionSelector getSectionSelector();

    SearchManager getSearchManager();

    void setSearchManager(SearchManager searchManager);

    PianoManager2 getPianoManager();

    void setPianoManager(PianoManager2 pianoManager);

    SecurityDataStore getSecurityDataStore();

    /**
     * Returns BillingManager, and nothing here sets it.
     */
    BillingManager getConfigRepository();

    /**
     * Returns RemoteConfigManager. The AccountManager type is reached through getAccountManager
     * instead.
     */
    RemoteConfigManager getRemoteConfigManager();

    /**
     * Takes the RemoteConfigManager type that getRemoteConfigManager returns.
     */
    void setSessionManager(RemoteConfigManager sessionManager);

    /**
     * Context, UserSettings and the remaining getters below have no setters.
     */
    Context getContext();

    UserSettings getUserSettings();

    EventDispatcher2 getEventDispatcher();

    FloatingVideoManager getFloatingVideoManager();

    SnackbarHelper getSnackbarHelper();

}
